/*
 * Sizes, styles and attaches the timed capital-cities screen's banner view once the ad SDK reports
 * a loaded ad. The listener keeps the screen and the frame that hosts the banner. Every other
 * callback has an empty body, so clicks, display failures, load failures and expand or collapse
 * events change nothing. The only work is in onAdLoaded, which reads and changes the screen's
 * bannerAdView field.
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
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesTime;
import com.soldemex.country.flags.capitals.quiz.R;

public final class CapitalCitiesTimeBannerAdListener implements MaxAdViewAdListener {
    /**
     * Screen whose bannerAdView is resized and attached; it is also the Context for the pixel
     * conversion and the color lookup.
     */
    public final PlayCapitalCitiesTime activity;
    /**
     * Frame that receives the banner view the first time it loads without a parent.
     */
    public final FrameLayout container;

    public CapitalCitiesTimeBannerAdListener(PlayCapitalCitiesTime playCapitalCitiesTime, FrameLayout frameLayout) {
        this.activity = playCapitalCitiesTime;
        this.container = frameLayout;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * A failed load leaves the container as it is, so no banner view is added.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        PlayCapitalCitiesTime playCapitalCitiesTime = this.activity;
        MaxAdFormat maxAdFormat = MaxAdFormat.BANNER;
        // Width fills the parent. Height is this screen's adaptive banner height in dp, converted
        // to pixels by display density, so a 50 dp height becomes 150 px on a 3x display.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(playCapitalCitiesTime, maxAdFormat.getAdaptiveSize(playCapitalCitiesTime).getHeight()), playCapitalCitiesTime.bannerAdView);
        playCapitalCitiesTime.bannerAdView.setExtraParameter("adaptive_banner", "true");
        playCapitalCitiesTime.bannerAdView.setBackgroundColor(ContextCompat.getColor(playCapitalCitiesTime, R.color.map_valid_fill));
        // This callback can run more than once for the same view, and addView throws
        // IllegalStateException for a view that already has a parent, so the view is attached only
        // while it has none.
        if (playCapitalCitiesTime.bannerAdView.getParent() == null) {
            this.container.addView(playCapitalCitiesTime.bannerAdView);
        }
    }
}
