// Stand-in for com.google.firebase.FirebaseNetworkException: a network failure of a Firebase call.
package com.google.firebase;

public class FirebaseNetworkException extends Exception {}
