/*
 * Turns a message into a thrown error.
 */
package unnamed;

/** Thrower the shrinker pulled out of the app's view bindings (as util.Errors does). */
public final class BindingErrorReporter {
    private BindingErrorReporter() {
    }

    public static void report(String message) {
        // report never returns normally; every call ends in this NullPointerException.
        throw new NullPointerException(message);
    }
}
