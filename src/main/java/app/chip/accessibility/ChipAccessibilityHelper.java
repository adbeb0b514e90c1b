/*
 * Routes accessibility node lookups and actions for a chip's virtual sub-views through a host
 * object. q copies the host's node for an id into a new AccessibilityNodeInfo, and s picks one of
 * two stored ids and builds its node through q. u forwards actions on the host view itself (id -1)
 * to that view and handles focus, accessibility focus and click for virtual ids. Accessibility
 * focus is tracked in host.k, where Integer.MIN_VALUE means no virtual view holds it.
 */
package app.chip.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import f7.d_2;

import la.c_2;

import q0.o0_2;

import r0.g_2;

public final class ChipAccessibilityHelper extends c_2 {

    public final b_2 host;

    public ChipAccessibilityHelper(b_2 host) {
        super(25, (byte) 0);
        this.host = host;
    }

    @Override
    public final g_2 q(int virtualViewId) {
        // obtain copies the node returned by host.n, so the caller gets its own instance rather
        // than the host's.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host.n(virtualViewId).a);
        g_2 infoNonNull = new g_2(node);
        return infoNonNull;
    }

    @Override
    public final g_2 s(int id) {
        // Any id except 2 reads host.l; id 2 reads host.k, the slot that the accessibility-focus
        // actions in u write and clear.
        int location = host.l;
        if (id == 2) {
            location = host.k;
        }
        // Integer.MIN_VALUE marks an empty slot, so null is returned instead of building a node.
        return location == Integer.MIN_VALUE ? null : q(location);
    }

    @Override
    public final boolean u(int virtualViewId, int action, Bundle arguments) {
        b_2 hostTemp = host;
        View hostViewRecycler = hostTemp.i;
        if (virtualViewId != -1) {
            switch (action) {
                case 1:
                    return hostTemp.q(virtualViewId);
                case 2:
                    return hostTemp.j(virtualViewId);
                // Accessibility focus is granted only while accessibility and touch exploration
                // are both on, and at most one id holds it: with k=0 and a request for 1, k
                // becomes MIN_VALUE, r(0, 65536) runs, then k becomes 1 and r(1, 32768) runs. A
                // request for the id already focused returns false.
                case 64:
                    AccessibilityManager acm = hostTemp.h;
                    if (acm.isEnabled() && acm.isTouchExplorationEnabled()) {
                        int currentHoveredVirtualView = hostTemp.k;
                        if (currentHoveredVirtualView != virtualViewId) {
                            if (currentHoveredVirtualView != Integer.MIN_VALUE) {
                                hostTemp.k = Integer.MIN_VALUE;
                                // Invalidating the host view after each change to host.k lets it
                                // redraw for the new focus state.
                                hostViewRecycler.invalidate();
                                hostTemp.r(currentHoveredVirtualView, 65536);
                            }

                            hostTemp.k = virtualViewId;
                            hostViewRecycler.invalidate();
                            hostTemp.r(virtualViewId, 32768);
                            return true;
                        }
                    }

                    return false;
                case 128:
                    // Only the id that currently holds accessibility focus can clear it; any other
                    // id returns false and leaves host.k untouched.
                    if (hostTemp.k == virtualViewId) {
                        hostTemp.k = Integer.MIN_VALUE;
                        hostViewRecycler.invalidate();
                        hostTemp.r(virtualViewId, 65536);
                        return true;
                    }

                    return false;
                default:
                    // This cast assumes the host is a d_2; any other host type throws
                    // ClassCastException here.
                    d_2 hostViewRecyclerTemp = (d_2) hostTemp;
                    Chip chip = hostViewRecyclerTemp.q;
                    boolean dispatched = false;
                    // Only action 16 is handled in this branch; every other action returns false.
                    if (action == 16) {
                        if (virtualViewId == 0) {
                            return chip.performClick();
                        }

                        // For id 1 the sound always plays, but true is returned only when a
                        // listener in chip.v ran; the r(1, 1) call depends on chip.G alone.
                        if (virtualViewId == 1) {
                            chip.playSoundEffect(0);
                            View.OnClickListener listener = chip.v;
                            if (listener != null) {
                                listener.onClick(chip);
                                dispatched = true;
                            }

                            if (chip.G) {
                                chip.F.r(1, 1);
                            }
                        }
                    }

                    return dispatched;
            }
        } else {
            WeakHashMap tempContainerViewRecycler = o0_2.a;
            // The host view's own performAccessibilityAction decides the result for id -1.
            return hostViewRecycler.performAccessibilityAction(action, arguments);
        }
    }
}
