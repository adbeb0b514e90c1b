// Stand-in for com.firebase.ui.auth.data.model.UserCancellationException: FirebaseUI's cancellation exception.
package com.firebase.ui.auth.data.model;

public class UserCancellationException extends Exception {}
