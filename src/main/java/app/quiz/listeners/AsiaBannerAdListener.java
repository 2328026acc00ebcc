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
import com.soldemex.country.flags.capitals.quiz.PlayTableAsia;
import com.soldemex.country.flags.capitals.quiz.R;

/**
 * Banner listener of the Asia table. The banner view is added to the container only after an ad has
 * loaded, so a failed load leaves the container empty.
 */
public final class AsiaBannerAdListener implements MaxAdViewAdListener {
    public final FrameLayout container;
    public final PlayTableAsia table;

    public AsiaBannerAdListener(PlayTableAsia table, FrameLayout container) {
        this.table = table;
        this.container = container;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // Full width, and the adaptive banner height for this screen converted from dp to pixels.
        int heightPx = AppLovinSdkUtils.dpToPx(this.table, MaxAdFormat.BANNER.getAdaptiveSize(this.table).getHeight());
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, this.table.adView);
        this.table.adView.setExtraParameter("adaptive_banner", "true");
        this.table.adView.setBackgroundColor(ContextCompat.getColor(this.table, R.color.black));
        if (this.table.adView.getParent() == null) {
            this.container.addView(this.table.adView);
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
