/*
 * Share-button handler that sends the given text as a plain-text ACTION_SEND through a system
 * chooser titled "Share via", launched with the DebugInfo's context.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import app.core.AppGlobals;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final DebugInfo owner;
    public final String text;

    public ShareClickListener(DebugInfo debugInfo, String str) {
        this.owner = debugInfo;
        this.text = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DebugInfo debugInfo = this.owner;
        // getClass() throws NullPointerException when no owner was given, before any intent is
        // built.
        debugInfo.getClass();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain").putExtra("android.intent.extra.TEXT", this.text);
        AppGlobals.INSTANCE.appUtils.launchIntent(debugInfo.context, Intent.createChooser(intent, "Share via"));
    }
}
