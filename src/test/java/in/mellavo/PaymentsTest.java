/*
 * Drives the Payments statics through MainActivity's start against the e_2 billing client, whose
 * catalogue, owned purchases and next flow result each test sets. Each outcome is read from the
 * scripts evaluated through Cocos2dxJavascriptJavaBridge, the Track log, toasts, the Flutter
 * method channel and the saved state file. Payments keeps its state in static fields, so reset
 * puts them back before each test. The two tests that loop over both purchase flows call reset
 * again on each pass. A purchase is a startPurchase call followed by idling the main looper.
 */
package in.mellavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.adjust.sdk.purchase.ADJPVerificationInfo;
import com.adjust.sdk.purchase.ADJPVerificationState;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.m;

import in.mellavo.common.payments.Payments;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's payments, run from its start activity against the billing stand-in. A purchase's
 * signature can't be made here, so the grant path is reached through the already-owned path.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    /**
     * The entries the game sees drop this prefix, as coins_small.
     */
    private static final String PREFIX = "in.mellavo.word_up.";
    private static final String COINS = PREFIX + "coins_small";
    private static final String PIGGY = PREFIX + "piggy_bank";
    private static final String MONTHLY = PREFIX + "subscription_monthly";
    /**
     * Attached to every Purchase and saved state the tests build. The tests expect no purchase
     * carrying it to pass the signature check.
     */
    private static final String SIGNATURE = "c2lnbmF0dXJl";

    @Before
    public void reset() throws Exception {
        // Name and value pairs for Payments' static fields, read two at a time below. Each value
        // must suit its field's type or Field.set throws. Without this, a flag or list set in one
        // test would carry into the next.
        Object[] statics = {"payments", null, "purchaseComplete", false, "purchaseGranted", true,
            "currency", "USD", "localCurrency", "USD", "userPurchases", new JSONObject(),
            "purchaseList", new JSONArray(), "signatureList", new JSONArray(), "game", null,
            "billingClient", null, "billingSetupOk", false, "didQueryInventoryFinish", false,
            "pkgTypeStr", "", "curPkgSku", "", "curPuzzle", "", "purchaseOrderId", "",
            "subscriptionPurchaseFlowStarted", false, "piggyPurchaseFlowStarted", false, "activity", null};
        for (int n = 0; n < statics.length; n += 2) {
            field(Payments.class, (String) statics[n]).set(null, statics[n + 1]);
        }
        // These maps are emptied in place rather than replaced, so the map objects Payments
        // already holds are the ones cleared.
        for (String map : new String[] {"tokenToPurchaseMap", "mProductDetailsMap", "PACKAGES", "PACKAGES_LOCALE"}) {
            ((Map<?, ?>) field(Payments.class, map).get(null)).clear();
        }
        field(Game.class, "context").set(null, null);
        // With initJSComplete false, tryToConsume sends nothing to the game until a test sets it.
        Util.initJSComplete = false;
        // Empties the catalogue and owned purchases and clears the next flow result, so every flow
        // ends cancelled unless a test sets one.
        e_2.reset();
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        MethodChannel.received.clear();
        ShadowLog.clear();
        // e_2.e returns details only when a product's type matches the queried one, so each id
        // needs the right inapp or subs type.
        product(COINS, "inapp", 1090000);
        product(PREFIX + "coins_large", "inapp", 5490000);
        product(PIGGY, "inapp", 3290000);
        product(PREFIX + "subscription_weekly", "subs", 2190000);
        product(MONTHLY, "subs", 5490000);
    }

    /**
     * getDeclaredField sees only fields declared on owner itself, and setAccessible lets the
     * private statics be read and written.
     */
    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void product(String id, String type, long micros) {
        // The division is integer first: 1090000 / 10000 gives 109, then / 100.0 gives 1.09, so
        // the price text is €1.09, as the expected package entries show.
        e_2.catalogue.put(id, new m(id, type, "€" + micros / 10000 / 100.0, micros, "EUR"));
    }

    /**
     * A purchased (state 1) product whose order id is GPA. plus the token, as GPA.t1 for t1, which
     * the verification text later carries.
     */
    private static String purchaseJson(String pkg, String token) throws Exception {
        return new JSONObject().put("orderId", "GPA." + token).put("productId", pkg)
                .put("purchaseToken", token).put("purchaseState", 1).toString();
    }

    private static void start() {
        // setup runs create, start and resume in one go, so flow settings and saved state must be
        // in place before this call.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void buy(String pkg) {
        Payments.startPurchase(pkg, "coins", "p1");
        // Runs whatever startPurchase posted to the main looper; e_2 itself answers at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The string arguments the game's function was called with, in order. */
    private static List<String> sent(String function) throws Exception {
        List<String> args = new ArrayList<>();
        for (String script : Cocos2dxJavascriptJavaBridge.evaluated) {
            if (script.startsWith(function + "(")) {
                // For onPurchaseFail("piggy") the text between the parentheses is wrapped as
                // ["piggy"] and element 0 is read, so only the first argument is kept. Requiring
                // the ( stops a name like onPurchase from matching onPurchaseFail scripts.
                args.add(new JSONArray("[" + script.substring(function.length() + 1, script.length() - 1) + "]").getString(0));
            }
        }
        return args;
    }

    /**
     * True if any message under the tag contains the text, not only an exact match.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static File stateFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "wf_native_payments.json");
    }

    private static JSONObject state(JSONObject userPurchases, String purchase) throws Exception {
        // Key order matters, since purchaseStateIsSavedAndLoaded compares the saved file's text
        // with this object's text. The file is written before start so that start loads it.
        JSONObject state = new JSONObject().put("userPurchases", userPurchases)
                .put("purchaseList", new JSONArray().put(purchase)).put("signatureList", new JSONArray().put(SIGNATURE));
        Files.write(stateFile().toPath(), state.toString().getBytes("UTF-8"));
        return state;
    }

    private static JSONObject savedState() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(stateFile().toPath()), "UTF-8"));
    }

    private static void setFlow(int flow) {
        // commit writes synchronously, so the flow value, 0 or 1 in these tests, is stored before
        // start reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("game", Context.MODE_PRIVATE)
                .edit().putInt("newPurchaseFlow", flow).commit();
    }

    /** A saved purchase that the store also holds as owned, bought again: the store answers 7. */
    private static void buyOwned(JSONObject userPurchases) throws Exception {
        String json = purchaseJson(COINS, "t1");
        state(userPurchases, json);
        start();
        // The purchase becomes owned only after start and before the buy. e_2.c then finds its
        // product owned, answers 7 and passes no purchases, so the saved purchase is the one left
        // to grant.
        e_2.owned.add(new Purchase(json, SIGNATURE));
        buy(COINS);
    }

    @Test
    public void startParsesPackagesConnectsAndTakesStorePrices() {
        start();
        // Compared as sets, so entry order is not checked. Each entry carries the price text that
        // product() built.
        assertEquals(new HashSet<>(Arrays.asList("coins_small:1:100:€1.09:0.99:0:1.09",
                "coins_large:1:600:€5.49:4.99:0:5.49", "piggy_bank:2:1000:€3.29:2.99:0:3.29",
                "subscription_weekly:10:1:€2.19:1.99:0:2.19", "subscription_monthly:10:1:€5.49:4.99:0:5.49")),
                new HashSet<>(Arrays.asList(Payments.getLocaleInfo().split(";"))));
        // EUR is the currency every product() entry was given, replacing the USD that reset put
        // in.
        assertEquals("EUR", Payments.localCurrency);
    }

    @Test
    public void cashPackagesAreEmptyUntilDetailsArriveThenListCoinsOnly() {
        // Before start no product details have arrived, so the list is empty.
        assertEquals("", Payments.getCashPackages());
        start();
        Set<String> cash = new HashSet<>(Arrays.asList(Payments.getCashPackages().split(";")));
        // Only the two coin packs appear. The piggy bank and both subscriptions are left out.
        assertEquals(new HashSet<>(Arrays.asList("coins_small:1:100:€1.09:0.99:0:1.09", "coins_large:1:600:€5.49:4.99:0:5.49")), cash);
    }

    @Test
    public void failedPurchasesEndInTheGamesFailCallback() throws Exception {
        // With the piggy bank gone from the catalogue its details never arrive, so buying it
        // fails.
        e_2.catalogue.remove(PIGGY);
        start();
        buy(PREFIX + "unknown");
        buy(PIGGY);
        Payments.startPurchase(MONTHLY, "subscription", "p1");
        shadowOf(Looper.getMainLooper()).idle();
        // No code is set, so e_2.c answers 1 and this flow ends cancelled.
        buy(COINS);
        // e_2.c clears nextFlowCode after reading it, so 6 applies to this one flow only.
        e_2.nextFlowCode = 6;
        buy(COINS);
        // One fail per attempt, in order: unknown, piggy bank, monthly, cancelled coins, then the
        // coins flow that got code 6. Only the piggy bank's fail carries an argument.
        assertEquals(Arrays.asList("", "piggy", "", "", ""), sent("onPurchaseFail"));
        assertTrue(sent("onPurchaseSuccess").isEmpty());
    }

    @Test
    public void badSignatureGrantsNothingInEitherFlow() throws Exception {
        for (int flow = 0; flow < 2; flow++) {
            // @Before runs once per test, so each pass of the loop resets by hand.
            reset();
            setFlow(flow);
            start();
            e_2.nextFlowCode = 0;
            // A paid flow: e_2.c adds these purchases to owned and reports them, leaving only the
            // signature check to reject them.
            e_2.nextFlowPurchases = Arrays.asList(new Purchase(purchaseJson(COINS, "t1"), SIGNATURE));
            buy(COINS);
            assertEquals(Arrays.asList(""), sent("onPurchaseFail"));
            assertTrue(sent("onPurchaseSuccess").isEmpty());
            // Nothing was granted, so no state file was written in either flow.
            assertFalse(stateFile().exists());
        }
    }

    @Test
    public void alreadyOwnedSavedPurchaseIsConsumedAndGranted() throws Exception {
        buyOwned(new JSONObject());
        assertEquals(Arrays.asList("{\"name\":\"" + COINS + "\",\"token\":\"t1\"}"), sent("onPurchaseSuccess"));
        // AdjustPurchase.verifyPurchase reports every purchase as not verified at once. The text
        // carries the order id GPA.t1 and the 0.99 seen in the coins_small package entry.
        assertTrue(sent("onPurchaseVerification").get(0).startsWith("Not verified:GPA.t1:0.99"));
        // The answer 7 still produces one fail and the toast below, alongside the grant of the
        // saved purchase.
        assertEquals(Arrays.asList(""), sent("onPurchaseFail"));
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        // e_2.b removed it from owned, so the purchase was consumed.
        assertTrue(e_2.owned.isEmpty());
        JSONObject saved = savedState();
        assertEquals(0, saved.getJSONArray("purchaseList").length());
        // The granted purchase leaves the saved list, and its token is marked true in
        // userPurchases.
        assertTrue(saved.getJSONObject("userPurchases").getBoolean("t1"));
    }

    @Test
    public void alreadyGrantedTokenIsGrantedAgainOnlyInNewFlow() throws Exception {
        for (int flow = 0; flow < 2; flow++) {
            reset();
            setFlow(flow);
            // Token t1 is already marked granted in the saved state.
            buyOwned(new JSONObject().put("t1", true));
            assertTrue(sent("onPurchaseSuccess").isEmpty());
            // Flow 0 logs an already_granted error and flow 1 logs a native-side coin grant.
            // Neither calls onPurchaseSuccess.
            assertEquals(flow == 0, logged("Track", "store_check,grant_error," + COINS + ",already_granted"));
            assertEquals(flow == 1, logged("Track", "store_check,coin_grant," + COINS + ",native_side"));
        }
    }

    @Test
    public void tryToConsumeReportsSubscriptionsAndChecksConsumables() throws Exception {
        start();
        Payments.tryToConsume();
        assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.isEmpty());
        Util.initJSComplete = true;
        Payments.tryToConsume();
        // With nothing owned, the missing-subscription call goes out once.
        assertEquals(Arrays.asList(""), sent("onSubscriptionMissing"));
        e_2.owned.add(new Purchase(purchaseJson(MONTHLY, "s1"), SIGNATURE));
        e_2.owned.add(new Purchase(purchaseJson(COINS, "t1"), SIGNATURE));
        Payments.tryToConsume();
        assertEquals(Arrays.asList("{\"productId\":\"" + MONTHLY + "\",\"orderId\":\"GPA.s1\",\"purchaseToken\":\"s1\"}"),
                sent("onSubscriptionActive"));
        assertEquals(Arrays.asList(""), sent("onSubscriptionMissing"));
        // e_2.a puts the acknowledged copy at the same index, so get(0) is still the monthly
        // purchase and h() reads its acknowledged flag.
        assertTrue(e_2.owned.get(0).h());
        // The coin purchase is still owned. Its check logs a server_verify fail, and nothing is
        // consumed or granted.
        assertEquals(2, e_2.owned.size());
        assertTrue(logged("Track", "server_verify," + COINS + ",fail"));
        assertTrue(sent("onPurchaseSuccess").isEmpty());
    }

    @Test
    public void verificationResultsReachTheGame() throws Exception {
        start();
        for (ADJPVerificationState state : ADJPVerificationState.values()) {
            // Status 200 and an empty message for every state.
            Payments.get().onVerificationFinished(new ADJPVerificationInfo(state, 200, ""));
        }
        // The order follows ADJPVerificationState.values(), which is declaration order.
        assertEquals(Arrays.asList("Passed::0.0", "Failed::0.0", "Unknown::0.0", "Not verified::0.0"),
                sent("onPurchaseVerification"));
    }

    @Test
    public void storeScreenMessagesReachTheFlutterModule() throws Exception {
        start();
        Payments.storeScreen("r1", "250", "0", "k1", "s1");
        Payments.storeCoinUpdate("300", "50");
        Payments.storeViewInit("{}");
        List<Object> received = MethodChannel.received;
        assertEquals(3, received.size());
        JSONObject screen = new JSONObject((String) received.get(0));
        assertEquals("showStoreScreen", screen.getString("action"));
        // The screen's data is the cash package list, and coin is the second argument that
        // storeScreen was given.
        assertEquals(Payments.getCashPackages(), screen.getString("data"));
        assertEquals("250", screen.getString("coin"));
        JSONObject update = new JSONObject((String) received.get(1));
        assertEquals("coinUpdate", update.getString("action"));
        assertEquals("300", update.getString("updateCoin"));
        assertEquals("{}", new JSONObject((String) received.get(2)).getString("storeConfig"));
        assertEquals(FlutterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Exactly one activity was started, the FlutterActivity. A second read finds none.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pricesAreFormattedInDollarsAndTheStoresCurrency() {
        start();
        assertEquals("$4.99", Payments.covertToUSCurrency(4.99f));
        // The € sign follows from start having taken EUR from the store.
        assertEquals("€4.99", Payments.covertToRegionalCurrency(4.99f));
    }

    @Test
    public void purchaseStateIsSavedAndLoaded() throws Exception {
        start();
        Payments.get().save();
        // With nothing loaded, the file holds the three keys with empty values, in this order.
        assertEquals("{\"userPurchases\":{},\"purchaseList\":[],\"signatureList\":[]}", savedState().toString());
        // Resets the statics but not the file, which state() then overwrites.
        reset();
        JSONObject state = state(new JSONObject().put("t1", true), purchaseJson(COINS, "t1"));
        start();
        Payments.get().save();
        // Saving right after loading writes the same text back, so load and save round-trip the
        // state.
        assertEquals(state.toString(), savedState().toString());
    }
}
