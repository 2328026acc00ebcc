/*
 * Handles banner ad events for the no-mistakes capital quiz, and only a successful load changes
 * anything. On load it sizes the activity's banner view to full width and the adaptive banner
 * height, marks it adaptive, colours its background and puts it into the container given at
 * construction. Every other callback is empty, so clicks, expansion, display events and load
 * failures change nothing on screen.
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
import com.soldemex.country.flags.capitals.quiz.PlayCapitalCitiesNoMistakes;
import androidx.core.content.ContextCompat;

public final class NoMistakesBannerAdListener implements MaxAdViewAdListener {
    /**
     * The banner view lives on the activity as bannerAd. This listener holds only the activity and
     * the container that it attaches that view to.
     */
    public final PlayCapitalCitiesNoMistakes activity;
    public final FrameLayout adContainer;

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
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
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    public NoMistakesBannerAdListener(PlayCapitalCitiesNoMistakes playCapitalCitiesNoMistakes, FrameLayout frameLayout) {
        this.activity = playCapitalCitiesNoMistakes;
        this.adContainer = frameLayout;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The SDK returns the adaptive height in dp for this activity, and dpToPx converts it to
        // pixels before it is applied. MATCH_PARENT makes the banner span the container's width.
        ViewHelpers.setBannerSize(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(this.activity, MaxAdFormat.BANNER.getAdaptiveSize(this.activity).getHeight()), this.activity.bannerAd);
        this.activity.bannerAd.setExtraParameter("adaptive_banner", "true");
        this.activity.bannerAd.setBackgroundColor(ContextCompat.getColor(this.activity, 2131099711));
        // The view is added only after a load, so a failed load leaves the container empty; a
        // second load keeps the view that is already attached.
        if (this.activity.bannerAd.getParent() == null) {
            this.adContainer.addView(this.activity.bannerAd);
        }
    }
}
