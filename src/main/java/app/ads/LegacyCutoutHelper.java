/*
 * Forces the screen inset to 0 when flag zzjy is on; otherwise it uses the inherited calculation.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbeu;

import app.config.FlagRegistry;

public final class LegacyCutoutHelper extends DisplayCutoutHelper {
    @Override
    public final int getScreenInset(Context context) {
        return ((Boolean) FlagRegistry.INSTANCE.flags.zzd(zzbeu.zzjy)).booleanValue() ? 0 : super.getScreenInset(context);
    }
}
