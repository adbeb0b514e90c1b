/*
 * Hands out the process's WebView CookieManager, or null both for uid 0 or 1000 and when
 * getInstance throws, so every caller must null-check the result.
 */
package app.ads;

import android.webkit.CookieManager;

import app.client.AdLogger;
import app.core.AppGlobals;

public abstract class CookieManagerProvider extends CookieBase {
    public final CookieManager getCookieManager() {
        AppGlobals globals = AppGlobals.INSTANCE;
        int uid = android.os.Process.myUid();
        // Root (0) and system (1000) processes get no CookieManager
        if (uid != 0 && uid != 1000) {
            try {
                return android.webkit.CookieManager.getInstance();
            } catch (Throwable th) {
                int logLevel = LogTags.logLevel;
                AdLogger.error("Failed to obtain CookieManager.", th);
                // Besides being logged, the throwable goes to the shared settings object together
                // with a call-site label.
                globals.settings.zzh(th, "ApiLevelUtil.getCookieManager");
                return null;
            }
        }
        return null;
    }
}
