// Stand-in for datatransport's com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class PersistedEvent {}
