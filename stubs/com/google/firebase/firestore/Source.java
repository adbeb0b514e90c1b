// Stand-in for com.google.firebase.firestore.Source: where a get reads from (all read the in-memory store here).
package com.google.firebase.firestore;

public enum Source {
    DEFAULT, SERVER, CACHE
}
