// Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (as datatransport configures it): its
// encoders and options.
package com.google.firebase.encoders.json;

import java.util.Map;

public class JsonDataEncoderBuilder {
    public Map<Class<?>, Object> objectEncoders;
    public Map<Class<?>, Object> valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
