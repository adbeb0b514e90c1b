/*
 * Keeps a value held in AppUtils in step with one preference key. Whenever the SharedPreferences
 * it listens to change, it reads that key again through PreferenceReader.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import ad.PreferenceReader;

public final class SettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final AppUtils appUtils;

    /**
     * Context passed to PreferenceReader on each read.
     */
    public final Context context;

    /**
     * The key whose value is copied into appUtils.currentValue.
     */
    public final String key;

    public SettingsListener(AppUtils appUtils, Context context, String key) {
        this.appUtils = appUtils;
        this.context = context;
        this.key = key;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // Re-reads the watched key on any change, whichever key was changed.
        this.appUtils.currentValue.set(PreferenceReader.read(this.context, this.key));
    }
}
