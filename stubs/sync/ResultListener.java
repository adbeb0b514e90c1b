// Stand-in for datatransport's SynchronizationGuard.CriticalSection.
package sync;

public interface ResultListener {
    Object run();
}
