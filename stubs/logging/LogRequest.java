// Stand-in for datatransport's BatchedLogRequest.
package logging;

public class LogRequest {}
