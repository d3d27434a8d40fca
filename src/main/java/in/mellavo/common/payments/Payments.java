/*
 * Wraps the Google Play Billing client for one activity and keeps all of its state in static
 * fields that the billing callbacks share. The private constructor builds the package catalog from
 * GameSpecific's colon-separated strings and opens the billing connection; once setup succeeds,
 * store prices are fetched into PACKAGES_LOCALE. startPurchase launches a billing flow, and its
 * result arrives in purchasesUpdatedListener, which hands matching purchases to handlePurchase.
 * Consuming runs as a loop: consumeItem queries owned purchases, verifyPurchasesOnPurchaseList
 * sends one verified consumable to consumeListener, and a successful consume reaches
 * consumeFinish, which reports the grant, records the token and calls consumeItem again.
 * setActivity must run before get, which creates the singleton and loads saved state.
 */
package in.mellavo.common.payments;

import android.app.Activity;
import android.util.Log;

import com.adjust.sdk.purchase.ADJPVerificationInfo;
import com.adjust.sdk.purchase.ADJPVerificationState;
import com.adjust.sdk.purchase.AdjustPurchase;
import com.adjust.sdk.purchase.OnADJPVerificationFinished;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a;
import com.android.billingclient.api.b;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.android.billingclient.api.m;
import com.android.billingclient.api.n;
import com.android.billingclient.api.p;
import com.android.billingclient.api.q;
import com.android.billingclient.api.r;
import com.android.billingclient.api.s;

import in.mellavo.Game;
import in.mellavo.GameSpecific;
import in.mellavo.Util;
import in.mellavo.common.Analytics;
import in.mellavo.common.Track;
import in.mellavo.common.User;
import in.mellavo.common.flutter.FlutterBridge;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The singleton is also the listener passed to AdjustPurchase.verifyPurchase, so
 * onVerificationFinished reports on whatever curPkgSku and purchaseOrderId hold when the answer
 * arrives.
 */
public class Payments implements OnADJPVerificationFinished {
    private static final String NAME = "name";
    private static final String TYPE = "type";
    private static final String QTY = "qty";
    private static final String PRICE = "price";
    private static final String PRICE_NUMERIC = "priceNumeric";
    private static final String REGIONAL_PRICE_NUMERIC = "regionalPriceNumeric";
    private static final String TOKEN = "token";
    private static final String VARIANT = "variant";
    /**
     * TYPE value given to every subscription entry built in the constructor;
     * getSkuListForProductType tells subscriptions apart by it.
     */
    private static final int PKG_TYPE_SUB = 10;

    private static Payments payments;
    /**
     * purchaseComplete and purchaseGranted gate the retry: attemptConsumeItem schedules one only
     * while a purchase is complete but not yet granted, the state that handlePurchase and the
     * already-owned branch set and that consumeFinish clears.
     */
    private static boolean purchaseComplete;
    /**
     * Also gates savePurchaseInfo, which records a token only while this is true.
     */
    private static boolean purchaseGranted = true;
    /**
     * Not reassigned in this class; it is sent as the currency next to getNumericPrice, which is
     * the configured price rather than the store price.
     */
    public static String currency = "USD";
    /**
     * Overwritten for every product in each details response, so it ends up holding the currency
     * of the last product processed.
     */
    public static String localCurrency = "USD";
    /**
     * Maps each recorded purchase token to true. It is persisted by save, and handlePurchase and
     * consumeFinish check it so a token is not sent to the game twice.
     */
    private static JSONObject userPurchases = new JSONObject();
    /**
     * Lets consumeListener, which gets only a token back, find the Purchase; an entry is added
     * before each consume request and none are removed in this class.
     */
    private static final Map<String, Purchase> tokenToPurchaseMap = new HashMap<String, Purchase>();
    /**
     * Parallel arrays: index i of purchaseList holds the JSON text used as the first Purchase
     * constructor argument, and index i of signatureList holds its second argument. They must be
     * appended to and filtered together, as updatePurchaseList does.
     */
    private static JSONArray purchaseList = new JSONArray();
    private static JSONArray signatureList = new JSONArray();
    private static Game game;
    private static e_2 billingClient;
    /**
     * Set only after a setup response of 0, right after both details queries are issued;
     * consumeItem and tryToConsume do nothing until then.
     */
    private static boolean billingSetupOk;
    /**
     * Keyed by the id each product details entry reports. startPurchase fails any package with no
     * entry here, so a purchase can only start after the details query has answered.
     */
    private static final Map<String, m> mProductDetailsMap = new HashMap<String, m>();
    /**
     * Set by the first successful details response of either query; until then getLocaleInfo
     * returns an empty string.
     */
    public static boolean didQueryInventoryFinish;
    /**
     * Context of the current purchase, set by startPurchase and read later by the asynchronous
     * callbacks and by tracking.
     */
    private static String pkgTypeStr = "";
    private static String curPkgSku = "";
    private static String curPuzzle = "";
    /**
     * Set just before Adjust verification starts, so onVerificationFinished can report it.
     */
    private static String purchaseOrderId = "";
    /**
     * Chosen in startPurchase: the subscription flag makes handlePurchase skip consumption, and
     * the piggy flag changes what handlePaymentFailCallback reports.
     */
    private static boolean subscriptionPurchaseFlowStarted;
    private static boolean piggyPurchaseFlowStarted;
    private static Activity activity;

    /**
     * PACKAGES keeps the configured values. PACKAGES_LOCALE starts as a separate copy made through
     * toString, and the details response replaces its PRICE and REGIONAL_PRICE_NUMERIC with store
     * values, so getLocaleInfo reports the configured PRICE_NUMERIC next to the store prices.
     */
    private static final HashMap<String, JSONObject> PACKAGES = new HashMap<>();
    private static final HashMap<String, JSONObject> PACKAGES_LOCALE = new HashMap<>();

