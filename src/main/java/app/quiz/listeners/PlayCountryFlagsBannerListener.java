/*
 * Handles banner ad events for PlayCountryFlags, whose banner view is the bannerAdView field. When
 * an ad loads, it sizes bannerAdView to the full width and the adaptive height, marks it as
 * adaptive, paints it black and attaches it to the container once. All other callbacks are empty.
 * The activity must create bannerAdView before loading, because this listener only reads it.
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
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;
import com.soldemex.country.flags.capitals.quiz.R;

/**
 * Banner listener of the country flags quiz. The banner view is added to the container only after an ad has
 * loaded, so a failed load leaves the container empty.
 */
public final class PlayCountryFlagsBannerListener implements MaxAdViewAdListener {
    public final FrameLayout container;
    /**
     * Owner of bannerAdView. It is also passed as the context for the conversion and color calls.
     */
    public final PlayCountryFlags countryFlags;

    public PlayCountryFlagsBannerListener(PlayCountryFlags countryFlags, FrameLayout container) {
        this.countryFlags = countryFlags;
        this.container = container;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // Full width, and the adaptive banner height for this screen converted from dp to pixels.
        int heightPx = AppLovinSdkUtils.dpToPx(this.countryFlags, MaxAdFormat.BANNER.getAdaptiveSize(this.countryFlags).getHeight());
        // Example: an adaptive height of 50 dp at density 2 makes a 100 px tall banner.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, this.countryFlags.bannerAdView);
        this.countryFlags.bannerAdView.setExtraParameter("adaptive_banner", "true");
        this.countryFlags.bannerAdView.setBackgroundColor(ContextCompat.getColor(this.countryFlags, R.color.black));
        // Only the first load attaches the view. Later refresh loads skip this line, since adding
        // an attached view again would throw.
        if (this.countryFlags.bannerAdView.getParent() == null) {
            this.container.addView(this.countryFlags.bannerAdView);
        }
    }

    /**
     * A failure leaves the container unchanged. No retry is made, and any banner already shown
     * stays.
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
