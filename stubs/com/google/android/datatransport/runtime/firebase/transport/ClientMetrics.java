// Stand-in for datatransport's com.google.android.datatransport.runtime.firebase.transport.ClientMetrics.
package com.google.android.datatransport.runtime.firebase.transport;

public class ClientMetrics {}
