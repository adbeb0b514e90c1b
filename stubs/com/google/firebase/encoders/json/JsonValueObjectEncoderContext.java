// Stand-in for com.google.firebase.encoders.json.JsonValueObjectEncoderContext: writes objects as JSON.
package com.google.firebase.encoders.json;

import java.io.Writer;
import java.util.Map;

public class JsonValueObjectEncoderContext {
    public final Writer jsonWriter;

    public JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = writer;
    }

    /**
     * Writes nothing to the writer, unlike the library, which encodes the value as JSON.
     */
    public JsonValueObjectEncoderContext add(Object value) {
        return this;
    }

    public void finishNesting() {}
}
