package in.mellavo;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The game's configuration and its way back to the game: each callback calls a function of the
 * game's scripts, with its data as a string argument, through the engine's script bridge.
 */
public class GameSpecific {
    /**
     * Store packages, "suffix:variant:type:qty:price:symbol".
     */
    public static String[] pkgInfo = {
        "coins_small:0:1:100:0.99:$",
        "coins_large:0:1:600:4.99:$",
        "piggy_bank:0:2:1000:2.99:$"
    };
    /**
     * Subscriptions, "name:price:symbol".
     */
    public static String[] subscriptionsInfo = {
        "in.mellavo.word_up.subscription_weekly:1.99:$",
        "in.mellavo.word_up.subscription_monthly:4.99:$"
    };

    public static boolean isAdjustPurchaseVerificationEnabled() {
        return true;
    }

    public static void sendPurchaseCallback(String data) {
        callGame("onPurchaseSuccess", data);
    }

    public static void sendPurchaseSubscriptionCallback(String data) {
        callGame("onSubscriptionActive", data);
    }

    public static void sendSubscriptionMissingCallback(String data) {
        callGame("onSubscriptionMissing", data);
    }

    public static void sendPurchaseVerificationTracking(String data) {
        callGame("onPurchaseVerification", data);
    }

    public static void handlePurchaseFailCallback(String data) {
        callGame("onPurchaseFail", data);
    }

    private static void callGame(String function, String data) {
        Cocos2dxJavascriptJavaBridge.evalString(function + "(" + JSONObject.quote(data) + ")");
    }

    /**
     * Reads a file of the app's files directory.
     */
    public static String loadFromLocalStorage(String fileName) throws IOException {
        return new String(Files.readAllBytes(localFile(fileName).toPath()), StandardCharsets.UTF_8);
    }

    public static void saveToLocalStorage(String fileName, String contents) throws IOException {
        Files.write(localFile(fileName).toPath(), contents.getBytes(StandardCharsets.UTF_8));
    }

    private static File localFile(String fileName) {
        return new File(Game.get().getContext().getFilesDir(), fileName);
    }

    /**
     * Keeps the cash (coin) packages of the store price list: the entries
     * "name:type:qty:price:priceNumeric:variant:regional;" whose name is neither a subscription
     * nor a piggy bank.
     */
    public static StringBuilder sanitizeForCashPackages(String localeInfo) {
        StringBuilder cashPackages = new StringBuilder();
        for (String entry : localeInfo.split(";")) {
            String name = entry.split(":")[0];
            if (!entry.isEmpty() && !name.contains("subscription") && !name.contains("piggy")) {
                cashPackages.append(entry).append(";");
            }
        }
        return cashPackages;
    }
}
