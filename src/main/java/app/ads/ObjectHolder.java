/*
 * Mutable single-slot box: one untyped public field, null until it is assigned.
 */
package app.ads;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }
}
