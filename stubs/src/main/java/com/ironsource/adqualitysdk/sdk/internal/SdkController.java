// Stand-in for the ad-quality SDK's controller (not part of this project): holds what the init and event tasks read and hands their calls on.
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

/**
 * Holds the fields the init and event tasks read, behind static accessors; reload only counts
 * calls, and init success runs on the caller's thread while failure is posted to the main looper.
 */
final class SdkController {
    Context context;
    ISAdQualityInitListener initListener;
    ISAdQualityAdListener adListener;
    ValueProvider valueProvider;
    ValueStore valueStore;
    Object requestExtra;
    Object requestState;
    int reloads;

    static ISAdQualityAdListener getAdListener(SdkController controller) {
        return controller.adListener;
    }

    static void notifyInitSuccess(SdkController controller) {
        if (controller.initListener != null) {
            controller.initListener.adQualitySdkInitSuccess();
        }
    }

    static void notifyInitFailed(SdkController controller, ISAdQualityInitError error, String message) {
        UiThreads.post(new InitFailedNotifier(controller.initListener, error, message));
    }

    static void reload(SdkController controller) {
        controller.reloads++;
    }

    static Context getContext(SdkController controller) {
        return controller.context;
    }

    static ValueProvider getValueProvider(SdkController controller) {
        return controller.valueProvider;
    }

    static ValueStore getValueStore(SdkController controller) {
        return controller.valueStore;
    }

    static Object getRequestExtra(SdkController controller) {
        return controller.requestExtra;
    }

    static Object getRequestState(SdkController controller) {
        return controller.requestState;
    }
}
