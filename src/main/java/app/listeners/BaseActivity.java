package app.listeners;

import android.app.Activity;

/**
 * Empty activity type. Nothing starts it: the extra chooser entry in ImageMenuClickListener
 * targets Activitycom.CopyImageActivity.
 */
public abstract class BaseActivity extends Activity {
}
