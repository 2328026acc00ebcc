/*
 * Sizes, configures and attaches the capital-cities play screen's banner once an ad arrives. Only
 * onAdLoaded does any work. Every other callback is empty, so a click, a failure or a display
 * event leaves the view as it was. The banner view belongs to the activity and is read through its
 * bannerAdView field. This listener keeps only the activity and the container that the view is
 * added to.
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
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCities;
import androidx.core.content.ContextCompat;

public final class CapitalCitiesBannerAdListener implements MaxAdViewAdListener {
    public final PlayCapitalCities activity;
    public final FrameLayout container;

    public CapitalCitiesBannerAdListener(PlayCapitalCities playCapitalCities, FrameLayout frameLayout) {
        this.activity = playCapitalCities;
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
        // Width fills the parent. Height is the SDK's adaptive banner height for this activity,
        // given in dp and converted to pixels before it is applied to bannerAdView.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(this.activity, MaxAdFormat.BANNER.getAdaptiveSize(this.activity).getHeight()), this.activity.bannerAdView);
        // Size, extra parameter and background are set again on every load, before the attach
        // check, so a repeat load refreshes them even when the view is already in place.
        this.activity.bannerAdView.setExtraParameter("adaptive_banner", "true");
        this.activity.bannerAdView.setBackgroundColor(ContextCompat.getColor(this.activity, 2131099711));
        // Attaching happens only when the view has no parent yet; a repeat load keeps it in place.
        if (this.activity.bannerAdView.getParent() == null) {
            this.container.addView(this.activity.bannerAdView);
        }
    }
}
