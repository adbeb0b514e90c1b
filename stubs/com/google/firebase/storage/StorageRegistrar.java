// Stand-in for com.google.firebase.storage.StorageRegistrar: builds no component here.
package com.google.firebase.storage;

import com.google.firebase.components.ComponentContainer;

public class StorageRegistrar {
    public static Object a(StorageRegistrar registrar, ComponentContainer container) {
        return null;
    }
}
