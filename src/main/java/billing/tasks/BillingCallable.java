/*
 * Runs one billing or ad-signal task as a Callable, picked by taskType and fed by three untyped
 * argument slots whose meaning changes with each task. Each billing task follows the same pattern.
 * It reads the client's service under the client's lock, calls it, turns the response bundle into
 * a BillingResponse, and reports through a callback or an error helper on BillingClientCore. A
 * null service or an exception from the service call goes to those same helpers instead of
 * escaping. The product query walks batches of at most 20 ids and the purchase query walks
 * continuation-token pages, and both stop at the first failure. The ad-signal tasks add an "ms"
 * query parameter to click or impression URLs and throw when that cannot be done.
 */
package billing.tasks;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import billingcore.BillingClientCore;
import billingcore.BillingResponse;
import billingcore.BillingResults;
import billingcore.ExceptionDetails;
import billingcore.ProductInfo;
import billingcore.ProductInfoListener;
import billingcore.ProductQuery;
import billingcore.QueryProduct;
import billingcore.ResultBuilder;
import callbacks.PurchaseCallbacks;
import listeners.PurchasesCallback;
import signals.AdSignalsHelper;
import util.ResponseData;
import wrappers.ObjectHandle;
import wrappers.ObjectHandles;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.play_billing.N_2;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.k2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance carries one task. The caller must put objects of the exact types that task casts to
 * into the argument slots, or call() fails with a ClassCastException.
 */
