/*
 * Binder interface with three remote calls that take a wrapped object: a boolean check with two
 * strings, a removal, and a boolean registration with a ParcelWrapper. Each call can throw
 * RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import app.parcels.ParcelWrapper;
import app.remote.ObjectWrapper;

public interface RemoteAdsInterface extends IInterface {
    boolean hasEntry(ObjectWrapper objectWrapper, String key, String value) throws RemoteException;

    void remove(ObjectWrapper objectWrapper) throws RemoteException;

    boolean register(ObjectWrapper objectWrapper, ParcelWrapper parcelWrapper) throws RemoteException;
}
