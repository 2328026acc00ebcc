/*
 * Routes callbacks from interstitial ads, billing, window insets, an app set ID binder call and a
 * task continuation to one target fixed at construction, with kind choosing how target is cast. In
 * the ad callbacks, kinds 0 to 19 select a screen activity and other kinds mean Statistics. These
 * callbacks share that activity's interstitialAd and retryAttempt: load failures increment
 * retryAttempt before a delayed retry, and ready loads reset it. Billing runs in two steps:
 * onBillingSetupFinished queries the remove_ads_1 product and hands the reply to a kind-20 router
 * wrapping itself, whose onProductList launches the purchase; other kinds use onProductList to
 * store the price.
 */
package app.quiz.listeners;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import billing.tasks.RemoveAdsRequestBuilder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.internal.ads.Eh;
import com.google.android.gms.internal.ads.Yk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.soldemex.country.flags.capitals.quiz.PlayCountriesSurfaceArea;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlags;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsFreePlay;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsLevels;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsNoMistakes;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsTime;
import com.soldemex.country.flags.capitals.quiz.PlayCountryFlagsUnlimited;
import com.soldemex.country.flags.capitals.quiz.PlayCountryTerritory;
import com.soldemex.country.flags.capitals.quiz.PlayFunFacts;
import com.soldemex.country.flags.capitals.quiz.PlayLandmarks;
import com.soldemex.country.flags.capitals.quiz.PlayOceansSea;
import com.soldemex.country.flags.capitals.quiz.PlayQuestions;
import com.soldemex.country.flags.capitals.quiz.PlaySixFlags;
import com.soldemex.country.flags.capitals.quiz.PlayTableAfrica;
import com.soldemex.country.flags.capitals.quiz.PlayTableAsia;
import com.soldemex.country.flags.capitals.quiz.PlayTableAustraliaandOceania;
import com.soldemex.country.flags.capitals.quiz.PlayTableEurope;
import com.soldemex.country.flags.capitals.quiz.PlayTableNorthAmerica;
import com.soldemex.country.flags.capitals.quiz.PlayTableSouthAmerica;
import com.soldemex.country.flags.capitals.quiz.Records;
import com.soldemex.country.flags.capitals.quiz.RemoveAds;
import com.soldemex.country.flags.capitals.quiz.Statistics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public final class CallbackRouter implements MaxAdListener, billingclient.ProductListListener, app.signals.BillingSetupListener, com.google.android.gms.common.api.internal.h_2, viewcompat.InsetsListener, Continuation {
    /**
     * Fixed at construction and read only by the switches. In the ad callbacks, 0 to 19 pick the
     * activity class target is cast to, in a fixed order that the four ad switches repeat, and any
     * other value falls to Statistics. In onProductList, 20 marks the router made by
     * onBillingSetupFinished. A new screen needs a case at the same number in each ad switch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the invoked callback casts it to for the current kind.
     * Nothing is checked here, so a mismatch surfaces as a ClassCastException inside that
     * callback, not when the router is built.
     */
    public final Object target;

    /**
     * Accepts any target and kind without validation; the pairing is checked only by the casts in
     * whichever callback later runs.
     */
    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onSurfaceAreaAdClicked(MaxAd ad) {
    }

    private final void onCountryFlagsAdClicked(MaxAd ad) {
    }

    private final void onFreePlayAdClicked(MaxAd ad) {
    }

    private final void onLevelsAdClicked(MaxAd ad) {
    }

    private final void onNoMistakesAdClicked(MaxAd ad) {
    }

    private final void onTimeModeAdClicked(MaxAd ad) {
    }

    private final void onUnlimitedAdClicked(MaxAd ad) {
    }

    private final void onTerritoryAdClicked(MaxAd ad) {
    }

    private final void onFunFactsAdClicked(MaxAd ad) {
    }

    private final void onLandmarksAdClicked(MaxAd ad) {
    }

    private final void onOceansSeaAdClicked(MaxAd ad) {
    }

    private final void onQuestionsAdClicked(MaxAd ad) {
    }

    private final void onSixFlagsAdClicked(MaxAd ad) {
    }

    private final void onTableAfricaAdClicked(MaxAd ad) {
    }

    private final void onTableAsiaAdClicked(MaxAd ad) {
    }

    private final void onTableOceaniaAdClicked(MaxAd ad) {
    }

    private final void onTableEuropeAdClicked(MaxAd ad) {
    }

    private final void onTableNorthAmericaAdClicked(MaxAd ad) {
    }

    private final void onTableSouthAmericaAdClicked(MaxAd ad) {
    }

    private final void onRecordsAdClicked(MaxAd ad) {
    }

    private final void onStatisticsAdClicked(MaxAd ad) {
    }

    private final void onSurfaceAreaAdDisplayed(MaxAd ad) {
    }

    private final void onCountryFlagsAdDisplayed(MaxAd ad) {
    }

    private final void onFreePlayAdDisplayed(MaxAd ad) {
    }

    private final void onLevelsAdDisplayed(MaxAd ad) {
    }

    private final void onNoMistakesAdDisplayed(MaxAd ad) {
    }

    private final void onTimeModeAdDisplayed(MaxAd ad) {
    }

    private final void onUnlimitedAdDisplayed(MaxAd ad) {
    }

    private final void onTerritoryAdDisplayed(MaxAd ad) {
    }

    private final void onFunFactsAdDisplayed(MaxAd ad) {
    }

    private final void onLandmarksAdDisplayed(MaxAd ad) {
    }

    private final void onOceansSeaAdDisplayed(MaxAd ad) {
    }

    private final void onQuestionsAdDisplayed(MaxAd ad) {
    }

    private final void onSixFlagsAdDisplayed(MaxAd ad) {
    }

    private final void onTableAfricaAdDisplayed(MaxAd ad) {
    }

    private final void onTableAsiaAdDisplayed(MaxAd ad) {
    }

    private final void onTableOceaniaAdDisplayed(MaxAd ad) {
    }

    private final void onTableEuropeAdDisplayed(MaxAd ad) {
    }

    private final void onTableNorthAmericaAdDisplayed(MaxAd ad) {
    }

    private final void onTableSouthAmericaAdDisplayed(MaxAd ad) {
    }

    private final void onRecordsAdDisplayed(MaxAd ad) {
    }

    private final void onStatisticsAdDisplayed(MaxAd ad) {
    }

    /**
     * Sends target as the request of a binder call to the app set service and completes source
     * once the call is dispatched. Here target must be null or a RequestParams, and client an
     * AppSetServiceClient whose service is an AppSetServiceProxy; kind is not consulted.
     */
    @Override
    public void a(gmsapi.ApiClient client, TaskCompletionSource source) {
        // One-way binder call (transaction code 1) carrying the request parcel.
        try {
            binder.BaseBinderProxy proxy = (appsetservice.AppSetServiceProxy) ((appsetservice.AppSetServiceClient) client).getService();
            Parcel parcel = Parcel.obtain();
            // The interface token must be the first thing written, because the receiving side
            // reads it before the payload to confirm the descriptor.
            parcel.writeInterfaceToken(proxy.descriptor);
            int marker = parcelutil.ParcelHelper.flag;
            Parcelable request = (appsetrequest.RequestParams) target;
            // The leading int tells the receiver whether a request object follows: 0 for none, or
            // 1 followed by the object's own fields.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
                // parcel is filled; that is why null is passed as the reply.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws,
                // so a failed call does not leak it.
                parcel.recycle();
            }
            // Completion with null only means the one-way call left this process; it carries no
            // result or acknowledgement from the service.
            source.setResult(null);
        } catch (Throwable undeclared$) {
            // Any Throwable, including a checked RemoteException, is rethrown unchanged; the
            // source is then left uncompleted by this method.
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Receives the product query result. The casts depend on kind: kind 20 needs target to be a
     * CallbackRouter whose own target is a RemoveAdsClickListener, and any other kind needs a
     * RemoveAdsRunnable.
     */
    @Override
    public void onProductList(List list) {
        Object owner = target;
        // Kind 20 is the router built in onBillingSetupFinished, whose target is the connection router; every
        // other kind treats target as a RemoveAdsRunnable waiting for the price.
        switch(kind) {
            case 20:
                // A null list launches nothing and returns. An empty list does the same, since the
                // loop body never runs.
                if (list != null) {
                    // A purchase flow is launched once for each product returned; the query in
                    // onBillingSetupFinished asks for a single product, so normally one flow starts.
                    for (billingclient.ProductInfo product : (List<billingclient.ProductInfo>)list) {
                        billingclient.ProductPurchaseParams yk = new billingclient.ProductPurchaseParams();
                        yk.m(product);
                        billingclient.ProductPurchaseParams productParams = yk.g();
                        int flags = lists.PurchaseLists.count;
                        lists.PurchaseItem singleton = new lists.PurchaseItem(productParams);
                        support.FlowParamsBuilder flowBuilder = new support.FlowParamsBuilder();
                        // The flow parameters carry a list built from the single PurchaseItem, so
                        // each launched flow covers exactly one product.
                        flowBuilder.productDetailsParamsList = new ArrayList<>(singleton);
                        support.FlowParamsBuilder flowParams = flowBuilder.build();
                        // The owner here is the router from onBillingSetupFinished, so its target must be a
                        // RemoveAdsClickListener.
                        RemoveAds activity = ((RemoveAdsClickListener)((CallbackRouter)owner).target).ads;
                        activity.billingClient.launchPurchase(activity, flowParams);
                    }
                }
                return;
            // Price path: a null or empty list leaves billingPrice untouched and posts no UI task.
            default:
                RemoveAdsRunnable runnable;
                runnable = (RemoveAdsRunnable)owner;
                Log.e("test", "onProductDetailsResponse");
                if (list != null) {
                    Log.e("test", "if (productDetailsList != null)");
                    for (billingclient.ProductInfo product : (List<billingclient.ProductInfo>)list) {
                        Log.e("test", "for");
                        try {
                            String productId = product.productId;
                            Log.e("test", "ProductId = " + productId);
                            // The match ignores case, so REMOVE_ADS_1 also passes. The string must
                            // stay equal to the productId requested in onBillingSetupFinished, or
                            // no price is ever stored. A product with a null productId throws here
                            // and is caught below.
                            if (!productId.equalsIgnoreCase("remove_ads_1")) {
                                continue;
                            }
                            Log.e("test", "if ProductId");
                            AdsHost loader = runnable.host;
                            AdsHost priceLoader = runnable.host;
                            // The price is stored on the activity before the UI task is posted, so
                            // that task (code 26) already sees the new billingPrice when it runs.
                            loader.ads.billingPrice = product.getPriceInfo().formattedPrice;
                            Log.e("test", "formattedPrice = " + priceLoader.ads.billingPrice);
                            // runOnUiThread runs the task at once on the main thread and posts it
                            // otherwise, so the update is safe whichever thread delivers the list.
                            priceLoader.ads.runOnUiThread(new PostedTask(this, 26));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        }
    }

    /**
     * Applies window insets to the CoordinatorLayout held in target. Repeated identical insets do
     * no work, and the insets come back unchanged in every case, so nothing is consumed here.
     */
    @Override
    public viewcompat.WindowInsetsWrapper onApplyInsets(View view, viewcompat.WindowInsetsWrapper insets) {
        CoordinatorLayout layout;
        viewcompat.InsetsImpl insetsCompat;
        int childCount;
        layout = (CoordinatorLayout)target;
        // Objects.equals tolerates null on either side. When the value already stored in o equals
        // the new insets, the method skips the redraw flag and the layout request.
        if (!Objects.equals(layout.o, insets)) {
            layout.o = insets;
            int top = insets.getTopInset();
            boolean hasInsets;
            boolean willDraw;
            // Only a positive top inset counts. For example, a top of 24 sets hasInsets true,
            // while 0, or a negative value, sets it false.
            if (top <= 0) {
                hasInsets = false;
            } else {
                hasInsets = true;
            }
            layout.p = hasInsets;
            // willDraw stays true only when there is no top inset and no background. For example,
            // a top of 0 with a null background gives setWillNotDraw(true), so onDraw is skipped;
            // a top of 24 gives false.
            willDraw = true;
            if (hasInsets) {
                willDraw = false;
            } else if (layout.getBackground() != null) {
                willDraw = false;
            }
            layout.setWillNotDraw(willDraw);
            insetsCompat = insets.impl;
            // The child scan runs only when the insets start out unconsumed. It stops at the first
            // child that fits system windows and has a behavior, once the insets report being
            // consumed.
            if (!insetsCompat.isConsumed()) {
                childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = layout.getChildAt(i);
                    WeakHashMap map = viewcompat.ViewSupport.viewMap;
                    if (childAt.getFitsSystemWindows() && ((coordinator.ChildLayoutParams)childAt.getLayoutParams()).behavior != null && insetsCompat.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested after any change of insets, whether or not a child was
            // reached.
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * Starts the purchase path once billing setup finishes: it builds a one-item query for the
     * remove-ads product and routes the answer to a new kind-20 router holding this one. Here
     * target must be a RemoveAdsClickListener, since the reply step reaches ads through it.
     */
    @Override
    public void onBillingSetupFinished(app.signals.BillingOutcome billingResult) {
        builders.BillingRequestBuilder builder = new builders.BillingRequestBuilder();
        RemoveAdsRequestBuilder requestBuilder = new RemoveAdsRequestBuilder();
        // This id must match the string checked in onProductList's price branch.
        requestBuilder.productId = "remove_ads_1";
        // The product type is passed as the string inapp.
        requestBuilder.productType = "inapp";
        builders.BillingRequest params = requestBuilder.build();
        int flag = lists.PurchaseLists.count;
        builder.setProducts(new lists.PurchaseItem(params));
        // The built query goes to queryProducts with new CallbackRouter(this, 20). The reply then
        // lands in onProductList's kind-20 branch, which reaches RemoveAds through this router's
        // target.
        builders.BillingRequestBuilder built = builder.build();
        ((RemoveAdsClickListener)target).ads.billingClient.queryProducts(built, new CallbackRouter(this, 20));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed display starts a new load on the same interstitial so that a later show can
     * succeed. A null interstitialAd is skipped with no retry.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError e) {
        // Each case differs only in the activity class cast from target; the null check and loadAd
        // call are the same throughout.
        switch(kind) {
            case 0:
                MaxInterstitialAd ad0 = ((PlayCountriesSurfaceArea)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 1:
                ad0 = ((PlayCountryFlags)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 2:
                ad0 = ((PlayCountryFlagsFreePlay)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 3:
                ad0 = ((PlayCountryFlagsLevels)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 4:
                ad0 = ((PlayCountryFlagsNoMistakes)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 5:
                ad0 = ((PlayCountryFlagsTime)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 6:
                ad0 = ((PlayCountryFlagsUnlimited)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 7:
                ad0 = ((PlayCountryTerritory)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 8:
                ad0 = ((PlayFunFacts)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 9:
                ad0 = ((PlayLandmarks)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 10:
                ad0 = ((PlayOceansSea)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 11:
                ad0 = ((PlayQuestions)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 12:
                ad0 = ((PlaySixFlags)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 13:
                ad0 = ((PlayTableAfrica)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 14:
                ad0 = ((PlayTableAsia)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 15:
                ad0 = ((PlayTableAustraliaandOceania)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 16:
                ad0 = ((PlayTableEurope)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 17:
                ad0 = ((PlayTableNorthAmerica)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 18:
                ad0 = ((PlayTableSouthAmerica)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            case 19:
                ad0 = ((Records)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
                return;
            // Any kind not handled above, including 20, is cast to Statistics.
            default:
                ad0 = ((Statistics)target).interstitialAd;
                if (ad0 != null) {
                    ad0.loadAd();
                }
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * The next activity is started before finish() is called, while this activity is still alive
     * to launch it. The field holding the next intent is named intent in some screens and
     * launchIntent in others (kinds 3, 4, 5, 7, 10 and 11), so each case must use its own class's
     * field.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        // Once the ad is closed, kinds 0 to 12 start the activity's stored intent and then finish
        // it; kind 8 (fun facts: nothing follows) and kind 13 and above only finish the screen.
        switch(kind) {
            case 0: {
                PlayCountriesSurfaceArea activity = (PlayCountriesSurfaceArea)target;
                activity.startActivity(activity.intent);
                activity.finish();
                return;
            }
            case 1: {
                PlayCountryFlags activity = (PlayCountryFlags)target;
                activity.startActivity(activity.intent);
                activity.finish();
                return;
            }
            case 2: {
                PlayCountryFlagsFreePlay activity = (PlayCountryFlagsFreePlay)target;
                activity.startActivity(activity.intent);
                activity.finish();
                return;
            }
            case 3: {
                PlayCountryFlagsLevels activity = (PlayCountryFlagsLevels)target;
                activity.startActivity(activity.launchIntent);
                activity.finish();
                return;
            }
            case 4: {
                PlayCountryFlagsNoMistakes activity = (PlayCountryFlagsNoMistakes)target;
                activity.startActivity(activity.launchIntent);
                activity.finish();
                return;
            }
            case 5: {
                PlayCountryFlagsTime activity = (PlayCountryFlagsTime)target;
                activity.startActivity(activity.launchIntent);
                activity.finish();
                return;
            }
            case 6: {
                PlayCountryFlagsUnlimited activity = (PlayCountryFlagsUnlimited)target;
                activity.startActivity(activity.intent);
                activity.finish();
                return;
            }
            case 7: {
                PlayCountryTerritory activity = (PlayCountryTerritory)target;
                activity.startActivity(activity.launchIntent);
                activity.finish();
                return;
            }
            case 8: {
                PlayFunFacts activity = (PlayFunFacts)target;
                activity.finish();
                return;
            }
            case 9: {
                PlayLandmarks activity = (PlayLandmarks)target;
                activity.startActivity(activity.intent);
                activity.finish();
                return;
            }
            case 10: {
                PlayOceansSea activity = (PlayOceansSea)target;
                activity.startActivity(activity.launchIntent);
                activity.finish();
                return;
            }
            case 11: {
                PlayQuestions activity = (PlayQuestions)target;
                activity.startActivity(activity.launchIntent);
                activity.finish();
                return;
            }
            case 12: {
                PlaySixFlags activity = (PlaySixFlags)target;
                activity.startActivity(activity.intent);
                activity.finish();
                return;
            }
            case 13:
                PlayTableAfrica activity2 = (PlayTableAfrica)target;
                activity2.finish();
                return;
            case 14:
                PlayTableAsia activity3 = (PlayTableAsia)target;
                activity3.finish();
                return;
            case 15:
                PlayTableAustraliaandOceania activity4 = (PlayTableAustraliaandOceania)target;
                activity4.finish();
                return;
            case 16:
                PlayTableEurope activity5 = (PlayTableEurope)target;
                activity5.finish();
                return;
            case 17:
                PlayTableNorthAmerica activity6 = (PlayTableNorthAmerica)target;
                activity6.finish();
                return;
            case 18:
                PlayTableSouthAmerica activity7 = (PlayTableSouthAmerica)target;
                activity7.finish();
                return;
            case 19:
                Records activity8 = (Records)target;
                activity8.finish();
                return;
            default:
                Statistics activity9 = (Statistics)target;
                activity9.finish();
        }
    }

    /**
     * Each failure raises the activity's retryAttempt and schedules a reload task after a growing
     * delay. Kinds 0 to 3 use AdsPrefsHolder codes 23, 25, 27 and 29, while kinds 4 and above use
     * PostedTask codes from 1 to 27.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError e) {
        // Retry loading with exponential backoff: 2^attempt seconds, capped at 64 seconds.
        switch(kind) {
            case 0:
                // The pre-increment means the first failure uses attempt 1, so the shortest wait
                // is 2 seconds, not 1.
                int attempt = ++((PlayCountriesSurfaceArea)target).retryAttempt;
                // Worked values: attempt 1 gives 2^1 = 2 s = 2000 ms, attempt 3 gives 8000 ms, and
                // attempt 6 or any later one is clamped to 2^6 = 64000 ms. Math.pow returns a
                // double, which is cast to long before the unit conversion.
                long toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                // new Handler() binds to the calling thread's Looper, so this callback must run on
                // a thread that has one, or the constructor throws.
                new Handler().postDelayed(new AdsPrefsHolder(this, 23), toMillis);
                return;
            case 1:
                attempt = ++((PlayCountryFlags)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new AdsPrefsHolder(this, 25), toMillis);
                return;
            case 2:
                attempt = ++((PlayCountryFlagsFreePlay)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new AdsPrefsHolder(this, 27), toMillis);
                return;
            case 3:
                attempt = ++((PlayCountryFlagsLevels)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new AdsPrefsHolder(this, 29), toMillis);
                return;
            case 4:
                attempt = ++((PlayCountryFlagsNoMistakes)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                // Kinds 4 and up post a PostedTask, while 0 to 3 post an AdsPrefsHolder; each
                // uses its own code, so a new kind needs a matching pair.
                new Handler().postDelayed(new PostedTask(this, 1), toMillis);
                return;
            case 5:
                attempt = ++((PlayCountryFlagsTime)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 2), toMillis);
                return;
            case 6:
                attempt = ++((PlayCountryFlagsUnlimited)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 5), toMillis);
                return;
            case 7:
                attempt = ++((PlayCountryTerritory)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 7), toMillis);
                return;
            case 8:
                attempt = ++((PlayFunFacts)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 8), toMillis);
                return;
            case 9:
                attempt = ++((PlayLandmarks)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 11), toMillis);
                return;
            case 10:
                attempt = ++((PlayOceansSea)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 13), toMillis);
                return;
            case 11:
                attempt = ++((PlayQuestions)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 16), toMillis);
                return;
            case 12:
                attempt = ++((PlaySixFlags)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 17), toMillis);
                return;
            case 13:
                attempt = ++((PlayTableAfrica)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 19), toMillis);
                return;
            case 14:
                attempt = ++((PlayTableAsia)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 20), toMillis);
                return;
            case 15:
                attempt = ++((PlayTableAustraliaandOceania)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 21), toMillis);
                return;
            case 16:
                attempt = ++((PlayTableEurope)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 22), toMillis);
                return;
            case 17:
                attempt = ++((PlayTableNorthAmerica)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 23), toMillis);
                return;
            case 18:
                attempt = ++((PlayTableSouthAmerica)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 24), toMillis);
                return;
            case 19:
                attempt = ++((Records)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 25), toMillis);
                return;
            // Any kind outside 0 to 19 reaches Statistics here too, and its retry uses PostedTask
            // code 27.
            default:
                attempt = ++((Statistics)target).retryAttempt;
                toMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0, Math.min(6, attempt)));
                new Handler().postDelayed(new PostedTask(this, 27), toMillis);
        }
    }

    /**
     * Resets the backoff once an ad is ready, so the next run of failures starts again at a
     * 2-second delay. A load that reports not ready leaves retryAttempt as it was.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        switch(kind) {
            case 0: {
                PlayCountriesSurfaceArea activity = (PlayCountriesSurfaceArea)target;
                // Unlike onAdDisplayFailed, there is no null check here: interstitialAd must be
                // set by the time a load completes.
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 1: {
                PlayCountryFlags activity = (PlayCountryFlags)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 2: {
                PlayCountryFlagsFreePlay activity = (PlayCountryFlagsFreePlay)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 3: {
                PlayCountryFlagsLevels activity = (PlayCountryFlagsLevels)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 4: {
                PlayCountryFlagsNoMistakes activity = (PlayCountryFlagsNoMistakes)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 5: {
                PlayCountryFlagsTime activity = (PlayCountryFlagsTime)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 6: {
                PlayCountryFlagsUnlimited activity = (PlayCountryFlagsUnlimited)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 7: {
                PlayCountryTerritory activity = (PlayCountryTerritory)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 8: {
                PlayFunFacts activity = (PlayFunFacts)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 9: {
                PlayLandmarks activity = (PlayLandmarks)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 10: {
                PlayOceansSea activity = (PlayOceansSea)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 11: {
                PlayQuestions activity = (PlayQuestions)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 12: {
                PlaySixFlags activity = (PlaySixFlags)target;
                if (activity.interstitialAd.isReady()) {
                    activity.retryAttempt = 0;
                }
                return;
            }
            case 13:
                PlayTableAfrica activity2 = (PlayTableAfrica)target;
                if (activity2.interstitialAd.isReady()) {
                    activity2.retryAttempt = 0;
                }
                return;
            case 14:
                PlayTableAsia activity3 = (PlayTableAsia)target;
                if (activity3.interstitialAd.isReady()) {
                    activity3.retryAttempt = 0;
                }
                return;
            case 15:
                PlayTableAustraliaandOceania activity4 = (PlayTableAustraliaandOceania)target;
                if (activity4.interstitialAd.isReady()) {
                    activity4.retryAttempt = 0;
                }
                return;
            case 16:
                PlayTableEurope activity5 = (PlayTableEurope)target;
                if (activity5.interstitialAd.isReady()) {
                    activity5.retryAttempt = 0;
                }
                return;
            case 17:
                PlayTableNorthAmerica activity6 = (PlayTableNorthAmerica)target;
                if (activity6.interstitialAd.isReady()) {
                    activity6.retryAttempt = 0;
                }
                return;
            case 18:
                PlayTableSouthAmerica activity7 = (PlayTableSouthAmerica)target;
                if (activity7.interstitialAd.isReady()) {
                    activity7.retryAttempt = 0;
                }
                return;
            case 19:
                Records activity8 = (Records)target;
                if (activity8.interstitialAd.isReady()) {
                    activity8.retryAttempt = 0;
                }
                return;
            default:
                Statistics activity9 = (Statistics)target;
                if (activity9.interstitialAd.isReady()) {
                    activity9.retryAttempt = 0;
                }
        }
    }

    /**
     * Remaps a failed app set ID task. Successful or canceled tasks pass through as they are, and
     * failures are turned into a clearer error or a second attempt, depending on the status code.
     * Here target must be an Eh whose c is an AppSetServiceClient.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        Task task2 = task;
        // A failure that is not a StatusException skips the switch and returns the original failed
        // task.
        if ((exception instanceof gmsapi.StatusException)) {
            switch(((gmsapi.StatusException)exception).status.code) {
                // Code 15 is replaced by a new failed task carrying the timed-out message; the
                // original exception is not attached.
                case 15:
                    task2 = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    return task2;
                // The four codes in this group return the other client's getAppSetIdInfo task, so
                // the caller receives that request's outcome in place of this failure.
                case 17:
                case 43001:
                case 43002:
                case 43003:
                    // These codes fall back to the other app set ID client.
                    return ((appsetservice.AppSetServiceClient)((Eh)target).c).getAppSetIdInfo();
                // Code 43000 turns into a failed task with the internal-error message.
                case 43000:
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            }
        }
        // Any other status code falls out of the switch and returns the original failed task
        // unchanged.
        return task2;
    }

    /**
     * Rethrows any Throwable without wrapping it. At a call site like throw rethrowUnchecked(t), T
     * is inferred as RuntimeException, so no throws clause is needed. Because the cast is erased,
     * the original checked or unchecked object propagates as it is. The declared return type only
     * lets callers write throw, which marks that branch as ending; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // PlayCountryFlagsFreePlay loads its country names through this name.
    public static void addCountryFlagsFreePlayString(PlayCountryFlagsFreePlay context, int resId, ArrayList<String> list) {
        // Delegates straight to CityListLoader with the same context, resource id and list, doing
        // nothing before or after.
        CityListLoader.addCountryFlagsFreePlayString(context, resId, list);
    }
}
