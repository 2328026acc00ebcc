/*
 * Puts the MAX banner of PlayCountryFlagsFreePlay into a given container once an ad loads. It
 * sizes the banner as a full-width adaptive banner with a black background. Every other ad event
 * is ignored, so a failed load leaves the container without a banner.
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
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;
import com.soldemex.country.flags.capitals.quiz.R;

import androidx.core.content.ContextCompat;

public final class PlayFlagsFreeBannerAdListener implements MaxAdViewAdListener {
    public final FrameLayout container;
    public final PlayCountryFlagsFreePlay play;

    public PlayFlagsFreeBannerAdListener(PlayCountryFlagsFreePlay playCountryFlagsFreePlay, FrameLayout frameLayout) {
        this.play = playCountryFlagsFreePlay;
        this.container = frameLayout;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The adaptive banner height for this context comes in dp and is converted to pixels,
        // because layout params take pixels.
        int heightPx = AppLovinSdkUtils.dpToPx(this.play, MaxAdFormat.BANNER.getAdaptiveSize(this.play).getHeight());
        PlayCountryFlagsFreePlay playCountryFlagsFreePlay = this.play;
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, playCountryFlagsFreePlay.bannerAd);
        playCountryFlagsFreePlay.bannerAd.setExtraParameter("adaptive_banner", "true");
        playCountryFlagsFreePlay.bannerAd.setBackgroundColor(ContextCompat.getColor(playCountryFlagsFreePlay, R.color.black));
        // The parent check stops a repeated onAdLoaded from adding the view twice; Android throws
        // IllegalStateException when a view that already has a parent is added.
        if (playCountryFlagsFreePlay.bannerAd.getParent() == null) {
            this.container.addView(playCountryFlagsFreePlay.bannerAd);
        }
    }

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
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }
}
