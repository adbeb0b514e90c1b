// Stand-in for datatransport's LogResponse: the server's next request wait.
package logging;

import java.io.Reader;

public final class LogResponse {
    public long nextRequestWaitMillis;

    public static LogResponse parse(Reader reader) {
        return new LogResponse();
    }
}
