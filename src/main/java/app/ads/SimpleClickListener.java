/*
 * A single click-listener class for three small dialog actions, chosen by kind. Kind 0 stores the
 * clicked position in an AtomicInteger. Kind 1 reopens a DebugInfo's menu. Any other kind opens a
 * fixed help-page URI using a Context.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.AppGlobals;

public final class SimpleClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public SimpleClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public SimpleClickListener(DialogOwner owner, Context context) {
        this.kind = 2;
        this.target = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ((AtomicInteger) this.target).set(i);
                return;
            case 1:
                DebugInfo debugInfo = (DebugInfo) this.target;
                debugInfo.showMenu();
                return;
            default:
                Context context = (Context) this.target;
                AppGlobals.INSTANCE.appUtils.openUri(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
