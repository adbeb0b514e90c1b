// Stand-in for com.google.android.gms.ads.AdSize: width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Anchored adaptive banner size for the given width in dp. */
    public static AdSize a(Context context, int width) {
        // Unlike the real SDK, context is ignored: height is width*50/320 kept within 50..90, so a
        // width of 400 gives 62.
        return new AdSize(width, Math.max(50, Math.min(90, width * 50 / 320)));
    }

}
