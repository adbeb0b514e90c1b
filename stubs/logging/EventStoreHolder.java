// Stand-in for datatransport's holder of the metrics event store.
package logging;

public class EventStoreHolder {
    public Object metricsStore;
}
