// Stand-in for AppLovin MAX: what the stand-in's full-screen ads share. No network: a load always
// succeeds. Every callback is posted to the main looper, because callers return right after loadAd/showAd.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class StandInAd {
    final Handler handler = new Handler(Looper.getMainLooper());
    final MaxAd ad = new MaxAd() {
    };
    final MaxError notReady = new MaxError() {
    };
    MaxAdListener listener;
    boolean ready;
    boolean destroyed;

    public void loadAd() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void showAd() {
        if (!isReady()) {
            handler.post(() -> {
                if (listener != null && !destroyed) {
                    listener.onAdDisplayFailed(ad, notReady);
                }
            });
            return;
        }
        ready = false;
        handler.post(() -> {
            if (listener == null || destroyed) {
                return;
            }
            listener.onAdDisplayed(ad);
            onShown();
            listener.onAdHidden(ad);
        });
    }

    // What a kind of ad reports between being displayed and hidden.
    void onShown() {
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }
}
