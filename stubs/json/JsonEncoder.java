// Stand-in for datatransport's JsonValueObjectEncoderContext: writes objects as JSON.
package json;

import java.io.Writer;
import java.util.Map;

public class JsonEncoder {
    public final Writer jsonWriter;

    public JsonEncoder(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = writer;
    }

    public JsonEncoder add(Object value) {
        return this;
    }

    public void finishNesting() {}
}
