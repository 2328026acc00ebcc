/*
 * Screen that shows the player's hint balance and adds to it when a rewarded video ad pays out,
 * while the pack and price views are handed to HintsClickListener and a billing client. onCreate
 * loads the balance from the "gfrghtd" preferences and wires the views. It then starts the billing
 * connection and begins loading the rewarded ad, with this activity as the ad listener. The ad
 * callbacks keep an ad loading: a hidden or failed display requests a new one, and a failed load
 * retries after a growing delay. A reward adds hints and writes them back under the same "hints"
 * key that PlayFunFacts reads.
 */
package com.soldemex.country.flags.capitals.quiz;

import app.signals.BillingClient;
import billing.BillingClientBuilder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import QuizHelpers.ViewHelpers;

import java.util.concurrent.TimeUnit;

import purchases.PurchaseSettings;

import app.quiz.listeners.AdsPrefsHolder;
import app.quiz.listeners.HintsClickListener;
import app.quiz.listeners.PurchaseBillingListener;

public class GetHints extends AppCompatActivity implements MaxRewardedAdListener {
    public static final int DEFAULT_STATE = 0;
    public SharedPreferences prefs;
    public TextView priceView1;
    public TextView priceView2;
    public TextView priceView3;
    public TextView priceView4;
    public TextView priceView5;
    public BillingClient billingClient;
    public final PurchaseBillingListener purchaseListener = new PurchaseBillingListener(this);
    public MaxRewardedAd rewardedAd;
    public RelativeLayout packLayout1;
    public RelativeLayout packLayout2;
    public RelativeLayout packLayout3;
    public RelativeLayout packLayout4;
    /**
     * Counts rewarded-ad loads that failed in a row; it sets the retry delay in onAdLoadFailed and
     * goes back to 0 once a load leaves the ad ready.
     */
    public int retryCount;
    public TextView hintsLabel;

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Only failures for this activity's rewarded unit id are retried, and the id comparison
        // ignores case.
        if (adUnitId.equalsIgnoreCase("YOUR_REWARDED_AD_UNIT_ID")) {
            retryCount++;

            // Exponential backoff, capped at 64 seconds
            long delayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, retryCount)));
            // Example: the third failure in a row gives 2^3 = 8 s, so the AdsPrefsHolder runnable
            // is posted 8000 ms later; from the sixth failure on, the exponent stays at 6.
            new Handler().postDelayed(new AdsPrefsHolder(this, 0), delayMs);
        }
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        Log.e("Test", "Rewarded video completed!");

        // Each reward adds 10 hints. apply() updates the in-memory preferences at once and writes
        // to disk later, so a screen that reads "hints" afterwards already sees the new balance.
        hintCount += 10;
        ViewHelpers.appendNumber(new StringBuilder(""), hintCount, hintsLabel);

        prefs.edit().putInt("hints", hintCount).apply();
    }

    /**
     * Balance used when "hints" has never been stored; PlayFunFacts falls back to the same 20.
     */
    public final int startingHints = 20;
    public int hintCount;
    public String textSlot1 = "";
    public String textSlot2 = "";
    public String textSlot3 = "";
    public String textSlot4 = "";

    public boolean flag1 = false;
    public boolean flag2 = false;
    public boolean flag3 = false;
    public boolean flag4 = false;

    public final int optionCode1 = 1;
    public final int optionCode2 = 2;
    public final int optionCode3 = 3;
    public final int optionCode4 = 4;

    public int mode = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_hints);

        RelativeLayout ic1layout = findViewById(R.id.linlayout1);
        packLayout1 = findViewById(R.id.packLayout1);
        packLayout2 = findViewById(R.id.packLayout2);
        packLayout3 = findViewById(R.id.packLayout3);
        packLayout4 = findViewById(R.id.packLayout4);

        hintsLabel = findViewById(R.id.hintsValue);

        ImageView closeButton = findViewById(R.id.btnHome2);
        closeButton.setOnClickListener(new HintsClickListener(this, 0));

        SharedPreferences prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // The preferences are stored in the field before the rewarded ad is set up below, because
        // onUserRewarded writes through this.prefs.
        this.prefs = prefs;
        hintCount = prefs.getInt("hints", startingHints);
        hintsLabel.setText(hintCount + "");

        priceView1 = findViewById(R.id.priceValue1);
        priceView2 = findViewById(R.id.priceValue2);
        priceView3 = findViewById(R.id.priceValue3);
        priceView4 = findViewById(R.id.priceValue4);
        priceView5 = findViewById(R.id.priceValue5);
        Log.e("test", "setUpBilling 1");
        BillingClientBuilder builder = new BillingClientBuilder(this);
        // The purchaseListener field receives purchase updates, while startConnection is given a
        // separate PurchaseBillingListener instance for the connection result.
        builder.purchaseListener = purchaseListener;
        builder.config = new PurchaseSettings(2);
        billingClient = builder.build();
        Log.e("test", "setUpBilling 2");
        Log.e("test", "getPrice");
        billingClient.startConnection(new PurchaseBillingListener(this));

        // Each clickable view gets its own HintsClickListener code: 1 for the top layout, 2 to 5
        // for the four packs and 0 for the close button.
        ic1layout.setOnClickListener(new HintsClickListener(this, 1));
        packLayout1.setOnClickListener(new HintsClickListener(this, 2));
        packLayout2.setOnClickListener(new HintsClickListener(this, 3));
        packLayout3.setOnClickListener(new HintsClickListener(this, 4));
        packLayout4.setOnClickListener(new HintsClickListener(this, 5));

        rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", this);
        // The listener is set before loadAd, so the result of the very first load already reaches
        // the callbacks below.
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against onCreate having stopped before the client was built.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        if (rewardedAd.isReady()) {
            // Resetting only when the ad is ready makes the next run of failures start again at a
            // 2 second delay.
            retryCount = 0;
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // A shown ad is used up, so a fresh one is requested for the next viewing; a failed
        // display below does the same.
        rewardedAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        rewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {

    }
}
