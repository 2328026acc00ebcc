/*
 * Fits and attaches the landmarks quiz's banner view when the ad SDK reports a loaded ad. It keeps
 * the screen, whose bannerAd field it changes, and the frame that hosts that view. All other
 * callbacks are empty, so clicks, hides, display or load failures and expand or collapse events
 * have no effect here.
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
import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.R;

public final class LandmarksBannerAdListener implements MaxAdViewAdListener {
    /**
     * Screen that owns bannerAd and supplies the Context for density and color resources.
     */
    public final PlayLandmarks activity;
    /**
     * Host frame that the banner view is added to on its first successful load.
     */
    public final FrameLayout container;

    public LandmarksBannerAdListener(PlayLandmarks playLandmarks, FrameLayout frameLayout) {
        this.activity = playLandmarks;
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
     * Nothing happens on a failed load, so the frame stays empty until a load succeeds.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        PlayLandmarks playLandmarks = this.activity;
        MaxAdFormat maxAdFormat = MaxAdFormat.BANNER;
        // Full-width layout with a pixel height taken from the adaptive banner height for this
        // screen, for example 60 dp at density 2 gives 120 px.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(playLandmarks, maxAdFormat.getAdaptiveSize(playLandmarks).getHeight()), playLandmarks.bannerAd);
        playLandmarks.bannerAd.setExtraParameter("adaptive_banner", "true");
        playLandmarks.bannerAd.setBackgroundColor(ContextCompat.getColor(playLandmarks, R.color.map_valid_fill));
        // Because the loaded callback can repeat for the same view, the parent check keeps addView
        // from being called on an attached view, which would throw IllegalStateException.
        if (playLandmarks.bannerAd.getParent() == null) {
            this.container.addView(playLandmarks.bannerAd);
        }
    }
}
