// Stand-in for com.google.firebase.firestore.DocumentReference: one document path in the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /**
     * The task completes at once; Firestore's completes only when the server acknowledges the
     * write, so offline it stays pending.
     */
    public Task<Void> set(Object data) {
        Map<String, Object> values = BeanMapper.toMap(data);
        synchronized (firestore.documents) {
            firestore.documents.put(path, values);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(path);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data;
        synchronized (firestore.documents) {
            data = firestore.documents.get(path);
            data = data == null ? null : BeanMapper.copyMap(data);
        }
        return Tasks.forResult(new DocumentSnapshot(this, data));
    }
}
