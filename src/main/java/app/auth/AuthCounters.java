/*
 * Parcelable holder of a major and a minor number plus a map of named integer counters.
 * writeToParcel writes the two ints first, then the map flattened into a Bundle of int entries.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.h0_2;

import java.util.HashMap;
import java.util.Set;

public final class AuthCounters implements Parcelable {
    public static final Parcelable.Creator<AuthCounters> CREATOR = new h0_2(13);
    /**
     * Every value must be an Integer: writeToParcel casts and unboxes each one, so a null or
     * non-Integer value throws while parceling.
     */
    public HashMap counters;
    public int major;
    public int minor;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        Bundle bundle = new Bundle();
        HashMap hashMap = this.counters;
        for (String str : (Set<String>) hashMap.keySet()) {
            bundle.putInt(str, ((Integer) hashMap.get(str)).intValue());
        }
        parcel.writeBundle(bundle);
    }
}
