/*
 * Handles banner ad events for PlayCountriesSurfaceArea, whose banner view is the bannerAd field.
 * A successful load resizes bannerAd to the full width and the device's adaptive height, tags it
 * as adaptive, sets a black background and puts it into the container. Every other event is
 * ignored. The listener reads bannerAd through surfaceArea each time, so the activity must create
 * it first.
 */
package app.quiz.listeners;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.R;

/**
 * Banner listener of the countries surface-area quiz. The banner view is added to the container only after an ad has
 * loaded, so a failed load leaves the container empty.
 */
public final class PlayCountriesSurfaceAreaBannerListener implements MaxAdViewAdListener {
    public final FrameLayout container;
    /**
     * Owns bannerAd and acts as the context for the size and color lookups.
     */
    public final PlayCountriesSurfaceArea surfaceArea;

    public PlayCountriesSurfaceAreaBannerListener(PlayCountriesSurfaceArea surfaceArea, FrameLayout container) {
        this.surfaceArea = surfaceArea;
        this.container = container;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // Full width, and the adaptive banner height for this screen converted from dp to pixels.
        int heightPx = AppLovinSdkUtils.dpToPx(this.surfaceArea, MaxAdFormat.BANNER.getAdaptiveSize(this.surfaceArea).getHeight());
        // Example: 50 dp on a screen of density 3 becomes 150 px.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, this.surfaceArea.bannerAd);
        this.surfaceArea.bannerAd.setExtraParameter("adaptive_banner", "true");
        this.surfaceArea.bannerAd.setBackgroundColor(ContextCompat.getColor(this.surfaceArea, R.color.black));
        // Guards against adding the same view twice on later refresh loads, which would throw
        // because the view already has a parent.
        if (this.surfaceArea.bannerAd.getParent() == null) {
            this.container.addView(this.surfaceArea.bannerAd);
        }
    }

    /**
     * Nothing is retried or removed. An earlier banner stays visible if a later load fails.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }
}
