// Stand-in for FirebaseUI's cancellation exception (UserCancellationException).
package authtasks;

public class CancelledException extends Exception {}
