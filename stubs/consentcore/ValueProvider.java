// Stand-in for UMP's internal value provider interface (a lazy supplier).
package consentcore;

public interface ValueProvider {
    Object get();
}
