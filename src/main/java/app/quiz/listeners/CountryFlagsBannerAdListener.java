/*
 * Prepares and attaches the country-flags play screen's banner once an ad is loaded. Only
 * onAdLoaded acts. Clicks, failures, display, expand and hide callbacks are all empty and change
 * nothing. The banner view is owned by the PlayCountryFlagsLevels activity and read through its
 * bannerAd field. This listener holds only the activity and the FrameLayout it attaches the view
 * to.
 */
package app.quiz.listeners;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsLevels;
import androidx.core.content.ContextCompat;

public final class CountryFlagsBannerAdListener implements MaxAdViewAdListener {
    public final PlayCountryFlagsLevels activity;
    public final FrameLayout container;

    public CountryFlagsBannerAdListener(PlayCountryFlagsLevels playCountryFlagsLevels, FrameLayout frameLayout) {
        this.activity = playCountryFlagsLevels;
        this.container = frameLayout;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The banner spans the full parent width. Its height comes from the SDK's adaptive banner
        // size for this activity, in dp, and is converted to pixels with dpToPx.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(this.activity, MaxAdFormat.BANNER.getAdaptiveSize(this.activity).getHeight()), this.activity.bannerAd);
        // These settings are reapplied on each load, before the attach check, so they also apply
        // when the view is already attached.
        this.activity.bannerAd.setExtraParameter("adaptive_banner", "true");
        this.activity.bannerAd.setBackgroundColor(ContextCompat.getColor(this.activity, 2131099711));
        // Adds the view only when it is not already attached to a parent.
        if (this.activity.bannerAd.getParent() == null) {
            this.container.addView(this.activity.bannerAd);
        }
    }
}
