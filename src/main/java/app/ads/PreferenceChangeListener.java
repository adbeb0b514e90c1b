/*
 * Responds to a change in one SharedPreferences file by checking every group in the owning
 * registry. It marks the global settings store as not up to date when the changed key is listed
 * for this file.
 */
package app.ads;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import app.core.AppGlobals;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceRegistry owner;
    public final String prefName;

    public PreferenceChangeListener(PreferenceRegistry owner, String str) {
        this.owner = Objects.requireNonNull(owner);
        this.prefName = str;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceRegistry owner = this.owner;
        // Uses the same monitor the registry holds while adding groups, so the list stays stable
        // during the scan.
        synchronized (owner) {
            ArrayList groups = owner.prefSets;
            int size = groups.size();
            int i = 0;
            while (i < size) {
                PreferenceGroup preferenceGroup = (PreferenceGroup) groups.get(i);
                i++;
                String prefName = this.prefName;
                HashMap keysByPref = preferenceGroup.keysByPref;
                // For example, a group that maps "ads" to {"a"} reacts to key "a" in file "ads"
                // but ignores "b"; files missing from a group are skipped.
                if (keysByPref.containsKey(prefName) && ((Set) keysByPref.get(prefName)).contains(str)) {
                    ((SettingsStore) AppGlobals.INSTANCE.settings.zzo()).setUpToDate(false);
                }
            }
        }
    }
}
