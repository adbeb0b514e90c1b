/*
 * Throws a NullPointerException carrying the given message; it never returns normally.
 */
package util;

/** Thrower the shrinker pulled out of the app's view bindings. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
