// Stand-in for datatransport's Logging (R8 catch-all of statics): debug and error logs.
package android.support.v4.media.session;

import android.util.Log;

public final class a_2 {
    /** Logging.e */
    public static void g(Exception e, String tag, String message) {
        Log.e("TRuntime." + tag, message, e);
    }

    /** Logging.d with one argument. */
    public static void f(Object arg, String tag, String format) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }
}
