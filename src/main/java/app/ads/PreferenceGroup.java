/*
 * Holds one parsed map from preference file name to the set of keys watched in that file.
 */
package app.ads;

import java.util.HashMap;

public final class PreferenceGroup {
    public final HashMap keysByPref;

    public PreferenceGroup(HashMap keysByPref) {
        this.keysByPref = keysByPref;
    }
}
