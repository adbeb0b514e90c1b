/*
 * Joins three strings in order; a null part becomes the text "null", e.g. ("a", null, "c") gives
 * "anullc".
 */
package util;

/** String helper the shrinker pulled out of the app's code: joins the three parts of a file name. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String concat(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}
