// Part of the Firestore stand-in (like Firestore's class mapper): beans and maps to stored plain values and back.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BeanMapper {
    private BeanMapper() {}

    /** Data for a write: a Map's entries or a bean's properties, as plain values; @ServerTimestamp nulls get now. */
    static Map<String, Object> toMap(Object data) {
        if (data instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) out.put((String) e.getKey(), toValue(e.getValue()));
            return out;
        }
        // Only @ServerTimestamp is honoured; @Exclude, @PropertyName and @DocumentId, which
        // Firestore's mapper applies to beans, are ignored here, so every public getter and field
        // is written.
        Map<String, Object> out = new HashMap<>();
        Class<?> type = data.getClass();
        for (Method m : type.getMethods()) {
            String name = getterProperty(m);
            if (name == null) continue;
            Object value = invoke(m, data);
            // Fills in the device clock at write time, whereas Firestore writes a server timestamp
            // that the backend resolves.
            if (value == null && isServerTimestamp(type, name, m)) value = new Date();
            out.put(name, toValue(value));
        }
        for (Field f : type.getFields()) {
            int mod = f.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || out.containsKey(f.getName())) continue;
            try {
                Object value = f.get(data);
                if (value == null && f.isAnnotationPresent(ServerTimestamp.class)) value = new Date();
                out.put(f.getName(), toValue(value));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return out;
    }

    /** One value as stored: String, Boolean, Long, Double, Date, List, Map or null. */
    static Object toValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        // A Character becomes a one-letter String; Firestore's mapper rejects Character values.
        if (value instanceof Character) return value.toString();
        // Dates stay as Date, whereas Firestore stores them as Timestamp with nanosecond precision
        // and returns Timestamp for raw field reads.
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) value) out.add(toValue(o));
            return out;
        }
        // Arrays become lists here, whereas Firestore's mapper rejects arrays and asks for Lists.
        if (value instanceof Object[]) {
            List<Object> out = new ArrayList<>();
            for (Object o : (Object[]) value) out.add(toValue(o));
            return out;
        }
        return toMap(value);
    }

    static Object copy(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(copy(o));
            return out;
        }
        if (value instanceof Map) return copyMap((Map<?, ?>) value);
        return value;
    }

    static HashMap<String, Object> copyMap(Map<?, ?> map) {
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    /** The value at a field path ("a.b" reads into nested maps), or null. */
    static Object field(Map<String, Object> data, String path) {
        Object current = data;
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map)) return null;
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    static boolean has(Map<String, Object> data, String path) {
        Object current = data;
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(part)) return false;
            current = ((Map<?, ?>) current).get(part);
        }
        return true;
    }

    /** Firestore's order of values: null, booleans, numbers, dates, strings, lists, maps. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
        // Double.compare puts NaN above every number, whereas Firestore sorts NaN before all other
        // numbers.
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof List) {
            List<?> la = (List<?>) a, lb = (List<?>) b;
            for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                int c = compareValues(la.get(i), lb.get(i));
                if (c != 0) return c;
            }
            return Integer.compare(la.size(), lb.size());
        }
        // Unequal maps are ordered by hash code, whereas Firestore compares maps key by key, so
        // this order does not match Firestore's.
        if (a instanceof Map) return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 5;
        return 6;
    }

    /** A bean of the given class from stored data: setters first, else the field of that name. */
    static <T> T toBean(Map<String, Object> data, Class<T> type) {
        T bean;
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            bean = c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + type.getName() + " does not define a no-argument constructor", e);
        }
        // Stored keys with no setter or field are skipped silently; Firestore logs a warning for
        // each unless the class has @IgnoreExtraProperties.
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String name = e.getKey();
            Method setter = setter(type, name);
            try {
                if (setter != null) {
                    Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(bean, v);
                    continue;
                }
                Field f = field(type, name);
                if (f == null || Modifier.isStatic(f.getModifiers())) continue;
                if (!Modifier.isPublic(f.getModifiers()) && getter(type, name) == null) continue;
                f.setAccessible(true);
                Object v = convert(e.getValue(), f.getGenericType());
                if (v != null || !f.getType().isPrimitive()) f.set(bean, v);
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        }
        return bean;
    }

    private static Object convert(Object value, Type target) {
        Class<?> raw = target instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) target).getRawType()
                : target instanceof Class ? (Class<?>) target : Object.class;
        if (value == null || raw == Object.class) return copy(value);
        if (raw == String.class || raw == Boolean.class || raw == boolean.class || raw == Date.class) {
            if (raw == String.class && !(value instanceof String)
                    || (raw == Boolean.class || raw == boolean.class) && !(value instanceof Boolean)
                    || raw == Date.class && !(value instanceof Date)) {
                throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + raw.getSimpleName());
            }
            return copy(value);
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            // Narrowing here wraps silently, e.g. a stored 3000000000 read into an int gives
            // -1294967296, whereas Firestore throws for a value outside the 32-bit range.
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            // Firestore's mapper does not deserialize to short or byte; this stub narrows to them.
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
        }
        if (raw.isEnum() && value instanceof String) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object e = Enum.valueOf((Class) raw, (String) value);
            return e;
        }
        Type[] args = target instanceof ParameterizedType ? ((ParameterizedType) target).getActualTypeArguments() : null;
        if (Collection.class.isAssignableFrom(raw) && value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(convert(o, args != null ? args[0] : Object.class));
            return out;
        }
        if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put((String) e.getKey(), convert(e.getValue(), args != null ? args[1] : Object.class));
            }
            return out;
        }
        if (value instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            return toBean(map, raw);
        }
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to " + raw.getSimpleName());
    }

    /** The property of a public getter (getFooBar / isFooBar gives fooBar), or null. */
    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getReturnType() == void.class
                || m.getDeclaringClass() == Object.class) return null;
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3) return property(n.substring(3));
        if (n.startsWith("is") && n.length() > 2) return property(n.substring(2));
        return null;
    }

    private static String property(String stripped) {
        char[] chars = stripped.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    private static Method getter(Class<?> type, String name) {
        for (Method m : type.getMethods()) if (name.equals(getterProperty(m))) return m;
        return null;
    }

    private static Method setter(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1 && m.getName().startsWith("set")
                    && m.getName().length() > 3 && name.equals(property(m.getName().substring(3)))) return m;
        }
        return null;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static boolean isServerTimestamp(Class<?> type, String name, Method getter) {
        if (getter.isAnnotationPresent(ServerTimestamp.class)) return true;
        Field f = field(type, name);
        return f != null && f.isAnnotationPresent(ServerTimestamp.class);
    }

    private static Object invoke(Method m, Object target) {
        try {
            m.setAccessible(true);
            return m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
