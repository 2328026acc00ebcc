/*
 * Fits the timed flag quiz's banner view to the screen once an ad has loaded and puts it in the
 * given container; the other banner callbacks do nothing. The height is the SDK's adaptive banner
 * height for the activity, converted from dp into pixels and paired with full width. The banner is
 * then flagged adaptive and given a dark background before it is attached.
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
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.R;

import androidx.core.content.ContextCompat;

public final class FlagsTimeBannerListener implements MaxAdViewAdListener {
    public final PlayCountryFlagsTime activity;
    public final FrameLayout bannerContainer;

    public FlagsTimeBannerListener(PlayCountryFlagsTime activity, FrameLayout bannerContainer) {
        this.activity = activity;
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
        // The adaptive size is asked for with this activity as context, so the height follows its
        // screen rather than a fixed banner height.
        int deviceHeightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
        // Converts dp to pixels: at density 2.0, a 50 dp banner becomes 100 px.
        int heightPx = AppLovinSdkUtils.dpToPx(activity, deviceHeightDp);
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, activity.bannerAd);
        activity.bannerAd.setExtraParameter("adaptive_banner", "true");
        activity.bannerAd.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.ad_background_color_dark));
        // A refresh fires onAdLoaded again, so add the view only while it has no parent.
        if (activity.bannerAd.getParent() == null) {
            bannerContainer.addView(activity.bannerAd);
        }
    }
}
