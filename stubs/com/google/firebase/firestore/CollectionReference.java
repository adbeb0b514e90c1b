// Stand-in for com.google.firebase.firestore.CollectionReference: a collection path in the in-memory store.
package com.google.firebase.firestore;

import randomid.RandomIds;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }

    /** A new document with an auto id of 20 random letters and digits. */
    public DocumentReference document() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(chars.charAt(RandomIds.random.nextInt(chars.length())));
        }
        return document(id.toString());
    }
}
