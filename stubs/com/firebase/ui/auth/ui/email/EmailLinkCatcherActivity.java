// Stand-in for com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity; never started here.
package com.firebase.ui.auth.ui.email;

import com.firebase.ui.auth.ui.HelperActivityBase;

public class EmailLinkCatcherActivity extends HelperActivityBase {}
