// Stand-in for FirebaseUI's Preconditions.
package f6;

public final class b_2 {
    /** checkNotNull. */
    public static <T> T g(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
