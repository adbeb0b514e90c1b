/*
 * Concrete subclass with no members of its own, so the abstract cookie-manager provider can be
 * instantiated.
 */
package app.ads;

public class CookieManagerHelper extends CookieManagerProvider {
}
