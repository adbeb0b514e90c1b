// Stand-in for a library refresh callback (FirebaseUI's email-link resend).
package service;

public interface ServiceListener {
    void refresh();
}
