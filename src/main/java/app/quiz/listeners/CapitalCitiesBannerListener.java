/*
 * Sizes and attaches the host activity's banner view once the ad SDK reports a load, and leaves
 * every other banner callback empty. On load it reads the adaptive banner height in dp for the
 * activity and converts it to pixels. It then applies full width at that height, sets the
 * adaptive_banner parameter and a dark background, and adds the banner to the container.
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
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesLevels;
import com.soldemex.country.flags.capitals.quiz.R;

import androidx.core.content.ContextCompat;

public final class CapitalCitiesBannerListener implements MaxAdViewAdListener {
    public final PlayCapitalCitiesLevels levels;
    public final FrameLayout bannerContainer;

    public CapitalCitiesBannerListener(PlayCapitalCitiesLevels levels, FrameLayout bannerContainer) {
        this.levels = levels;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The SDK gives the adaptive banner height for this activity in dp. It is converted to
        // pixels next because Android layout params take pixels.
        int deviceHeightDp = MaxAdFormat.BANNER.getAdaptiveSize(levels).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx(levels, deviceHeightDp);
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, levels.bannerAd);
        levels.bannerAd.setExtraParameter("adaptive_banner", "true");
        levels.bannerAd.setBackgroundColor(
                ContextCompat.getColor(levels, R.color.ad_background_color_dark));
        // addView throws if the child already has a parent, so a repeated load must not add the
        // banner a second time.
        if (levels.bannerAd.getParent() == null) {
            bannerContainer.addView(levels.bannerAd);
        }
    }
}
