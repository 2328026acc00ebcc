/*
 * Click handler for the RemoveAds screen: action 0 closes the screen, and any other action starts
 * a billing connection when adsRemoved allows it.
 */
package app.quiz.listeners;

import android.view.View;
import android.widget.Toast;

import com.soldemex.country.flags.capitals.quiz.R;
import com.soldemex.country.flags.capitals.quiz.RemoveAds;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final int action;
    public final RemoveAds ads;

    public RemoveAdsClickListener(RemoveAds removeAds, int action) {
        this.action = action;
        this.ads = removeAds;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.ads.finish();
                return;
            default:
                RemoveAds removeAds = this.ads;
                // AdsHost clears adsRemoved when billing setup fails, so after such a failure this
                // tap only shows the retry toast.
                if (!removeAds.adsRemoved) {
                    Toast.makeText(removeAds.getApplicationContext(), removeAds.getResources().getString(R.string.something_is_wrong_try_later), 1).show();
                    return;
                } else {
                    // CallbackRouter with code 21 wraps this listener as the connection callback.
                    removeAds.billingClient.startConnection(new CallbackRouter(this, 21));
                    return;
                }
        }
    }
}