public final class BillingCallable implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 6 have their own case, and any other value falls
     * through to the impression-URL task under default.
     */
    public final int taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The parameters arrive in the order arg2, arg1, arg3, so callers must match that order and
     * not the order of the fields. For example, task 1 expects the client as arg2, the token
     * params as arg1 and the callbacks as arg3.
     */
    public BillingCallable(Object arg2, Object arg1, Object arg3, int taskType) {
        this.taskType = taskType;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    /**
     * Builds the owned-purchases task (type 3). Here the client goes into arg3, the item type into
     * arg1 and the callback into arg2.
     */
    public BillingCallable(BillingClientCore arg3, String arg1, PurchasesCallback arg2) {
        this.taskType = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object call() throws Exception {
        // Only cases 0, 4 and 6 and the default return a value from inside the switch. Cases 2 and
        // 3 break and reach the final return null, while cases 1 and 5 return null directly.
        switch (this.taskType) {
            case 0:
                // Hands the request key and JSON object straight to the handler and returns
                // whatever it produces.
                JsonRequestHandler jsonHandler = (JsonRequestHandler) this.arg2;
                String requestKey = (String) this.arg1;
                return jsonHandler.handle(requestKey, (JSONObject) this.arg3);
            case 1:
                BillingClientCore billingClientImpl = (BillingClientCore) this.arg2;
                PurchaseTokenParams consumeParams = (PurchaseTokenParams) this.arg1;
                PurchaseCallbacks consumeCallbacks = (PurchaseCallbacks) this.arg3;
                // getClass() is called only for its side effect: it throws a NullPointerException
                // if the client slot is null, before any work starts.
                billingClientImpl.getClass();
                String purchaseToken = consumeParams.purchaseToken;
                try {
                    k2 service;
                    s0_2.e("BillingClient", "Consuming purchase with token: " + purchaseToken);
                    // The service is read under the lock and then used outside it. The remote call
                    // therefore does not hold the lock, and a reset that happens after the read is
                    // not seen by this call.
                    synchronized (billingClientImpl.lock) {
                        service = billingClientImpl.service;
                    }
                    // Error code 119 marks the case where the service was already reset to null,
                    // so no remote call is made.
                    if (service == null) {
                        BillingResponse disconnected = BillingResults.SERVICE_DISCONNECTED;
                        billingClientImpl.consumeError(consumeCallbacks, purchaseToken, disconnected, 119, "Service has been reset to null.", null);
                    } else if (billingClientImpl.extraParamsSupported) {
                        String packageName = billingClientImpl.context.getPackageName();
                        boolean extraParams = billingClientImpl.extraParamsSupported;
                        String libraryVersion = billingClientImpl.libraryVersion;
                        i2_2 billingService = (i2_2) service;
                        long clientId = billingClientImpl.clientId;
                        Bundle extras = new Bundle();
                        if (extraParams) {
                            // Extras get the library version and client id only when extra params
                            // are supported, and that is already true whenever this branch runs.
                            s0_2.b(libraryVersion, clientId, extras);
                        }
                        Bundle response = billingService.e3(packageName, purchaseToken, extras);
                        // A RESPONSE_CODE of 0 means success. Any other value, together with the
                        // bundle's message, is passed to consumeError under code 23.
                        int responseCode = response.getInt("RESPONSE_CODE");
                        String debugMessage = s0_2.d(response, "BillingClient");
                        BillingResponse result = BillingResults.create(responseCode, debugMessage);
                        if (responseCode == 0) {
                            s0_2.e("BillingClient", "Successfully consumed purchase.");
                            consumeCallbacks.getClass();
                            // onConsumed is reached through the class and not through the
                            // instance, so the instance only serves for the null check above.
                            PurchaseCallbacks.onConsumed(result, purchaseToken);
                        } else {
                            billingClientImpl.consumeError(consumeCallbacks, purchaseToken, result, 23, "Error consuming purchase with token. Response code: " + responseCode, null);
                        }
                    } else {
                        // Legacy path. The request is written by hand in a fixed order: the int 3,
                        // then the package name, then the token. The reply must be read in the
                        // matching order.
                        String packageName2 = billingClientImpl.context.getPackageName();
                        Parcel data = ((i2_2) service).obtainParcel();
                        data.writeInt(3);
                        data.writeString(packageName2);
                        data.writeString(purchaseToken);
                        // 5 is the transaction code given to transact. The first int of the reply
                        // is read as the response code.
                        Parcel reply = ((i2_2) service).transact(data, 5);
                        int legacyResponseCode = reply.readInt();
                        // The reply Parcel is recycled as soon as its code has been read, because
                        // nothing else is taken from it.
                        reply.recycle();
                        // The legacy reply has no message, so the result is built with an empty
                        // debug message.
                        BillingResponse legacyResult = BillingResults.create(legacyResponseCode, "");
                        if (legacyResponseCode == 0) {
                            s0_2.e("BillingClient", "Successfully consumed purchase.");
                            consumeCallbacks.getClass();
                            PurchaseCallbacks.onConsumed(legacyResult, purchaseToken);
                        } else {
                            billingClientImpl.consumeError(consumeCallbacks, purchaseToken, legacyResult, 23, "Error consuming purchase with token. Response code: " + legacyResponseCode, null);
                        }
                    }
                } catch (DeadObjectException e) {
                    // A DeadObjectException means the remote side died, so it maps to
                    // SERVICE_DISCONNECTED. Every other exception maps to the generic ERROR, and
                    // both use code 29.
                    BillingResponse disconnected = BillingResults.SERVICE_DISCONNECTED;
                    billingClientImpl.consumeError(consumeCallbacks, purchaseToken, disconnected, 29, "Error consuming purchase!", e);
                } catch (Exception e2) {
                    BillingResponse error = BillingResults.ERROR;
                    billingClientImpl.consumeError(consumeCallbacks, purchaseToken, error, 29, "Error consuming purchase!", e2);
                }
                return null;
            case 2:
                BillingClientCore billingClientImpl2 = (BillingClientCore) this.arg2;
                ProductQuery productQuery = (ProductQuery) this.arg1;
                billingClientImpl2.getClass();
                // Collects the details for every batch. It becomes the payload only if all batches
                // succeed.
                ArrayList productInfos = new ArrayList();
                String productType = productQuery.productType();
                List products = productQuery.products;
                int size = products.size();
                int start = 0;
                ResponseData responseData;
                // The label lets a JSON parse failure inside the inner loop leave the whole batch
                // loop at once. Every exit sets responseData before it breaks.
                batchLoop:
                while (true) {
                    // The loop ends normally only after the last batch. Zero products yields code
                    // 0 with an empty list and no service call.
                    if (start >= size) {
                        responseData = new ResponseData(0, "", productInfos);
                        break;
                    }
                    // Products are queried in batches of at most 20
                    int next = start + 20;
                    // Clamps the batch end to the list size. For example, 45 products give the
                    // ranges 0–20, 20–40 and 40–45. After the last batch, start becomes 60, which
                    // is at least 45, so the loop exits.
                    int end = next > size ? size : next;
                    // Copies the sublist view into its own list so each batch is independent of
                    // the source list.
                    ArrayList batch = new ArrayList(products.subList(start, end));
                    ArrayList<String> productIds = new ArrayList<>();
                    int batchSize = batch.size();
                    for (int j = 0; j < batchSize; j++) {
                        productIds.add(((QueryProduct) batch.get(j)).productId);
                    }
                    // Only product ids go into ITEM_ID_LIST. The product type is passed to the
                    // service call as a separate argument.
                    Bundle itemBundle = new Bundle();
                    itemBundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    itemBundle.putString("playBillingLibraryVersion", billingClientImpl2.libraryVersion);
                    Bundle response;
                    try {
                        k2 service;
                        synchronized (billingClientImpl2.lock) {
                            service = billingClientImpl2.service;
                        }
                        if (service == null) {
                            BillingResponse disconnected = BillingResults.SERVICE_DISCONNECTED;
                            responseData = billingClientImpl2.productDetailsError(disconnected, 119, "Service has been reset to null.", null);
                            break;
                        }
                        // Chooses API version 20 when api20Supported is set and 17 otherwise.
                        int apiVersion = true != billingClientImpl2.api20Supported ? 17 : 20;
                        String packageName = billingClientImpl2.context.getPackageName();
                        if (billingClientImpl2.api19Supported) {
                            billingClientImpl2.config.getClass();
                        }
                        String libraryVersion = billingClientImpl2.libraryVersion;
                        if (TextUtils.isEmpty(null)) {
                            billingClientImpl2.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            billingClientImpl2.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            billingClientImpl2.context.getPackageName();
                        }
                        long clientId = billingClientImpl2.clientId;
                        Bundle extras = new Bundle();
                        // Unlike the consume path, these extras are always filled with library
                        // version and client id. Pending purchases are always enabled for this
                        // query.
                        s0_2.b(libraryVersion, clientId, extras);
                        extras.putBoolean("enablePendingPurchases", true);
                        extras.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> docIds = new ArrayList<>();
                        int extrasSize = batch.size();
                        boolean hasOfferToken = false;
                        // Each product adds a null entry to offerTokens, so offerTokens lines up
                        // with the batch by index.
                        for (int k = 0; k < extrasSize; k++) {
                            QueryProduct product = (QueryProduct) batch.get(k);
                            offerTokens.add(null);
                            hasOfferToken |= !TextUtils.isEmpty(null);
                            // A product whose type is "first_party" throws a NullPointerException
                            // here. The generic catch below turns it into an ERROR result with
                            // code 43, and the query ends.
                            if (product.productType.equals("first_party")) {
                                throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                            }
                        }
                        if (hasOfferToken) {
                            extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        if (!docIds.isEmpty()) {
                            extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                        }
                        // This call is the only one in the try block that goes to the service.
                        // Both exception branches below attach the exception to code 43.
                        response = ((i2_2) service).j3(apiVersion, packageName, productType, itemBundle, extras);
                    } catch (DeadObjectException e3) {
                        BillingResponse disconnected = BillingResults.SERVICE_DISCONNECTED;
                        responseData = billingClientImpl2.productDetailsError(disconnected, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e3);
                        break;
                    } catch (Exception e4) {
                        BillingResponse error = BillingResults.ERROR;
                        responseData = billingClientImpl2.productDetailsError(error, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e4);
                        break;
                    }
                    // A null bundle gives NULL_RESPONSE with code 44 and ends the query,
                    // discarding details from any earlier batches.
                    if (response == null) {
                        responseData = billingClientImpl2.productDetailsError(BillingResults.NULL_RESPONSE, 44, "queryProductDetailsAsync got empty product details response.", null);
                        break;
                    }
                    // A bundle without DETAILS_LIST is always a failure. A nonzero code is
                    // reported as it is under code 23, and a zero code is replaced by response 6
                    // under code 45, because there is nothing to read.
                    if (!response.containsKey("DETAILS_LIST")) {
                        int responseCode = s0_2.a(response, "BillingClient");
                        String debugMessage = s0_2.d(response, "BillingClient");
                        if (responseCode != 0) {
                            responseData = billingClientImpl2.productDetailsError(BillingResults.create(responseCode, debugMessage), 23, fh.f(responseCode, "getSkuDetails() failed for queryProductDetailsAsync. Response code: "), null);
                        } else {
                            responseData = billingClientImpl2.productDetailsError(BillingResults.create(6, debugMessage), 45, "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.", null);
                        }
                        break;
                    }
                    ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
                    // DETAILS_LIST can be present but null, and that case gets NULL_RESPONSE with
                    // code 46.
                    if (detailsList == null) {
                        responseData = billingClientImpl2.productDetailsError(BillingResults.NULL_RESPONSE, 46, "queryProductDetailsAsync got null response list", null);
                        break;
                    }
                    // Each entry is parsed as JSON into a ProductInfo. A single bad entry aborts
                    // all batches with response 6 and code 47.
                    for (int k = 0; k < detailsList.size(); k++) {
                        String detailsJson = detailsList.get(k);
                        ProductInfo productInfo;
                        try {
                            productInfo = new ProductInfo(detailsJson);
                        } catch (JSONException e5) {
                            responseData = billingClientImpl2.productDetailsError(BillingResults.create(6, "Error trying to decode SkuDetails."), 47, "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e5);
                            break batchLoop;
                        }
                        s0_2.e("BillingClient", "Got product details: ".concat(productInfo.toString()));
                        productInfos.add(productInfo);
                    }
                    // Moves on by exactly 20. This stays correct for the final short batch because
                    // the loop test compares start with size.
                    start = next;
                }
                BillingResults.create(responseData.code, (String) responseData.message);
                // The listener receives only the list. On failure this is the payload from
                // productDetailsError and not the partly filled productInfos.
                List productList = (List) responseData.payload;
                ((ProductInfoListener) this.arg3).onProductInfoResult(productList);
                break;
            case 3:
                // This task is built by the three-argument constructor, so the client comes from
                // arg3 and the callback from arg2.
                BillingClientCore ownedClient = (BillingClientCore) this.arg3;
                String itemType = (String) this.arg1;
                ownedClient.getClass();
                s0_2.e("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList ownedPurchases = new ArrayList();
                // Read once before the loop, so every page request uses the same pendingEnabled
                // value.
                boolean pendingEnabled = ownedClient.extraParamsSupported;
                ownedClient.config.getClass();
                ownedClient.config.getClass();
                Long clientIdValue = ownedClient.clientId;
                String ownedLibraryVersion = ownedClient.libraryVersion;
                long ownedClientId = clientIdValue;
                Bundle queryExtras = new Bundle();
                // The extras are built once and reused for every page request.
                s0_2.b(ownedLibraryVersion, ownedClientId, queryExtras);
                if (pendingEnabled) {
                    queryExtras.putBoolean("enablePendingPurchases", true);
                }
                // Starts as null so the first request asks for the first page. Later requests pass
                // the token the previous page returned.
                String continuationToken = null;
                OwnedPurchasesResult purchasesResult;
                // Page through owned purchases until no continuation token is returned
                pageLoop:
                while (true) {
                    Bundle page;
                    try {
                        k2 service;
                        synchronized (ownedClient.lock) {
                            service = ownedClient.service;
                        }
                        // The service is read again on every page. If it resets between pages, the
                        // query stops with code 119 and the purchases already gathered are
                        // dropped.
                        if (service == null) {
                            purchasesResult = ownedClient.purchasesError(BillingResults.SERVICE_DISCONNECTED, 119, "Service has been reset to null", null);
                            break;
                        }
                        if (ownedClient.extraParamsSupported) {
                            // API version 19 when api19Supported is set, 9 otherwise. Only the
                            // extra-params call takes the extras bundle.
                            int apiVersion = true != ownedClient.api19Supported ? 9 : 19;
                            String packageName = ownedClient.context.getPackageName();
                            page = ((i2_2) service).i3(apiVersion, packageName, itemType, continuationToken, queryExtras);
                        } else {
                            String packageName = ownedClient.context.getPackageName();
                            page = ((i2_2) service).h3(packageName, itemType, continuationToken);
                        }
                    } catch (DeadObjectException e) {
                        purchasesResult = ownedClient.purchasesError(BillingResults.SERVICE_DISCONNECTED, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    } catch (Exception e) {
                        purchasesResult = ownedClient.purchasesError(BillingResults.ERROR, 52, "Got exception trying to get purchases try to reconnect", e);
                        break;
                    }
                    // Each check below gives a response and a code. Only a bundle with code 0 and
                    // all three lists present and non-null gets OK with code 1.
                    BillingResponse errorResult = BillingResults.ERROR;
                    ResultBuilder check;
                    // The code identifies which check failed: 54 for a null bundle, 23 for a
                    // nonzero response code, 55 for missing keys, and 56, 57 or 58 for a null
                    // item, data or signature list.
                    if (page == null) {
                        s0_2.f("BillingClient", "getPurchase() got null owned items list");
                        check = new ResultBuilder(errorResult, 54);
                    } else {
                        int responseCode = s0_2.a(page, "BillingClient");
                        String debugMessage = s0_2.d(page, "BillingClient");
                        ResultBuilder builder = BillingResponse.newBuilder();
                        builder.code = responseCode;
                        builder.value = debugMessage;
                        BillingResponse result = builder.build();
                        if (responseCode != 0) {
                            s0_2.f("BillingClient", "getPurchase() failed. Response code: " + responseCode);
                            check = new ResultBuilder(result, 23);
                        } else if (page.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && page.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && page.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList = page.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = page.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = page.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                s0_2.f("BillingClient", "Bundle returned from getPurchase() contains null SKUs list.");
                                check = new ResultBuilder(errorResult, 56);
                            } else if (dataList == null) {
                                s0_2.f("BillingClient", "Bundle returned from getPurchase() contains null purchases list.");
                                check = new ResultBuilder(errorResult, 57);
                            } else if (signatureList == null) {
                                s0_2.f("BillingClient", "Bundle returned from getPurchase() contains null signatures list.");
                                check = new ResultBuilder(errorResult, 58);
                            } else {
                                check = new ResultBuilder(BillingResults.OK, 1);
                            }
                        } else {
                            s0_2.f("BillingClient", "Bundle returned from getPurchase() doesn't contain required fields.");
                            check = new ResultBuilder(errorResult, 55);
                        }
                    }
                    // The check result is compared by identity with BillingResults.OK, so only the
                    // OK branch above passes.
                    BillingResponse checkResult = (BillingResponse) check.value;
                    if (checkResult != BillingResults.OK) {
                        purchasesResult = ownedClient.purchasesError(checkResult, check.code, "Purchase bundle invalid", null);
                        break;
                    }
                    // The lists are read again after validation. The loop walks dataList and uses
                    // the same index into the item and signature lists.
                    ArrayList<String> itemList = page.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = page.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = page.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean emptyToken = false;
                    // Each purchase is built from its data string and matching signature. A JSON
                    // error ends all paging with ERROR and code 51, and the purchases gathered so
                    // far are dropped.
                    for (int index = 0; index < dataList.size(); index++) {
                        String purchaseData = dataList.get(index);
                        String signature = signatureList.get(index);
                        s0_2.e("BillingClient", "Sku is owned: ".concat(String.valueOf(itemList.get(index))));
                        Purchase purchase;
                        try {
                            purchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            purchasesResult = ownedClient.purchasesError(BillingResults.ERROR, 51, "Got an exception trying to decode the purchase!", e);
                            break pageLoop;
                        }
                        JSONObject purchaseJson = purchase.c;
                        // Reads "token" and falls back to "purchaseToken". A purchase with neither
                        // is still added, but it sets the flag checked below.
                        if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            s0_2.f("BillingClient", "BUG: empty/null token!");
                            emptyToken = true;
                        }
                        ownedPurchases.add(purchase);
                    }
                    // logResult runs at most once per page, however many purchases on that page
                    // had an empty token.
                    if (emptyToken) {
                        ownedClient.logResult(26, 9, BillingResults.ERROR);
                    }
                    // A null or empty continuation token means this was the last page. Only then
                    // does the result become OK with every purchase from all pages.
                    continuationToken = page.getString("INAPP_CONTINUATION_TOKEN");
                    s0_2.e("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new OwnedPurchasesResult(BillingResults.OK, ownedPurchases);
                        break;
                    }
                }
                // The callback gets the gathered list. If the result holds no list, as the error
                // helpers' results may, it gets N_2.f in its place.
                List purchaseList = (List) purchasesResult.purchases;
                if (purchaseList != null) {
                    ((PurchasesCallback) this.arg2).getClass();
                    PurchasesCallback.onPurchases(purchaseList);
                } else {
                    PurchasesCallback purchasesCallback = (PurchasesCallback) this.arg2;
                    u_2 defaultList = x_2.b;
                    N_2 emptyList = N_2.f;
                    purchasesCallback.getClass();
                    PurchasesCallback.onPurchases(emptyList);
                }
                break;
            case 4:
                // Unlike the other billing tasks, this one returns the raw response bundle to the
                // caller rather than using a callback.
                BillingClientCore detailsClient = (BillingClientCore) this.arg2;
                String productKey = (String) this.arg1;
                String requestType = (String) this.arg3;
                detailsClient.getClass();
                BaseBundle bundle;
                try {
                    k2 service;
                    synchronized (detailsClient.lock) {
                        service = detailsClient.service;
                    }
                    // With no service, the call returns the bundle that s0_2.h builds from
                    // SERVICE_DISCONNECTED and code 119.
                    if (service == null) {
                        return s0_2.h(BillingResults.SERVICE_DISCONNECTED, 119);
                    } else {
                        String packageName = detailsClient.context.getPackageName();
                        i2_2 billingService = (i2_2) service;
                        bundle = billingService.f3(packageName, productKey, requestType);
                    }
                } catch (DeadObjectException e) {
                    String details = ExceptionDetails.describe(e);
                    // Both failure bundles use code 5 and add the exception text under
                    // ADDITIONAL_LOG_DETAILS, so the caller can tell the two cases apart only by
                    // the response.
                    bundle = s0_2.h(BillingResults.SERVICE_DISCONNECTED, 5);
                    bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                } catch (Exception e2) {
                    String details = ExceptionDetails.describe(e2);
                    bundle = s0_2.h(BillingResults.ERROR, 5);
                    bundle.putString("ADDITIONAL_LOG_DETAILS", details);
                }
                return bundle;
            case 5:
                // Here the callbacks come from arg1 and the token params from arg3, which is the
                // reverse of the consume task.
                BillingClientCore ackClient = (BillingClientCore) this.arg2;
                PurchaseCallbacks ackCallbacks = (PurchaseCallbacks) this.arg1;
                PurchaseTokenParams ackParams = (PurchaseTokenParams) this.arg3;
                ackClient.getClass();
                Bundle ackResponse;
                try {
                    k2 service;
                    synchronized (ackClient.lock) {
                        service = ackClient.service;
                    }
                    // Service absence and call failures go to acknowledgeError with codes 119 and
                    // 28. onAcknowledged is then never called.
                    if (service == null) {
                        ackClient.acknowledgeError(ackCallbacks, BillingResults.SERVICE_DISCONNECTED, 119, null);
                        return null;
                    }
                    String packageName = ackClient.context.getPackageName();
                    String token = ackParams.purchaseToken;
                    String libraryVersion = ackClient.libraryVersion;
                    long clientId = ackClient.clientId;
                    Bundle extras = new Bundle();
                    // Extras always carry library version and client id, whatever
                    // extraParamsSupported holds.
                    s0_2.b(libraryVersion, clientId, extras);
                    ackResponse = ((i2_2) service).c3(packageName, token, extras);
                } catch (DeadObjectException e7) {
                    ackClient.acknowledgeError(ackCallbacks, BillingResults.SERVICE_DISCONNECTED, 28, e7);
                    return null;
                } catch (Exception e8) {
                    ackClient.acknowledgeError(ackCallbacks, BillingResults.ERROR, 28, e8);
                    return null;
                }
                // Any response code, 0 or not, is wrapped and passed to onAcknowledged. The
                // callback has to check the code itself.
                BillingResponse ackResult = BillingResults.create(s0_2.a(ackResponse, "BillingClient"), s0_2.d(ackResponse, "BillingClient"));
                ackCallbacks.getClass();
                PurchaseCallbacks.onAcknowledged(ackResult);
                return null;
            case 6:
                // The click URL comes from arg1 and the view comes from arg3 through
                // ObjectHandles.
                AdSignalsHelper signalsHelper = (AdSignalsHelper) this.arg2;
                Uri uri = (Uri) this.arg1;
                ObjectHandle wrapper = (ObjectHandle) this.arg3;
                signalsHelper.getClass();
                try {
                    // On success the returned URI replaces the input. When h2_2 is thrown, lf.h
                    // receives it and the original URI is kept.
                    uri = signalsHelper.signalsClient.a(uri, signalsHelper.context, (View) ObjectHandles.unwrap(wrapper), null);
                } catch (h2_2 e9) {
                    lf.h("", e9);
                }
                // The task succeeds only when the final URI has an "ms" parameter. This catches
                // both a swallowed failure above and a result without signals.
                if (uri.getQueryParameter("ms") == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                }
                return uri;
            default:
                // Default task. Each impression URL in arg1 gets view signals taken from the view
                // wrapped in arg3.
                AdSignalsHelper viewSignalsHelper = (AdSignalsHelper) this.arg2;
                String viewSignals = "";
                // If the signals client has no source, viewSignals stays empty and the task throws
                // below.
                e2_2 viewSignalsSource = viewSignalsHelper.signalsClient.b;
                if (viewSignalsSource != null) {
                    viewSignals = viewSignalsSource.e(viewSignalsHelper.context, (View) ObjectHandles.unwrap((ObjectHandle) this.arg3));
                }
                if (!TextUtils.isEmpty(viewSignals)) {
                    ArrayList impressionUrls = new ArrayList();
                    for (Uri impressionUrl : (List<Uri>) this.arg1) {
                        // URLs that fail the allowed host and path check are kept unchanged after
                        // lf.g receives a message. Only matching URLs get the "ms" parameter.
                        if (!AdSignalsHelper.isGoogleUrl(impressionUrl, AdSignalsHelper.ALLOWED_HOSTS, AdSignalsHelper.ALLOWED_PATHS)) {
                            lf.g("Not a Google URL: ".concat(String.valueOf(impressionUrl)));
                            impressionUrls.add(impressionUrl);
                        } else {
                            impressionUrls.add(AdSignalsHelper.appendQueryParameter(impressionUrl, "ms", viewSignals));
                        }
                    }
                    // Every input URL is kept, so this list is empty only when arg1 was empty, and
                    // that case throws.
                    if (!impressionUrls.isEmpty()) {
                        return impressionUrls;
                    }
                    throw new Exception("Empty impression URLs result.");
                }
                throw new Exception("Failed to get view signals.");
        }
        // Reached only by cases 2 and 3, which break out of the switch after calling their
        // listener.
        return null;
    }
}
