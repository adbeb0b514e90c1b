// Stand-in for a FirebaseUI holder that reloads its response.
package screens;

public interface ResponseListenerHolder {
    void reload();
}
