// Stand-in for AppLovin MAX: a banner, a real FrameLayout the banner listeners size and add to
// their container. No network: a load always succeeds and is reported on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public final Map<String, String> extraParameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MaxAd ad = new MaxAd() {
    };
    private MaxAdViewAdListener listener;
    private boolean destroyed;
    public boolean autoRefresh;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    // The stand-in never reloads by itself, so each loadAd() is reported once.
    public void startAutoRefresh() {
        autoRefresh = true;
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
