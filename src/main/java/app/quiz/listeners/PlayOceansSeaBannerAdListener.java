/*
 * Sizes and places the Oceans and Seas screen's banner once a load is reported. The banner takes
 * the full width and the adaptive height, is marked adaptive and gets a background colour before
 * it is added to the container. Every other callback is empty, so a failure leaves the container
 * unchanged.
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
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.R;
import androidx.core.content.ContextCompat;

public final class PlayOceansSeaBannerAdListener implements MaxAdViewAdListener {

    public final FrameLayout container;
    public final PlayOceansSea sea;

    public PlayOceansSeaBannerAdListener(PlayOceansSea sea, FrameLayout container) {
        this.sea = sea;
        this.container = container;
    }


    @Override
    public void onAdLoaded(final MaxAd ad) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // getAdaptiveSize gives a height in dp for this screen; dpToPx turns it into the pixels
        // that the layout params need.
        int heightPx = AppLovinSdkUtils.dpToPx(sea, MaxAdFormat.BANNER.getAdaptiveSize(sea).getHeight());

        ViewHelpers.setBannerSize(width, heightPx, sea.bannerAd);
        sea.bannerAd.setExtraParameter("adaptive_banner", "true");
        sea.bannerAd.setBackgroundColor(ContextCompat.getColor(sea, R.color.defBackColor));
        // A later load runs this again with the same view; the parent check prevents a second
        // addView, which would throw because the view already has a parent.
        if (sea.bannerAd.getParent() == null) {
            container.addView(sea.bannerAd);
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
