/*
 * Client-side Binder proxy. Each call gets a Parcel from zza, writes the ObjectWrapper first and
 * then any extra arguments, and sends it through the zzbal base with code 1, 2 or 3. The two
 * boolean calls read their result from the reply Parcel and then recycle it.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbal;
import com.google.android.gms.internal.ads.zzban;

import app.parcels.ParcelWrapper;
import app.remote.ObjectWrapper;

public final class RemoteAdsProxy extends zzbal implements RemoteAdsInterface {
    public RemoteAdsProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // app.ads.RemoteAdsInterface
    public final boolean hasEntry(ObjectWrapper objectWrapper, String key, String value) throws RemoteException {
        Parcel data = zza();
        zzban.zze(data, objectWrapper);
        data.writeString(key);
        data.writeString(value);
        // The code and the argument order must match the remote side's dispatch, or the call will
        // be read wrongly.
        Parcel reply = zzde(1, data);
        boolean result = zzban.zza(reply);
        reply.recycle();
        return result;
    }

    @Override // app.ads.RemoteAdsInterface
    public final void remove(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = zza();
        zzban.zze(data, objectWrapper);
        // Sent through zzdf, so no reply is read or recycled here.
        zzdf(2, data);
    }

    @Override // app.ads.RemoteAdsInterface
    public final boolean register(ObjectWrapper objectWrapper, ParcelWrapper parcelWrapper) throws RemoteException {
        Parcel data = zza();
        zzban.zze(data, objectWrapper);
        zzban.zzc(data, parcelWrapper);
        Parcel reply = zzde(3, data);
        boolean result = zzban.zza(reply);
        reply.recycle();
        return result;
    }
}
