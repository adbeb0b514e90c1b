// Stand-in for com.google.android.ump.ConsentRequestParameters: carries nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {}
