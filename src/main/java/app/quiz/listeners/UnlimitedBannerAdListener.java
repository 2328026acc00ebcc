/*
 * Places the banner ad of the unlimited country flags quiz once the SDK reports a load. onAdLoaded
 * fits the activity's bannerAd to full width and the adaptive banner height, flags it as adaptive,
 * sets its background colour and attaches it to the container given at construction. The other six
 * callbacks do nothing.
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
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import androidx.core.content.ContextCompat;

public final class UnlimitedBannerAdListener implements MaxAdViewAdListener {
    /**
     * The banner view belongs to the activity. In this code the listener only configures and
     * attaches it, and never creates or destroys it.
     */
    public final PlayCountryFlagsUnlimited activity;
    public final FrameLayout adContainer;

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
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
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    public UnlimitedBannerAdListener(PlayCountryFlagsUnlimited playCountryFlagsUnlimited, FrameLayout frameLayout) {
        this.activity = playCountryFlagsUnlimited;
        this.adContainer = frameLayout;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // dpToPx turns the SDK's adaptive height from dp into pixels for this activity. For
        // example, 50 dp at density 2 becomes 100 px.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(this.activity, MaxAdFormat.BANNER.getAdaptiveSize(this.activity).getHeight()), this.activity.bannerAd);
        this.activity.bannerAd.setExtraParameter("adaptive_banner", "true");
        this.activity.bannerAd.setBackgroundColor(ContextCompat.getColor(this.activity, 2131099711));
        // Attaching the view on load keeps the container empty until an ad exists; repeat loads
        // leave the already attached view in place.
        if (this.activity.bannerAd.getParent() == null) {
            this.adContainer.addView(this.activity.bannerAd);
        }
    }
}
