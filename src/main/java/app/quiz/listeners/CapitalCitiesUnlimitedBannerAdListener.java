/*
 * Sizes and attaches the activity's banner view once the ad network reports a load, so the banner
 * enters the layout only after it has content. onAdLoaded is the one callback with a body, and
 * every other callback is empty, so a failed load or display leaves the container as it was. The
 * listener keeps the activity, whose bannerAd it changes, and the container that receives that
 * view.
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
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesUnlimited;
import com.soldemex.country.flags.capitals.quiz.R;
import androidx.core.content.ContextCompat;

public final class CapitalCitiesUnlimitedBannerAdListener implements MaxAdViewAdListener {

    /**
     * Parent layout that the banner is added to on the first successful load.
     */
    public final FrameLayout container;
    public final PlayCapitalCitiesUnlimited capitalCities;

    public CapitalCitiesUnlimitedBannerAdListener(PlayCapitalCitiesUnlimited capitalCities, FrameLayout container) {
        this.capitalCities = capitalCities;
        this.container = container;
    }


    @Override
    public void onAdLoaded(final MaxAd ad) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The adaptive banner height for this screen comes back in dp and is converted to pixels,
        // because setBannerSize takes pixel sizes.
        int heightPx = AppLovinSdkUtils.dpToPx(capitalCities, MaxAdFormat.BANNER.getAdaptiveSize(capitalCities).getHeight());

        ViewHelpers.setBannerSize(width, heightPx, capitalCities.bannerAd);
        capitalCities.bannerAd.setExtraParameter("adaptive_banner", "true");
        capitalCities.bannerAd.setBackgroundColor(ContextCompat.getColor(capitalCities, R.color.defBackColor));
        // onAdLoaded can run again on a later load; adding only when the banner has no parent
        // keeps addView from being called on a view it already holds, which ViewGroup.addView
        // refuses with an IllegalStateException.
        if (capitalCities.bannerAd.getParent() == null) {
            container.addView(capitalCities.bannerAd);
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }
}
