/*
 * Registers SharedPreferences change listeners for the files named in a map supplied by a flag, at
 * most one listener per file. Every parsed map is kept as a PreferenceGroup, which the listeners
 * consult. Both collections are guarded by the registry's own monitor.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.zzbeu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import app.config.FlagRegistry;
import app.core.AppGlobals;

public final class PreferenceRegistry {
    public final Context context;
    /**
     * The listeners are kept here strongly because SharedPreferences holds registered listeners
     * only weakly.
     */
    public final HashMap listeners = new HashMap();
    public final ArrayList prefSets = new ArrayList();

    public PreferenceRegistry(Context context) {
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        if (((Boolean) FlagRegistry.INSTANCE.flags.zzd(zzbeu.zzlu)).booleanValue()) {
            AppUtils appUtils = AppGlobals.INSTANCE.appUtils;
            HashMap keysByPref = AppUtils.parsePreferenceKeys((String) FlagRegistry.INSTANCE.flags.zzd(zzbeu.zzlz));
            for (String str : (Set<String>) keysByPref.keySet()) {
                synchronized (this) {
                    // Repeated calls skip files that are already watched, but each call still adds
                    // a new group, so the same map can appear more than once.
                    if (!this.listeners.containsKey(str)) {
                        // "__default__" selects the app's default preferences; any other name
                        // opens that file with mode 0.
                        SharedPreferences sharedPreferences = Objects.equals(str, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(str, 0);
                        PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(this, str);
                        this.listeners.put(str, preferenceChangeListener);
                        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
                    }
                }
            }
            PreferenceGroup preferenceGroup = new PreferenceGroup(keysByPref);
            synchronized (this) {
                this.prefSets.add(preferenceGroup);
            }
        }
    }
}
