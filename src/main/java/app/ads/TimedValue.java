/*
 * Long value paired with a last-time stamp that is Long.MIN_VALUE until set, plus its own lock
 * object.
 */
package app.ads;

public final class TimedValue {
    public long value;
    public long lastTime = Long.MIN_VALUE;
    public final Object lock = new Object();

    public TimedValue(long value) {
        this.value = value;
    }
}
