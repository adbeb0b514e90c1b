/*
 * Confirms the gesture-choice dialog by comparing the selection held in a shared AtomicInteger
 * with the current item. If it changed, the gesture manager is set to SHAKE, FLICK or NONE, and
 * the debug menu reopens in every case.
 */
package app.ads;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.zzdyk;
import com.google.android.gms.internal.ads.zzdyo;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeOptionsClickListener implements DialogInterface.OnClickListener {
    public final DebugInfo owner;
    public final AtomicInteger selected;
    public final int currentIndex;
    public final int shakeIndex;
    public final int flickIndex;

    public ShakeOptionsClickListener(
            DebugInfo debugInfo,
            AtomicInteger atomicInteger,
            int currentIndex,
            int shakeIndex,
            int flickIndex) {
        this.owner = debugInfo;
        this.selected = atomicInteger;
        this.currentIndex = currentIndex;
        this.shakeIndex = shakeIndex;
        this.flickIndex = flickIndex;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DebugInfo debugInfo = this.owner;
        zzdyo gestureManager = debugInfo.gestureManager;
        AtomicInteger atomicInteger = this.selected;
        // An unchanged selection skips zze entirely. For example, with currentIndex 0, shakeIndex
        // 1 and flickIndex 2, a selection of 2 picks FLICK.
        if (atomicInteger.get() != this.currentIndex) {
            if (atomicInteger.get() == this.shakeIndex) {
                gestureManager.zze(zzdyk.SHAKE);
            } else if (atomicInteger.get() == this.flickIndex) {
                gestureManager.zze(zzdyk.FLICK);
            } else {
                gestureManager.zze(zzdyk.NONE);
            }
        }
        debugInfo.showMenu();
    }
}
