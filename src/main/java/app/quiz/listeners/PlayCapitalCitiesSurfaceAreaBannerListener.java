/*
 * Handles banner ad events for PlayCapitalCitiesSurfaceArea. It keeps only the activity and the
 * target container. Every load callback reads the activity's adView, styles it and attaches it
 * once. Unlike the other banner listeners, it builds the FrameLayout layout params itself. The
 * activity has to create adView before loading begins.
 */
package app.quiz.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.R;

import androidx.core.content.ContextCompat;

/**
 * Sizes, styles and attaches the activity's banner once an ad loads. Every other callback does
 * nothing, so a failed load leaves the container empty.
 */
public final class PlayCapitalCitiesSurfaceAreaBannerListener implements MaxAdViewAdListener {
    /**
     * Owns adView and is also the context used to measure the banner and resolve the color.
     */
    public final PlayCapitalCitiesSurfaceArea activity;
    public final FrameLayout adContainer;

    public PlayCapitalCitiesSurfaceAreaBannerListener(PlayCapitalCitiesSurfaceArea activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    /**
     * Runs on every load, including refreshes, so the size and color are reapplied each time.
     * Example: 50 dp at density 3 becomes 150 px.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // The width fills the container. The height is the SDK's adaptive banner height for this
        // device, converted from dp to pixels.
        activity.adView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight())));
        activity.adView.setExtraParameter("adaptive_banner", "true");
        activity.adView.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
        // The banner view belongs to the activity. This listener only places it in the given
        // container.
        if (activity.adView.getParent() == null) {
            // Only the first load reaches this line. Later loads find the view already attached,
            // and adding it again would throw.
            adContainer.addView(activity.adView);
        }
    }

    /**
     * No retry and no detach happen here. An earlier banner stays in adContainer after a failed
     * load.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError maxError) { }

    @Override
    public void onAdClicked(MaxAd maxAd) { }

    @Override
    public void onAdExpanded(MaxAd maxAd) { }

    @Override
    public void onAdCollapsed(MaxAd maxAd) { }

    @Override
    public void onAdDisplayed(MaxAd maxAd) { }

    @Override
    public void onAdHidden(MaxAd maxAd) { }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) { }
}
