// Stand-in for datatransport's com.google.android.datatransport.runtime.synchronization.SynchronizationGuard: only its
// CriticalSection.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