    /**
     * Shared callback for every consume request. On response code 0 it may start Adjust
     * verification, removes the package's stored purchase/signature pair, saves, and hands off to
     * consumeFinish through verifyFromServer; any other code leads to attemptConsumeItem's delayed
     * retry.
     */
    private static k consumeListener = new k() {
        @Override
        public void onConsumeResponse(i billingResult, String purchaseToken) {
            int responseCode = billingResult.b();
            String output = "";
            Log.i("WordTrek", "Purchase consume res:" + responseCode);
            Purchase purchase = tokenToPurchaseMap.get(purchaseToken);
            // A token that was not registered in tokenToPurchaseMap is ignored without tracking or
            // retry.
            if (purchase == null) {
                return;
            }
            if (responseCode == 0) {
                if (GameSpecific.isAdjustPurchaseVerificationEnabled()) {
                    // Verification sits in its own try so that its failure does not block the
                    // grant below.
                    try {
                        purchaseOrderId = purchase.b();
                        AdjustPurchase.verifyPurchase(purchase.d().get(0), purchase.f(), purchase.a(), get());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Removing the pair before save keeps the persisted lists from offering this
                // purchase to the already-owned path again.
                updatePurchaseList(purchase.d().get(0));
                payments.save();
                Track.trackCounter("debug", "store_check", "con_finish", purchase.d().get(0), "success", output, curPuzzle, "1", output);
                verifyFromServer(purchase);
            } else {
                Track.trackCounter("debug", "store_check", "con_finish", purchase.d().get(0), "fail", output, curPuzzle, "1", output);
                // The retry happens only while the purchase is still marked complete but
                // ungranted.
                attemptConsumeItem();
                Track.trackCounter("debug", "inventory", "fail", "consume", output, output, curPuzzle, "1", output);
                Log.i("WordTrek", "Failure in consuming product:" + responseCode + "; " + billingResult.a());
            }
        }
    };

    /**
     * Builds the id list for one details query from the keys of PACKAGES; a package whose TYPE
     * cannot be read is logged and left out.
     */
    public static List<String> getSkuListForProductType(String productType) {
        List<String> skuList = new ArrayList<String>();
        for (String pkg : PACKAGES.keySet()) {
            JSONObject details = PACKAGES.get(pkg);
            try {
                int type = details.getInt(TYPE);
                if (!(productType == "subs" && type == PKG_TYPE_SUB)) {
                    if (type != PKG_TYPE_SUB) {
                        skuList.add(pkg);
                    }
                } else {
                    skuList.add(pkg);
                }
            } catch (Exception e) {
                Analytics.logException(e);
            }
        }
        return skuList;
    }

    /**
     * Starts the consume loop. It consumes nothing itself but starts queryPurchases, whose
     * callbacks do the consuming. It is synchronized on the class together with consumeFinish,
     * which calls it again, and it returns at once while billing setup has not succeeded.
     */
    private static synchronized void consumeItem() {
        if (!billingSetupOk) {
            Log.i("WordTrek", "Billing setup not ok when attempting to consume item.");
            return;
        }
        Log.i("WordTrek", "Attempting to consume item:" + Util.getCurrentTimestampMs());
        try {
            String output = "";
            Track.trackCounter("debug", "store_check", "no_pending_txn", output, output, output, curPuzzle, "1", output);
            queryPurchases();
        } catch (Exception e) {
            Analytics.logException(e);
            Log.d("WordTrek", "Failed to consume item:" + e.getMessage());
        }
        Log.i("WordTrek", "Consume item method done:" + Util.getCurrentTimestampMs());
    }

    /**
     * Requests details for each id in pkgList with product type skuType, then fills
     * mProductDetailsMap and the store prices in PACKAGES_LOCALE.
     */
    private static void initializeSKUDetails(List<String> pkgList, final String skuType) {
        List<r.b> productList = new ArrayList<r.b>();
        for(int i=0; i<pkgList.size(); i++) {
            r.b.a productBuilder = r.b.a();
            productBuilder.b(pkgList.get(i));
            productBuilder.c(skuType);
            productList.add(productBuilder.a());
        }

        Log.i("WordTrek", "initializeSKUDetails: productList.size:" + productList.size());
        r.a params2 = r.a();
        params2.b(productList);
        params2.a();

        billingClient.e(params2.a(), new n() {
                @Override
                public void onProductDetailsResponse(i billingResult, List<m> productDetailsList) {
                // On a failed or empty response only a tracking counter is sent; prices stay as
                // configured and didQueryInventoryFinish is unchanged.
                if (billingResult.b() == 0 && productDetailsList != null) {
                    String output = "";
                    for (m productDetails : productDetailsList) {
                        // The details are stored before any price parsing, so startPurchase can
                        // still use a product whose price step below throws.
                        mProductDetailsMap.put(productDetails.b(), productDetails);
                        try {
                            String pkg = productDetails.b();
                            // An id missing from PACKAGES_LOCALE makes pkgDetails null; the put
                            // below then throws and the catch skips that product.
                            JSONObject pkgDetails = PACKAGES_LOCALE.get(pkg);
                            String regionSpecificListPrice = output;
                            BigDecimal regionSpecificNumericPrice;

                            if (skuType == "inapp") {
                                // The float division turns a value of 990000 into 0.99, and
                                // BigDecimal then carries the float's precision.
                                regionSpecificNumericPrice = new BigDecimal(productDetails.a().b() / 1000000f);
                                // An "Rs." prefix in the store's price text is rewritten to the
                                // rupee sign before it is shown.
                                regionSpecificListPrice = productDetails.a().a().replace("Rs.", "₹").replace(" ", " ");
                                localCurrency = productDetails.a().c();
                            } else {
                                // The subscription price comes from the first entry at each level
                                // of the nested lists; an empty list throws, and the catch leaves
                                // that product's configured price in place.
                                m.b pricingObj =
                                        productDetails.d().get(0).b().a().get(0);
                                regionSpecificNumericPrice = new BigDecimal(pricingObj.b() / 1000000f);
                                regionSpecificListPrice = pricingObj.a().replace("Rs.", "₹").replace(" ", " ");
                                localCurrency = pricingObj.c();
                            }

                            pkgDetails.put(PRICE, regionSpecificListPrice);
                            pkgDetails.put(REGIONAL_PRICE_NUMERIC, regionSpecificNumericPrice.floatValue());
                            PACKAGES_LOCALE.put(pkg, pkgDetails);
                        } catch (Exception e) {
                            Analytics.logException(e);
                        }
                    }
                    // Set after the loop, even if some products failed to parse.
                    didQueryInventoryFinish = true;
                } else {
                    String output = "";
                    Track.trackCounter("debug", "inventory", "fail", "query", output, output, curPuzzle, "1", output);
                }
            }
        });
    }

    /**
     * Returns the first purchase whose d() list starts with pkg, or null. Only the first element
     * of each purchase's list is compared.
     */
    private static Purchase getPurchaseFromPurchaseList(String pkg, List<Purchase> purchases) {
        Purchase foundPurchase = null;
        for (Purchase purchase : purchases) {
            if (pkg.equals(purchase.d().get(0))) {
                foundPurchase = purchase;
                break;
            }
        }
        return foundPurchase;
    }

    /**
     * Issues two independent asynchronous queries, one per product type. Each result list goes
     * through verifyPurchasesOnPurchaseList on its own, in whatever order the answers arrive, and
     * the billing result code is not checked here.
     */
    private static void queryPurchases() {
        s params1 = s.a()
                .b("inapp")
                .a();
        billingClient.f(params1, new p() {
            @Override
            public void onQueryPurchasesResponse(i billingResult, List<Purchase> purchases) {
                verifyPurchasesOnPurchaseList(purchases, "inapp");
            }
        });
        s params2 = s.a()
                .b("subs")
                .a();
        billingClient.f(params2, new p() {
            @Override
            public void onQueryPurchasesResponse(i billingResult, List<Purchase> purchases) {
                verifyPurchasesOnPurchaseList(purchases, "subs");
            }
        });
    }

    /**
     * Walks PACKAGES rather than the purchase list, so purchases for ids outside the catalog are
     * not looked at. Subscriptions are reported and acknowledged; at most one consumable is
     * checked and consumed per call, and a successful consume starts the next query through
     * consumeFinish.
     */
    private static void verifyPurchasesOnPurchaseList(List<Purchase> purchases, String skuType) {
        String output = "";
        // A null list is reported to the game as a payment failure.
        if (purchases == null) {
            handlePaymentFailCallback();
            return;
        }
        Log.i("WordTrek", "Inventory purchase is not null " + purchases);
        if (billingSetupOk) {
            boolean consumeExecuted = false;
            boolean subscriptionFound = false;
            for (String pkg : PACKAGES.keySet()) {
                int qty = getQty(pkg);
                Purchase purchase = getPurchaseFromPurchaseList(pkg, purchases);
                if (purchase == null) {
                    continue;
                }
                // Only purchases in state 1 are handled; other states are tracked and skipped.
                if (purchase.e() != 1) {
                    Track.trackCounter("debug", "store_check", "rec_inv", pkg, "fail", output, curPuzzle, "1", output);
                    continue;
                }
                // Subscriptions are recognized by the word in the package id, not by TYPE, and
                // they are never consumed.
                if (pkg.contains("subscription")) {
                    // Acknowledgement is requested on every query while h() reports false, not
                    // only right after the purchase.
                    if (!purchase.h()) {
                        acknowledgeSubsPurchase(purchase);
                    }
                    try {
                        JSONObject json = new JSONObject();
                        json.put("productId", pkg);
                        json.put("orderId", purchase.b());
                        json.put("purchaseToken", purchase.f());
                        Track.trackCounter("debug", "subscription_active", pkg, purchase.b(), output, output, curPuzzle, "1", output);
                        // The game gets this callback for each matching subscription on every
                        // query, not once per purchase.
                        GameSpecific.sendPurchaseSubscriptionCallback(json.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    subscriptionFound = true;
                    continue;
                }
                boolean verificationSuccess = verifyValidSignature(purchase.c(), purchase.g());
                if (verificationSuccess) {
                    Track.trackCounter("debug", "store_check", "rec_inv", pkg, "success", output, curPuzzle, "1", output);
                    Track.trackCounter("debug", "inventory", "consume", "" + qty, output, output, curPuzzle, "1", output);
                    Log.i("WordTrek", "Attempting to consume asynchronously:" + purchase.d().get(0));
                    // The token is registered before the consume request so consumeListener can
                    // map the answer back to this purchase.
                    tokenToPurchaseMap.put(purchase.f(), purchase);

                    j params = j.b()
                            .b(purchase.f())
                            .a();

                    billingClient.b(params, consumeListener);
                    consumeExecuted = true;
                } else {
                    Track.trackCounter("debug", "store_check", "server_verify", pkg, "fail", output, curPuzzle, "1", output);
                }
                // Reached for the first consumable whether or not its signature check passed, so
                // later packages wait for another query.
                break;
            }
            // Decided on the subscriptions' result list alone, which holds every owned subscription.
            if (!subscriptionFound && skuType.equals("subs")) {
                GameSpecific.sendSubscriptionMissingCallback(output);
            }
        } else {
            // Without a successful billing setup, nothing is checked and a delayed retry is
            // requested instead.
            Track.trackCounter("debug", "inventory", "fail", "query", output, output, curPuzzle, "1", output);
            Log.i("WordTrek", "Failure in querying inventory");
            attemptConsumeItem();
        }
    }

    /**
     * Schedules one consumeItem call 2000 ms later on the UI thread, and only while a purchase is
     * complete but not granted; otherwise it just logs. Each call creates a new Timer, and a
     * consume failure can lead here again, giving repeated rounds until a grant clears the flags.
     */
    private static void attemptConsumeItem() {
        if (purchaseComplete && !purchaseGranted) {
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    try {
                        Log.i("WordTrek", "attempt consume item");
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                consumeItem();
                            }
                        });
                    } catch (Exception e) {
                        Analytics.logException(e);
                    }
                }
            };
            timer.schedule(task, 2000);
        } else {
            Log.d("WordTrek", "Unable to schedule " + purchaseComplete + "," + purchaseGranted);
        }
    }

    /**
     * Returns the configured TYPE, or 0 when the package is unknown or the field cannot be read.
     */
    private static int getPkgType(String pkg) {
        JSONObject packageDetails = PACKAGES.get(pkg);
        if (packageDetails != null) {
            try {
                return packageDetails.getInt(TYPE);
            } catch (Exception e) {
                Analytics.logException(e);
            }
        }
        return 0;
    }

    /**
     * Returns the configured QTY, or 0 when the package is unknown or the field cannot be read;
     * handlePurchase treats 0 as a failed purchase.
     */
    private static int getQty(String pkg) {
        JSONObject packageDetails = PACKAGES.get(pkg);
        if (packageDetails != null) {
            try {
                return packageDetails.getInt(QTY);
            } catch (Exception e) {
                Analytics.logException(e);
            }
        }
        return 0;
    }

    /**
     * Reads the configured PRICE_NUMERIC from PACKAGES, not the store price, and gives 0 for an
     * unknown package, which then goes into analytics as the amount.
     */
    private static float getNumericPrice(String pkg) {
        JSONObject packageDetails = PACKAGES.get(pkg);
        if (packageDetails != null) {
            try {
                return (float) packageDetails.getDouble(PRICE_NUMERIC);
            } catch (Exception e) {
                Analytics.logException(e);
            }
        }
        return 0;
    }

    /**
     * Sends an asynchronous acknowledgement request for the purchase token. The listener reads the
     * response code and takes no further step, so a failed request is repeated only by later
     * queries that find h() still false.
     */
    private static void acknowledgeSubsPurchase(Purchase purchase) {
        a params = a
                .b()
                .b(purchase.f())
                .a();
        b acknowledgePurchaseResponseListener = new b() {
            @Override
            public void onAcknowledgePurchaseResponse(i billingResult) {
                billingResult.b();
            }
        };
        billingClient.a(params, acknowledgePurchaseResponseListener);
    }

    /**
     * Handles a purchase that purchasesUpdatedListener matched to curPkgSku. A null purchase or a
     * failed signature check is reported as a payment failure. A subscription flow only tracks and
     * acknowledges, while a consumable is marked complete but ungranted, may be granted at once
     * under the new purchase flow, and then goes into the consume loop.
     */
    private static void handlePurchase(Purchase purchase, i billingResult) {
        int purchaseResponseCode = billingResult.b();
        boolean failed = purchaseResponseCode != 0;
        Log.i("WordTrek", "Purchase result:" + billingResult + ";" + failed);
        if (purchase == null) {
            handlePaymentFailCallback();
            return;
        }
        String pkg = purchase.d().get(0);
        Log.i("WordTrek", "Purchase result pkg info: " + pkg);
        boolean verificationSuccess = verifyValidSignature(purchase.c(), purchase.g());

        if(!verificationSuccess) {
            handlePaymentFailCallback();
            return;
        }

        // Returning here keeps subscription purchases out of the consumable path, so they are
        // never consumed or stored.
        if(subscriptionPurchaseFlowStarted) {
            if(purchaseResponseCode == 0){
                Track.trackCounter("store", pkgTypeStr, "purchase", "success", "" + purchaseResponseCode, "" + billingResult.b(), curPuzzle, "1", "");
                if(pkg.contains("subscription")) {
                    // 1 is the purchased state
                    if (purchase.e() == 1) {
                        if (!purchase.h()) {
                            acknowledgeSubsPurchase(purchase);
                        }
                    }
                }
            } else {
                Track.trackCounter("store", pkgTypeStr, "purchase", "fail", "" + purchaseResponseCode, "" + billingResult.b(), curPuzzle, "1", "");
            }
            return;
        }

        Log.i("WordTrek", "Payment handle purchase " + failed + " " + purchaseResponseCode);
        if (!failed) {
            purchaseComplete = true;
            purchaseGranted = false;
            // A package with QTY 0, or one missing from PACKAGES, is tracked as a failed purchase
            // and not consumed.
            if (getQty(pkg) != 0) {
                Track.trackCounter("store", pkgTypeStr, "purchase", "success", "" + purchaseResponseCode, "" + billingResult.b(), curPuzzle, "1", "");
                Log.i("WordTrek", "Purchase success callback received.");
                Analytics.syncFirebaseEvent("WordTrek_purchase", "success");
                String token = "";
                try {
                    token = purchase.f();
                } catch (Exception e) {
                    Analytics.logException(e);
                }

                try {
                    // The new purchase flow grants at once and marks the purchase granted, so
                    // attemptConsumeItem will not retry. Recording the token lets consumeFinish
                    // see it as known later and skip a second callback to the game.
                    if (game.isNewPurchaseFlowEnabled() == 1) {
                        purchaseGranted = true;
                        purchaseComplete  = false;
                        if (!userPurchases.has(token)) {
                            try {
                                JSONObject json = new JSONObject();
                                json.put(NAME, pkg);
                                json.put(TOKEN, token);
                                GameSpecific.sendPurchaseCallback(json.toString());
                                Log.i("WordTrek", "Store-screen package info  Request Send" + pkg);

                            } catch (Exception e) {
                                Analytics.logException(e);
                            }
                        }
                        // savePurchaseInfo stores the token only because purchaseGranted was set
                        // to true just above.
                        savePurchaseInfo(token);
                    }
                    // consumeItem runs in both the normal and the exception path, so consumption
                    // starts even if the grant step throws.
                    consumeItem();
                } catch (Exception e) {
                    consumeItem();
                    Analytics.logException(e);
                }
                try {
                    // Removing older pairs for this package before appending keeps at most one
                    // stored pair per product id, and that pair is what the already-owned branch
                    // reads back.
                    updatePurchaseList(pkg);
                    signatureList.put(purchase.g());
                    purchaseList.put(purchase.c());
                    payments.save();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.i("WordTrek", "Purchase failed");
                Track.trackCounter("store", pkgTypeStr, "purchase", "fail", "" + purchaseResponseCode, "" + billingResult.b(), curPuzzle, "1", "");
            }
        }
    }

    /**
     * Receives the result of each billing flow started by startPurchase. Code 1 is user
     * cancellation in the Play Billing response codes and is reported as a failure. Code 7
     * consumes the stored copy of the already-owned item, any other non-zero code fails, and code
     * 0 passes matching purchases to handlePurchase.
     */
    private q purchasesUpdatedListener = new q() {

        @Override
        public void onPurchasesUpdated(i billingResult, List<Purchase> purchases) {
            Log.i("WordTrek", "Payment flow purchase code " + billingResult.b());
            String output = "";
            if (billingResult.b() == 1) {
                handlePaymentFailCallback();
                Track.trackCounter("store", pkgTypeStr, "purchase", "fail", "" + billingResult.b(), "" + billingResult.b(), curPuzzle, "1", output);
                return;
            } else if (billingResult.b() == 7) {
                // 7: item already owned
                purchaseComplete = true;
                // Marking the purchase complete but ungranted lets consumeListener's failure path
                // schedule retries for this item.
                purchaseGranted = false;
                Log.i("WordTrek", "Payment flow purchase code for already owned " + String.valueOf(purchaseList) + " " + String.valueOf(signatureList));
                Track.trackCounter("debug", "store_check", String.valueOf(purchaseList), String.valueOf(signatureList), "tem_already_owned", output, output, "1", output);
                try {
                    // Rebuilds a Purchase from the first stored pair whose productId equals
                    // curPkgSku and consumes it; if no pair matches, nothing is consumed here. An
                    // unparsable entry throws into the catch, which falls back to a full query
                    // through consumeItem.
                    for (int i = 0; i < purchaseList.length() && i < signatureList.length(); i++) {
                        JSONObject purchaseInfo = new JSONObject("" + purchaseList.get(i));
                        if (purchaseInfo.getString("productId").equals(curPkgSku)) {

                            Purchase purchase = new Purchase("" + purchaseList.get(i), "" + signatureList.get(i));
                            tokenToPurchaseMap.put(purchase.f(), purchase);

                            j consumeParams =
                                    j.b()
                                            .b(purchase.f())
                                            .a();

                            billingClient.b(consumeParams, consumeListener);
                            Util.showMessage("Something went wrong. Please try again.");
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.i("WordTrek", "Payment flow already owned exception: " + e.toString());
                    consumeItem();
                    Analytics.logException(e);
                }
                Log.i("WordTrek", "Purchase failed" + purchases + " Response Code:" + billingResult.b());
                Track.trackCounter("store", pkgTypeStr, "purchase", "fail", "" + billingResult.b(), "" + billingResult.b(), curPuzzle, "1", output);
                // The game is told the purchase failed even when the stored copy is being
                // consumed, and the grant then arrives separately through consumeFinish.
                handlePaymentFailCallback();
                return;
            } else if (billingResult.b() != 0) {
                handlePaymentFailCallback();
                Track.trackCounter("debug", "store_check", pkgTypeStr, "purchase", "fail", "" + billingResult.b(), output, "1", output);
                return;
            } else if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (curPkgSku.equals(purchase.d().get(0))) {
                        handlePurchase(purchase, billingResult);
                    }
                }
            }
        }
    };

    /**
     * Runs once from get. Catalog building and billing setup sit in separate try blocks, so a
     * malformed entry stops the catalog and the Game lookup but still lets the connection open.
     */
    private Payments() {
        try {
            // Each entry has the form "suffix:variant:type:qty:price:symbol". For example
            // "x:0:1:100:0.99:$" gives name "in.mellavo.word_up.x" and PRICE "$ 0.99".
            for (String pkgStr : GameSpecific.pkgInfo) {
                String[] pkgStrInfo = pkgStr.split(":");
                JSONObject pkgInfo = new JSONObject();
                String variant = pkgStrInfo[1];
                String type = pkgStrInfo[2];
                String qty = pkgStrInfo[3];
                String regionSpecificNumericPrice = pkgStrInfo[4];
                String currencySymbol = pkgStrInfo[5];
                // Only these packages get the 19-character prefix that getLocaleInfo strips again.
                String packageName = "in.mellavo.word_up." + pkgStrInfo[0];
                pkgInfo.put(NAME, packageName);
                pkgInfo.put(TYPE, Integer.parseInt(type));
                pkgInfo.put(QTY, Integer.parseInt(qty));
                pkgInfo.put(PRICE_NUMERIC, Float.parseFloat(regionSpecificNumericPrice));
                pkgInfo.put(PRICE, currencySymbol + " " + regionSpecificNumericPrice);
                pkgInfo.put(REGIONAL_PRICE_NUMERIC, Float.parseFloat(regionSpecificNumericPrice));
                pkgInfo.put(VARIANT, Integer.parseInt(variant));
                PACKAGES.put(packageName, pkgInfo);
                PACKAGES_LOCALE.put(packageName, new JSONObject(pkgInfo.toString()));
            }
            // Add subscriptions as well
            for (String pkgStr : GameSpecific.subscriptionsInfo) {
                // Subscription entries have the form "id:price:symbol"; the id is used as it
                // stands and gets a fixed TYPE of 10, QTY of 1 and VARIANT of 0.
                String[] pkgStrInfo = pkgStr.split(":");
                JSONObject pkgInfo = new JSONObject();
                String regionSpecificNumericPrice = pkgStrInfo[1];
                String currencySymbol = pkgStrInfo[2];
                String packageName = pkgStrInfo[0];

                pkgInfo.put(NAME, packageName);
                pkgInfo.put(TYPE, PKG_TYPE_SUB);
                pkgInfo.put(QTY, 1);
                pkgInfo.put(PRICE_NUMERIC, Float.parseFloat(regionSpecificNumericPrice));
                pkgInfo.put(PRICE, currencySymbol + " " + regionSpecificNumericPrice);
                pkgInfo.put(REGIONAL_PRICE_NUMERIC, Float.parseFloat(regionSpecificNumericPrice));
                pkgInfo.put(VARIANT, 0);
                PACKAGES.put(packageName, pkgInfo);
                PACKAGES_LOCALE.put(packageName, new JSONObject(pkgInfo.toString()));
            }
            // Game needs a context before Game.get, and the activity given to setActivity is used
            // for it.
            if(!Game.isContextSet()){
                Game.setContext(activity);
            }
            game = Game.get();
        } catch (Exception e) {
            Log.i("WordTrek", "Exception with pkg declaration");
            Analytics.logException(e);
        }

        try {
            e_2.a builder =  e_2.d(activity);
            // Instance field initializers run before this body, so purchasesUpdatedListener
            // already exists when it is registered here.
            builder.c(purchasesUpdatedListener);
            builder.b();
            billingClient = builder.a();

            billingClient.g(new g_2() {
                @Override
                public void onBillingSetupFinished(i billingResult) {
                    if (billingResult.b() == 0) {
                        // Both queries are only issued here; billingSetupOk becomes true right
                        // away, before either details response has arrived.
                        initializeSKUDetails(getSkuListForProductType("inapp"), "inapp");
                        initializeSKUDetails(getSkuListForProductType("subs"), "subs");
                        billingSetupOk = true;
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            Log.i("WordTrek", "Payment connection exception: " + e.toString());
            Analytics.logException(e);
        }
    }

    /**
     * Lazily creates the singleton and loads the saved state into the static fields. The
     * constructor opens the billing connection with the activity, so setActivity must come first.
     * Creation is not synchronized.
     */
    public static Payments get() throws Exception {
        if (activity == null) {
            throw new Exception("Payments activity must be initialized before asking for Payments object.");
        }
        if (payments == null) {
            payments = new Payments();
            payments.load();
        }
        return payments;
    }

    /**
     * Replaces the three saved fields from local storage. They are assigned one after another, so
     * a file missing a later key leaves the earlier fields replaced and returns false; a missing
     * or unparsable file only logs.
     */
    private boolean load() {
        try {
            String contents = GameSpecific.loadFromLocalStorage("wf_native_payments.json");
            JSONObject paymentsInfo = new JSONObject(contents);
            userPurchases = paymentsInfo.getJSONObject("userPurchases");
            purchaseList = paymentsInfo.getJSONArray("purchaseList");
            signatureList = paymentsInfo.getJSONArray("signatureList");
            return true;
        } catch (Exception e) {
            Log.i("WordTrek", "No data for payments yet.");
        }
        return false;
    }

    /**
     * Writes the token map and both parallel arrays together as a single JSON object, replacing
     * the previous file.
     */
    public boolean save() {
        try {
            JSONObject stateMapping = new JSONObject();
            stateMapping.put("userPurchases", userPurchases);
            stateMapping.put("purchaseList", purchaseList);
            stateMapping.put("signatureList", signatureList);
            GameSpecific.saveToLocalStorage("wf_native_payments.json", stateMapping.toString());
            return true;
        } catch (Exception e) {
            Analytics.logException(e);
            return false;
        }
    }

    /**
     * Passes the getLocaleInfo string through GameSpecific.sanitizeForCashPackages and returns its
     * text form.
     */
    public static String getCashPackages() {
        return GameSpecific.sanitizeForCashPackages(getLocaleInfo()).toString();
    }

    /**
     * Builds one "suffix:type:qty:price:priceNumeric:variant:regionalPriceNumeric;" record per
     * package, in HashMap order. For example, configured "x:0:1:100:0.99:$" with a store price of
     * "₹79.00" gives "x:1:100:₹79.00:0.99:0:79.0;".
     */
    public static String getLocaleInfo() {
        String output = "";
        Log.i("WordTrek", "Getting pricing locale info");
        if (!didQueryInventoryFinish) {
            return output;
        }
        try {
            // A name shorter than 19 characters throws in substring. The catch then returns only
            // the entries built so far.
            for (String pkg : PACKAGES_LOCALE.keySet()) {
                JSONObject details = PACKAGES_LOCALE.get(pkg);
                // strip the 19-character "in.mellavo.word_up." prefix
                pkg = pkg.substring(19);
                int type = details.getInt(TYPE);
                int qty = details.getInt(QTY);
                float price = (float) details.getDouble(PRICE_NUMERIC);
                float regionalPriceNumeric = (float) details.getDouble(REGIONAL_PRICE_NUMERIC);
                output += pkg + ":" + type + ":" + qty + ":" + details.getString(PRICE) + ":" + price + ":" + details.getInt(VARIANT) + ":" + regionalPriceNumeric + ";";
            }
        } catch (Exception e) {
            Analytics.logException(e);
            Log.i("WordTrek", "Exception while getting locale info");
        }
        return output;
    }

    /**
     * Formats with US currency rules, so 0.99 becomes "$0.99".
     */
    public static String covertToUSCurrency(final float price) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
        return formatter.format(price);
    }

    /**
     * Uses the device's default locale for number layout with the store's currency;
     * Currency.getInstance throws for a code it does not recognize, and that exception reaches the
     * caller.
     */
    public static String covertToRegionalCurrency(final float price) {
        // localCurrency holds the currency code reported by the store, like INR or USD
        Currency regionalCurrency = Currency.getInstance(localCurrency);
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        formatter.setCurrency(regionalCurrency);
        return formatter.format(price);
    }

    /**
     * Makes no server call; it passes the first d() entry of the purchase straight to
     * consumeFinish.
     */
    private static void verifyFromServer(final Purchase purchase) {
        consumeFinish(purchase.d().get(0), purchase);
    }

    /**
     * Sends the purchase analytics event with the configured price and type, plus a grant counter,
     * when consumeStatus is true; otherwise only a consume-failure counter.
     */
    private static void consumeFinishTracking(String pkg, Purchase purchase, boolean consumeStatus) {
        String output = "";
        if (consumeStatus) {
            Analytics.purchase(consumeStatus, getNumericPrice(pkg), currency, pkg, "" + getPkgType(pkg), pkg, purchase.b(), purchase.c(), purchase.g());
            Track.trackCounter("store", pkgTypeStr, "grant", "" + purchase.b(), pkg, output, curPuzzle, "1", output);
        } else {
            Track.trackCounter("debug", "inventory", "fail", "consume", output, output, curPuzzle, "1", output);
        }
    }

    /**
     * Finishes a consumed purchase. Flags are set to granted first, which stops attemptConsumeItem
     * retries and lets savePurchaseInfo record the token. A known token under the old flow is
     * tracked as already granted; otherwise the game gets the grant callback unless the token is
     * known. The consume loop then restarts to pick up the next consumable.
     */
    private static synchronized void consumeFinish(final String pkg, final Purchase purchase) {
        Log.i("WordTrek", "Purchased and consumed sku:" + pkg);
        String output = "";
        try {
            purchaseGranted = true;
            purchaseComplete = false;
            final String token = purchase.f();
            Log.i("WordTrek", "Token for purchase:" + token);
            boolean duplicatePurchase = userPurchases.has(token);
            // Under the old flow a recorded token means the grant already happened, so no callback
            // or purchase event is sent.
            if (duplicatePurchase && game.isNewPurchaseFlowEnabled() == 0) {
                    Log.i("WordTrek", "Grant already made for purchase token");
                    Track.trackCounter("store", pkgTypeStr, "grant", "" + purchase.b(), "error", "granted", curPuzzle, "1", "");
                    Track.trackCounter("debug", "store_check", "grant_error", pkg, "already_granted", output, curPuzzle, "1", output);
            } else {
                try {
                    if(!duplicatePurchase) {// a known token was already sent to the game when it was recorded
                        JSONObject json = new JSONObject();
                        json.put(NAME, pkg);
                        json.put(TOKEN, token);
                        GameSpecific.sendPurchaseCallback(json.toString());
                    }
                    Track.trackCounter("debug", "store_check", "coin_grant", pkg, "native_side", output, curPuzzle, "1", output);
                    Analytics.syncFirebaseEvent("WordTrek_purchase", "granted");
                    Log.d("WordTrek", "native callback for cash grant:" + pkg + ";" + token);
                } catch (Exception e) {
                    Analytics.logException(e);
                    // A failed callback clears purchaseGranted, so savePurchaseInfo below does not
                    // record the token.
                    purchaseGranted = false;
                    Track.trackCounter("store", pkgTypeStr, "grant", "" + purchase.b(), "error", output, curPuzzle, "1", output);
                    Log.i("WordTrek", "Something went wrong with the purchase index");
                }
                consumeFinishTracking(pkg, purchase, true);
            }
            if(!duplicatePurchase) { // only record tokens not already saved
                savePurchaseInfo(token);
            }
            // Restarts the query so another unconsumed purchase is handled next.
            consumeItem();
        } catch (Exception e) {
            Track.trackCounter("store", pkgTypeStr, "grant", "" + purchase.b(), "error_save", e.toString(), curPuzzle, "1", output);
            Log.i("WordTrek", "Failure in purchase grant:" + e.toString());
            return;
        }
    }

    /**
     * Records the token and saves the whole state, but only while purchaseGranted is true;
     * otherwise the call does nothing.
     */
    private static void savePurchaseInfo(final String token) {
        try {
            if (purchaseGranted) {
                userPurchases.put(token, true);
                payments.save();
            }
        } catch (Exception e) {
            Analytics.logException(e);
        }
    }

    /**
     * Rebuilds both parallel arrays without any pair whose productId equals pkg, stopping at the
     * shorter array's length. The fields are replaced only at the end, so an unparsable entry
     * leaves both lists unchanged.
     */
    private static void updatePurchaseList(String pkg) {
        try {
            JSONArray keptPurchases = new JSONArray();
            JSONArray keptSignatures = new JSONArray();
            for (int i = 0; i < purchaseList.length() && i < signatureList.length(); i++) {
                JSONObject purchaseInfo = new JSONObject("" + purchaseList.get(i));
                if (!pkg.equals(purchaseInfo.getString("productId"))) {
                    keptPurchases.put(purchaseList.get(i));
                    keptSignatures.put(signatureList.get(i));
                }
            }
            purchaseList = keptPurchases;
            signatureList = keptSignatures;
        } catch (Exception e) {
            Analytics.logException(e);
        }
    }

    /**
     * Checks the purchase data against the signature with Security.verifyPurchase and the embedded
     * key. Any exception counts as a failed check.
     */
    private static boolean verifyValidSignature(String _signedData, String signature) {
        try {
            String base64Key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArqB/qOtXH4SnGEmgpFxOKyC5MZi3++0cUA1kmX2Pa6XWJZTg3mnqW2lZOSERRF2EKwb1L+Ik+jqhD9UJk7FC25XAhmQUxrzlQV/n1d0wxSvb1/l9BntXtM+t0e/RUfsRqJmLT8B0Qz/C7ZbqXIx+cLsFcwIMMcKhbL8BXJTI6DXQgtIQoTqoNcGIYYkFA99nVNLxAKJgNcFbygw+ktyStUe3whAyjCkxWqGf1LQSgPSKtWFEIeW8qPIPx8vS/OTVqcGxM3OO2tBaBn/uZW4pJP3DXEzsGcB+fs8N59/fIU01LzsgvGhYP7TtFnpBgy1ium0CAbDXs4nfP7pSYzZA5wIDAQAB";
            boolean verification = Security.verifyPurchase(base64Key, _signedData, signature);
            return verification;
        } catch (Exception e) {
            Analytics.logException(e);
        }
        return false;
    }

    /**
     * Records the purchase context synchronously, before the UI-thread part runs, so later
     * callbacks see this package. An id missing from PACKAGES fails at once, and purchaseBegin
     * analytics is sent right after the flow is posted, before it has launched.
     */
    public static void startPurchase(final String pkg, final String pkgTypeS, final String puzzleId) {
        Log.i("WordTrek", "Payment Attempting to purchase:" + pkg);
        pkgTypeStr = pkgTypeS;
        curPuzzle = puzzleId;
        curPkgSku = pkg;
        String output = "";
        Track.trackCounter("debug", "store_check", "" + pkg, "" + pkgTypeS, "purchase_started", output, output, "1", output);
        try {
            JSONObject pkgInfo = PACKAGES.get(pkg);
            if (pkgInfo == null) {
                handlePaymentFailCallback();
                return;
            }
            final int qty = pkgInfo.getInt(QTY);
            final int pkgType = pkgInfo.getInt(TYPE);
            Log.i("WordTrek", "Payment Attempting to purchase:" + qty + "; " + pkg);
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        // A subscription is chosen by the type string the caller passes, while a
                        // piggy purchase is chosen by the id containing "piggy".
                        if (pkgTypeS.equals("subscription")) {
                            subscriptionPurchaseFlowStarted = true;
                            piggyPurchaseFlowStarted = false;
                        } else if(curPkgSku.contains("piggy")) {
                            subscriptionPurchaseFlowStarted = false;
                            piggyPurchaseFlowStarted = true;
                        } else {
                            subscriptionPurchaseFlowStarted = false;
                            piggyPurchaseFlowStarted = false;
                        }
                        // A missing entry means the details query has not answered for this id, so
                        // the attempt is reported as failed.
                        m productDetails = mProductDetailsMap.get(pkg);
                        if(productDetails == null){
                            handlePaymentFailCallback();
                            return;
                        }
                        List<h.b> productDetailsParamsList = new ArrayList<h.b>();
                        // Subscription flows also need the token from the first entry of d();
                        // in-app flows pass the details alone.
                        if("subs".equals(productDetails.c())) {
                            Log.i("WordTrek", "Payments: startPurchase: It's a subscription");
                            String offerToken = productDetails.d().get(0).a();
                            Log.i("WordTrek", "Payments: startPurchase: offerToken:" + offerToken);
                            h.b.a productDetailsParams =
                                    h.b.a()
                                            .c(productDetails)
                                            .b(offerToken);

                            productDetailsParamsList.add(productDetailsParams.a());
                        } else {
                            Log.i("WordTrek", "Payments: startPurchase: It's an INAPP");
                            h.b.a productDetailsParams =
                                    h.b.a()
                                            .c(productDetails);
                            productDetailsParamsList.add(productDetailsParams.a());
                        }

            h.a flowParams =
                    h.a()
                            .b(productDetailsParamsList);

            // The outcome arrives later in purchasesUpdatedListener, not as a return value.
            billingClient.c(activity, flowParams.a());
                    } catch (Exception e) {
                        Log.d("WordTrek", "Payment Failure in purchase attempt" + e.toString());
                        Analytics.logException(e);
                    }
                }
            });

            Analytics.purchaseBegin(getNumericPrice(pkg), currency, pkg, "" + pkgType, pkg);
        } catch (Exception e) {
            Analytics.logException(e);
            Log.d("WordTrek", "Payment Failure in purchase attempt" + e.toString());
        }
    }

    public static void selectItemToPurchase(final String pkg) {
    }

    /**
     * Public trigger for the consume loop, which runs only once the singleton exists, billing
     * setup has succeeded and Util.initJSComplete is true.
     */
    public static void tryToConsume() {
        if (payments != null && billingSetupOk && Util.initJSComplete) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    consumeItem();
                }
            });
        }
    }

    /**
     * Must be called before get, because the constructor uses this activity for the Game context
     * and the billing client.
     */
    public static void setActivity(Activity _activity) {
        activity = _activity;
    }

    /**
     * Tracks the failure and tells the game, passing "piggy" when the current flow is a piggy
     * purchase and an empty string otherwise.
     */
    private static void handlePaymentFailCallback() {
        String output = "";
        Track.trackCounter("debug", "store_check", output,  "" + piggyPurchaseFlowStarted, "payment_fail", output, output, "1", output);
        GameSpecific.handlePurchaseFailCallback(piggyPurchaseFlowStarted ? "piggy" : output);
    }

    @Override
    public void onVerificationFinished(ADJPVerificationInfo verificationInfo) {
        double currentPurchaseAmount = getNumericPrice(curPkgSku);
        String output = "";
        Log.i("WordTrek", "Purchase status : onVerificationFinished" + String.valueOf(verificationInfo.getVerificationState()) +  " " +  String.valueOf(verificationInfo.getStatusCode()) +  " " + verificationInfo.getMessage() + " " + purchaseOrderId + " " + getNumericPrice(curPkgSku));

        String purchaseVerificationPayload = output;

        if(verificationInfo.getVerificationState() == ADJPVerificationState.ADJPVerificationStatePassed) {
            purchaseVerificationPayload = "Passed";
        } else if(verificationInfo.getVerificationState() == ADJPVerificationState.ADJPVerificationStateFailed){
            purchaseVerificationPayload = "Failed";
        } else if(verificationInfo.getVerificationState() == ADJPVerificationState.ADJPVerificationStateUnknown){
            purchaseVerificationPayload = "Unknown";
        } else {
            purchaseVerificationPayload = "Not verified";
        }
        GameSpecific.sendPurchaseVerificationTracking(purchaseVerificationPayload + ":" + purchaseOrderId +  ":" + currentPurchaseAmount);
        Analytics.sendPurchaseVerificationEvents(output, verificationInfo.getVerificationState() == ADJPVerificationState.ADJPVerificationStatePassed, currentPurchaseAmount, currency);
    }

    /**
     * Sends the Flutter module a showStoreScreen message on the store route, with the caller's
     * values and getCashPackages as data. Exceptions from User.get and from building the JSON are
     * swallowed, so the message is still sent with whatever fields were set.
     */
    public static void storeScreen(String r,String coin ,String ftue ,String trackKingdom ,String trackSpecies){
        Log.i("WordTrek", "Store-screen package info " + getCashPackages());
        String refId = "";
        try {
           User user = User.get();
           refId = user.getTrackingRefId();
        } catch (Exception e) {
       
        }
        JSONObject json = new JSONObject();
        try {
            json.put("ftue",ftue);
            json.put("trackKingdom",trackKingdom);
            json.put("trackSpecies",trackSpecies);
            json.put("route", "store");
            json.put("action", "showStoreScreen");
            json.put("r", r);
            json.put("g","4");
            json.put("data", getCashPackages());
            json.put("coin",coin);
        } catch (Exception e) {
           }
        FlutterBridge.sendDataToFlutterModule(json.toString(), true);
    }

    /**
     * Sends a coinUpdate message on the store route with the new coin value and the amount earned.
     */
    public static void storeCoinUpdate(String coin ,String coinEarn){
        Log.i("WordTrek", "Store-screen package info  Coin Update");
        String refId = "";
        try {
           User user = User.get();
           refId = user.getTrackingRefId();
        } catch (Exception e) {
       
        }
        JSONObject json = new JSONObject();
        try {
            json.put("route", "store");
            json.put("action", "coinUpdate");
            json.put("updateCoin",coin);
            json.put("coinEarned", coinEarn);
        } catch (Exception e) {
            Log.i("WordTrek", "Store-screen package info  Request Send" + e.toString());
           }
        Log.i("WordTrek", "Store-screen package info  Request Send" + json.toString());
        FlutterBridge.sendDataToFlutterModule(json.toString(), false);
    }

    /**
     * Sends an initStore message on the store route that carries the config string unchanged.
     */
    public static void storeViewInit(String config){
        Log.i("WordTrek", "Store-screen package info  Coin Update");
        Log.i("WordTrek", "store view: config " + config);
        String refId = "";
        try {
           User user = User.get();
           refId = user.getTrackingRefId();
        } catch (Exception e) {
       
        }
        JSONObject json = new JSONObject();
        try {
            json.put("route", "store");
            json.put("action", "initStore");
            json.put("storeConfig",config);
        } catch (Exception e) {
            Log.i("WordTrek", "Store-screen package info  Request Send" + e.toString());
           }
        FlutterBridge.sendDataToFlutterModule(json.toString(), false);
    }
}
