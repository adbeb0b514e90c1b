/*
 * Handles taps in the debug options menu by comparing the clicked position with five index fields
 * set at construction. The share item parses DebugInfo's query-string debug data into "key =
 * value" lines and shows them in an Activity-hosted dialog with Share and Close buttons. Creative
 * preview and troubleshooting queue DebugTask modes 1 and 2 on zzcbv.zza. Fetch and refresh either
 * queue a DebugTask directly on zzcbv.zzf or first go through DebugRunnable's connection check,
 * depending on gestureManager.zzs().
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzdyo;
import com.google.android.gms.internal.ads.zzgus;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.client.AdLogger;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Menu positions of the actions. onClick tests share, creative preview, troubleshooting,
     * fetch, then refresh, so if two positions are equal the earlier one wins, and a position
     * matching none of them does nothing.
     */
    public final int creativePreviewIndex;
    public final int fetchIndex;
    public final DebugInfo owner;
    public final int refreshIndex;
    public final int shareIndex;
    public final int troubleshootingIndex;

    public DebugDialogClickListener(DebugInfo debugInfo, int shareIndex, int creativePreviewIndex, int troubleshootingIndex, int fetchIndex, int refreshIndex) {
        this.owner = debugInfo;
        this.shareIndex = shareIndex;
        this.creativePreviewIndex = creativePreviewIndex;
        this.troubleshootingIndex = troubleshootingIndex;
        this.fetchIndex = fetchIndex;
        this.refreshIndex = refreshIndex;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DebugInfo debugInfo = this.owner;
        zzdyo gestureManager = debugInfo.gestureManager;
        if (i == this.shareIndex) {
            Context context = debugInfo.context;
            // AlertDialog needs an Activity window, so with any other context this only logs a
            // warning and shows nothing.
            if (!(context instanceof Activity)) {
                int logLevel = LogTags.logLevel;
                AdLogger.warn("Can not create dialog without Activity Context");
                return;
            }
            String debugData = debugInfo.debugData;
            String str = "No debug information";
            if (!TextUtils.isEmpty(debugData)) {
                // Form-style "+" spaces are rewritten as %20 before the query is split, e.g.
                // "k=a+b" becomes "k=a%20b".
                Uri build = new Uri.Builder().encodedQuery(debugData.replaceAll("\\+", "%20")).build();
                StringBuilder sb = new StringBuilder();
                HashMap<String, String> params = AppUtils.getQueryParameters(build);
                for (String key : params.keySet()) {
                    sb.append(key);
                    sb.append(" = ");
                    sb.append(params.get(key));
                    sb.append("\n\n");
                }
                // Trimming drops the last blank-line separator; an empty result keeps the "No
                // debug information" text.
                String trim = sb.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    str = trim;
                }
            }
            AlertDialog.Builder builder = AppUtils.createDialogBuilder(context);
            builder.setMessage(str);
            builder.setTitle("Ad Information");
            builder.setPositiveButton("Share", new ShareClickListener(debugInfo, str));
            builder.setNegativeButton("Close", NoOpClickListener.instance);
            builder.create().show();
        } else if (i == this.creativePreviewIndex) {
            int logLevel = LogTags.logLevel;
            AdLogger.info("Debug mode [Creative Preview] selected.");
            zzcbv.zza.execute(new DebugTask(debugInfo, 1));
        } else if (i == this.troubleshootingIndex) {
            int logLevel = LogTags.logLevel;
            AdLogger.info("Debug mode [Troubleshooting] selected.");
            zzcbv.zza.execute(new DebugTask(debugInfo, 2));
        } else if (i == this.fetchIndex) {
            zzgus listeningExecutor = zzcbv.zzf;
            Executor executor = zzcbv.zza;
            // When zzs() is true, fetch task mode 5 goes straight to zzf; otherwise DebugRunnable
            // mode 0 runs on zza and queues task 4 only if a connection exists.
            if (gestureManager.zzs()) {
                listeningExecutor.execute(new DebugTask(debugInfo, 5));
            } else {
                executor.execute(new DebugRunnable(debugInfo, listeningExecutor, 0));
            }
        } else if (i == this.refreshIndex) {
            zzgus listeningExecutor = zzcbv.zzf;
            Executor executor = zzcbv.zza;
            // Refresh splits the same way: task mode 0 runs directly, or DebugRunnable mode 1
            // leads to task 3.
            if (gestureManager.zzs()) {
                listeningExecutor.execute(new DebugTask(debugInfo, 0));
            } else {
                executor.execute(new DebugRunnable(debugInfo, listeningExecutor, 1));
            }
        }
    }
}
