// Stand-in for com.google.android.ump.FormError; never produced here (no form is shown).
package com.google.android.ump;

public final class FormError {}
