// Stand-in for datatransport's com.google.android.datatransport.cct.internal.BatchedLogRequest.
package com.google.android.datatransport.cct.internal;

public class BatchedLogRequest {}
