/*
 * Lets the user buy ad removal and shows the current state. onCreate builds the billing client,
 * then starts its connection, then sets the status text and layout from MainActivity.session.
 * AdsHost objects act as purchase and connection listeners and call back into this activity, and
 * removeAds is the public method that records the purchase. onDestroy ends the billing connection.
 */
package com.soldemex.country.flags.capitals.quiz;

import billing.BillingClientBuilder;
import app.signals.BillingClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import tasks.BackgroundExecutor;

import purchases.PurchaseSettings;

import app.quiz.listeners.RemoveAdsClickListener;
import app.quiz.listeners.AdsHost;

/**
 * Screen for buying ad removal. The purchase state is kept in MainActivity.session and in the
 * showAds preference that the other screens read.
 */
public class RemoveAds extends AppCompatActivity {

    /**
     * Public, so the listener objects given this activity can update the UI and call removeAds.
     */
    public RelativeLayout removeAdsLayout;
    public TextView priceText;
    public TextView adStatusText;
    public BillingClient billingClient;
    public final BackgroundExecutor ioExecutor = new BackgroundExecutor(27);
    public SharedPreferences preferences;
    public boolean adsRemoved = false;

    /**
     * Handed to the billing builder as its purchase listener; a separate AdsHost serves as the
     * connection listener in getPrice.
     */
    public final AdsHost purchaseListener = new AdsHost(this);

    public String billingPrice = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558480);
        preferences = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        removeAdsLayout = findViewById(R.id.removeadsclickable);

        adStatusText = findViewById(R.id.adstatustext);
        priceText = findViewById(R.id.priceText);

        ImageView backButton = findViewById(R.id.back_btn_topbar);

        backButton.setOnClickListener(new RemoveAdsClickListener(this,0));

        // The same listener class handles both clicks, told apart by the number 0 for the back
        // button and 1 for the buy area.
        removeAdsLayout.setOnClickListener(new RemoveAdsClickListener(this,1));

        // setUpBilling must run first: getPrice calls startConnection on billingClient, which
        // would still be null if the order were reversed.
        setUpBilling();
        getPrice();
        // If ads were already removed in this session, the buy area is hidden and the other status
        // string is shown.
        if (MainActivity.session) {
            adStatusText.setText(getResources().getString(2131952091));
            removeAdsLayout.setVisibility(View.GONE);
        } else {
            adStatusText.setText(getResources().getString(2131952092));
        }

    }

    private void setUpBilling() {

        Log.e("test", "setUpBilling 1");

        BillingClientBuilder builder = new BillingClientBuilder(this);
        builder.purchaseListener = purchaseListener;
        builder.config = new PurchaseSettings(2);
        billingClient = builder.build();
        Log.e("test", "setUpBilling 2");

    }

    /**
     * Sets MainActivity.session to true before writing the preference, so showAds is stored as
     * false. The table screens (except Asia) and Records read that flag in onCreate and skip their
     * ads from then on.
     */
    public final void removeAds() {

        SharedPreferences settings = preferences;
        SharedPreferences.Editor editor = settings.edit();

        Log.e("test", "removeAds 1");
        MainActivity.session = true;

        Log.e("test", "removeAds 2");

        // apply writes asynchronously; session is already true, so in-process checks see the new
        // state at once.
        editor.putBoolean("showAds", !MainActivity.session).apply();

        Log.e("test", "removeAds 3");

        removeAdsLayout.setVisibility(View.GONE);

        Log.e("test", "removeAds 4");

    }
    private void getPrice() {
        Log.e("test", "getPrice");

        billingClient.startConnection(new AdsHost(this));
    }

    /**
     * endConnection is called only if setUpBilling built a client.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(billingClient!=null){
            billingClient.endConnection();
        }
    }
}
