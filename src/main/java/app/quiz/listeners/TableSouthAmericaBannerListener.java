/*
 * Adds PlayTableSouthAmerica's MAX banner to a given container when an ad loads, as a full-width
 * adaptive banner with a black background. All other ad events are empty, so a failed load leaves
 * no banner in the container.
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
import com.soldemex.country.flags.capitals.quiz.PlayTableSouthAmerica;
import com.soldemex.country.flags.capitals.quiz.R;

import androidx.core.content.ContextCompat;

public final class TableSouthAmericaBannerListener implements MaxAdViewAdListener {
    public final FrameLayout container;
    public final PlayTableSouthAmerica table;

    public TableSouthAmericaBannerListener(PlayTableSouthAmerica playTableSouthAmerica, FrameLayout frameLayout) {
        this.table = playTableSouthAmerica;
        this.container = frameLayout;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The adaptive banner height for this activity comes in dp and is turned into pixels, the
        // unit that layout params expect.
        int heightPx = AppLovinSdkUtils.dpToPx(this.table, MaxAdFormat.BANNER.getAdaptiveSize(this.table).getHeight());
        PlayTableSouthAmerica playTableSouthAmerica = this.table;
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, playTableSouthAmerica.adView);
        playTableSouthAmerica.adView.setExtraParameter("adaptive_banner", "true");
        playTableSouthAmerica.adView.setBackgroundColor(ContextCompat.getColor(playTableSouthAmerica, R.color.black));
        // Skipped when the view already has a parent, since adding it again on a later load would
        // throw IllegalStateException.
        if (playTableSouthAmerica.adView.getParent() == null) {
            this.container.addView(playTableSouthAmerica.adView);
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
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }
}
