/*
 * Places a loaded banner ad into a holder layout for the country-flags no-mistakes screen. When
 * the ad SDK reports a load, the activity's banner view is sized to full width and adaptive
 * height, colored and attached to the holder once. Every other ad event is ignored.
 */
package app.quiz.listeners;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;
import QuizHelpers.ViewHelpers;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import androidx.core.content.ContextCompat;

public final class CountryFlagsNoMistakesBannerListener implements MaxAdViewAdListener {

    /**
     * Owner of the banner view; the listener reads and changes its bannerAdView but never creates
     * it.
     */
    public final PlayCountryFlagsNoMistakes activity;
    public final FrameLayout bannerHolder;

    public CountryFlagsNoMistakesBannerListener(PlayCountryFlagsNoMistakes activity, FrameLayout bannerHolder) {
        this.activity = activity;
        this.bannerHolder = bannerHolder;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The adaptive height comes in dp and is converted to pixels for the layout params, e.g. a
        // 50 dp height on a density-3 screen gives 150 px.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);
        ViewHelpers.setBannerSize(FrameLayout.LayoutParams.MATCH_PARENT, heightPx, activity.bannerAdView);
        activity.bannerAdView.setExtraParameter("adaptive_banner", "true");
        activity.bannerAdView.setBackgroundColor(ContextCompat.getColor(activity, 2131099711));
        // This callback may run again for a later load, and adding a view that already has a
        // parent throws IllegalStateException, so the banner is attached only the first time.
        if (activity.bannerAdView.getParent() == null) {
            bannerHolder.addView(activity.bannerAdView);
        }
    }
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }
    @Override
    public final void onAdDisplayed(MaxAd ad) {}
    @Override
    public final void onAdHidden(MaxAd ad) {}
    @Override
    public final void onAdClicked(MaxAd ad) {}
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override
    public final void onAdExpanded(MaxAd ad) {}
    @Override
    public final void onAdCollapsed(MaxAd ad) {}
}
