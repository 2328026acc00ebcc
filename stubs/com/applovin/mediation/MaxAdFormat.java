// Stand-in for AppLovin MAX: the banner format, whose adaptive size the banner listeners read.
package com.applovin.mediation;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50, 90);

    public final int phoneHeightDp;
    public final int tabletHeightDp;

    private MaxAdFormat(int phoneHeightDp, int tabletHeightDp) {
        this.phoneHeightDp = phoneHeightDp;
        this.tabletHeightDp = tabletHeightDp;
    }

    // Full screen width, in dp; screens 728 dp wide or more get the taller banner.
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        return new AppLovinSdkUtils.Size(widthDp >= 728 ? tabletHeightDp : phoneHeightDp);
    }
}
