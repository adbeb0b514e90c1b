// Stand-in for datatransport's PersistedEvent.
package events;

public class LogEvent {}
