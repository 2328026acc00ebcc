/*
 * Shows the Records screen's MAX banner in a given container on load, as a full-width adaptive
 * banner on a black background. Other ad callbacks do nothing, so after a failed load the
 * container stays empty.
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
import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.Records;

import androidx.core.content.ContextCompat;

public final class RecordsBannerAdListener implements MaxAdViewAdListener {
    public final FrameLayout container;
    public final Records records;

    public RecordsBannerAdListener(Records records, FrameLayout frameLayout) {
        this.records = records;
        this.container = frameLayout;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The height is taken in dp from the adaptive size for this screen and converted to pixels
        // for the layout params.
        int heightPx = AppLovinSdkUtils.dpToPx(this.records, MaxAdFormat.BANNER.getAdaptiveSize(this.records).getHeight());
        Records records = this.records;
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, records.adView);
        records.adView.setExtraParameter("adaptive_banner", "true");
        records.adView.setBackgroundColor(ContextCompat.getColor(records, R.color.black));
        // The view is added only while it has no parent; adding it a second time would throw
        // IllegalStateException on a later load.
        if (records.adView.getParent() == null) {
            this.container.addView(records.adView);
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
