// Stand-in for AppLovin MAX: a banner, a real FrameLayout the banner listeners size and add to
// their container. No network: a load always succeeds and is reported on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    // Banner settings change nothing here.
    public void setExtraParameter(String key, String value) {
    }

    // The stand-in never reloads by itself, so each loadAd() is reported once.
    public void startAutoRefresh() {
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null && !destroyed) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
