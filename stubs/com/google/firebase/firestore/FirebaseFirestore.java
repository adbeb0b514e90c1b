// Stand-in for com.google.firebase.firestore.FirebaseFirestore: one process-wide in-memory store, empty at start.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path ("col/id/sub/id2") to a copy of its data. */
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /**
     * Ignores the settings; the real call applies them and throws IllegalStateException once the
     * instance has been used.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    /** Drops every document (the real call clears the local cache; here the store is all there is). */
    public Task<Void> clearPersistence() {
        synchronized (documents) {
            documents.clear();
        }
        return Tasks.forResult(null);
    }
}
