// Stand-in for com.firebase.ui.auth.data.model.Resource: a status (1 success, 2 failure, 3 loading) with a value or an exception.
package com.firebase.ui.auth.data.model;

public final class Resource<T> {
    public final int status;
    public final T value;
    public final Exception exception;

    /**
     * An int status, unlike FirebaseUI's State enum.
     */
    private Resource(int status, T value, Exception exception) {
        this.status = status;
        this.value = value;
        this.exception = exception;
    }

    public static Resource<Object> forFailure(Exception e) {
        return new Resource<>(2, null, e);
    }
}
