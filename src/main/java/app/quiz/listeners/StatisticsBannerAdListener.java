/*
 * Completes the statistics screen's banner when an ad loads by sizing it, marking it adaptive,
 * colouring its background and attaching it once. The remaining callbacks are empty, so failures
 * and click or display events leave the view unchanged. The view itself is the Statistics
 * activity's adView field. This listener stores only the activity and the FrameLayout container.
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
import com.soldemex.country.flags.capitals.quiz.Statistics;
import androidx.core.content.ContextCompat;

public final class StatisticsBannerAdListener implements MaxAdViewAdListener {

    public final FrameLayout container;
    public final Statistics statistics;

    public StatisticsBannerAdListener(Statistics statistics, FrameLayout frameLayout) {
        this.statistics = statistics;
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
        // Full parent width, with the height set to the adaptive banner height for this screen.
        // The SDK gives that height in dp, and it is converted to pixels first.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(this.statistics, MaxAdFormat.BANNER.getAdaptiveSize(this.statistics).getHeight()), this.statistics.adView);
        // Applied on every load, before the parent check, so a reload still updates an already
        // attached view.
        this.statistics.adView.setExtraParameter("adaptive_banner", "true");
        this.statistics.adView.setBackgroundColor(ContextCompat.getColor(this.statistics, 2131099711));
        // A view already attached to a parent cannot be added again, so it is added only on the
        // first load.
        if (this.statistics.adView.getParent() == null) {
            this.container.addView(this.statistics.adView);
        }
    }
}
