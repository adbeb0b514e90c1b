package app.listeners;

import android.app.Activity;

/**
 * Empty activity type. It is used as the target class of the extra chooser entry in
 * ImageMenuClickListener.
 */
public abstract class BaseActivity extends Activity {
}
