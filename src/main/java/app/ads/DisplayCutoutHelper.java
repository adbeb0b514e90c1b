/*
 * Records the device's display cutout geometry in the settings store once and changes the window's
 * cutout layout mode around that read. enableCutoutMode acts only when flag zzbx is on, the cutout
 * is still unrecorded and the activity is not in multi-window mode. It then sets cutout mode 1 and
 * installs an insets listener. That listener, onApplyCutoutInsets, stores the cutout string on the
 * first dispatch and switches the mode to 2. The class also reports the minimum volume of stream
 * 3.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzcbj;

import app.adapters.InsetsAdapter;
import app.config.FlagRegistry;
import app.core.AppGlobals;
import app.text.FileNameUtils;

public class DisplayCutoutHelper extends CookieManagerHelper {
    public static final WindowInsets onApplyCutoutInsets(final Activity activity, final View view, WindowInsets windowInsets) {
        zzcbj settings = AppGlobals.INSTANCE.settings;
        // Null means the cutout is not yet recorded. An empty string means it was recorded and
        // there is no cutout, so later dispatches skip this block.
        if (((SettingsStore) settings.zzo()).getDisplayCutout() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            String str = "";
            if (displayCutout != null) {
                SettingsSource settingsSource = settings.zzo();
                // Stores each cutout as "left,top,right,bottom", entries joined by '|'
                for (Rect rect : displayCutout.getBoundingRects()) {
                    // One rect with left 0, top 0, right 1080 and bottom 120 yields
                    // "0,0,1080,120"; a second rect is added after a "|".
                    String bounds = FileNameUtils.appendAndBuild(rect.bottom, ",",
                            new StringBuilder().append(rect.left).append(",").append(rect.top).append(",").append(rect.right));
                    if (!TextUtils.isEmpty(str)) {
                        str = str.concat("|");
                    }
                    str = str.concat(bounds);
                }
                ((SettingsStore) settingsSource).setDisplayCutout(str);
            } else {
                ((SettingsStore) settings.zzo()).setDisplayCutout("");
            }
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The attributes are written back only when the mode actually changes.
        if (2 != InsetsAdapter.getLayoutInDisplayCutoutMode(attributes)) {
            InsetsAdapter.setLayoutInDisplayCutoutMode(attributes, 2);
            window.setAttributes(attributes);
        }
        // The insets still go to the view's default handling, so normal inset processing
        // continues.
        return view.onApplyWindowInsets(windowInsets);
    }

    @Override
    public final void enableCutoutMode(final Activity activity) {
        if (((Boolean) FlagRegistry.INSTANCE.flags.zzd(zzbeu.zzbx)).booleanValue()) {
            // Once a cutout string is stored, the listener is not installed again.
            if (((SettingsStore) AppGlobals.INSTANCE.settings.zzo()).getDisplayCutout() == null) {
                if (!activity.isInMultiWindowMode()) {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (1 != InsetsAdapter.getLayoutInDisplayCutoutMode(attributes)) {
                        InsetsAdapter.setLayoutInDisplayCutoutMode(attributes, 1);
                        window.setAttributes(attributes);
                    }
                    activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(
                            (view, windowInsets) -> onApplyCutoutInsets(activity, view, windowInsets));
                }
            }
        }
    }

    @Override
    public final int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }
}
