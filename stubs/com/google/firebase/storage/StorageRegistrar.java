// Stand-in for com.google.firebase.storage.StorageRegistrar: builds no component here.
package com.google.firebase.storage;

import com.google.firebase.messaging.p_2;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, p_2 container) {
        return null;
    }
}
