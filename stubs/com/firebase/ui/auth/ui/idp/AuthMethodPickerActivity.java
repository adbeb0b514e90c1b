// Stand-in for com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity; never started here.
package com.firebase.ui.auth.ui.idp;

import com.firebase.ui.auth.ui.HelperActivityBase;

public class AuthMethodPickerActivity extends HelperActivityBase {}
