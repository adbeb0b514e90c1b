// Stand-in for datatransport's JsonDataEncoderBuilder configuration.
package json;

import java.util.Map;

public class EncoderConfig {
    public Map<Class<?>, Object> objectEncoders;
    public Map<Class<?>, Object> valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
