// Stand-in for com.google.firebase.firestore.DocumentSnapshot: a copy of one document's data as read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public Map<String, Object> getData() {
        return data == null ? null : BeanMapper.copyMap(data);
    }

    /**
     * A non-String value throws ClassCastException here, where the real call throws its own
     * RuntimeException naming the field.
     */
    public Object get(String field) {
        return data == null ? null : BeanMapper.copy(BeanMapper.field(data, field));
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public <T> T toObject(Class<T> type) {
        return data == null ? null : BeanMapper.toBean(data, type);
    }
}
