// Stand-in for datatransport's CctTransportBackend: read timeout and data encoder.
package transport;

public class TransportBackend {
    public int readTimeout;
    public DataEncoder dataEncoder;

    public static class DataEncoder {
        public Object config;
    }
}
