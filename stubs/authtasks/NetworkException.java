// Stand-in for com.google.firebase.FirebaseNetworkException.
package authtasks;

public class NetworkException extends Exception {}
