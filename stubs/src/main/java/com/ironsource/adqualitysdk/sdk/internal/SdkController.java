// Stand-in for the ad-quality SDK's controller (not part of this project): holds what the init and event tasks read and hands their calls on.
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class SdkController {
    Context context;
    ISAdQualityInitListener initListener;
    ISAdQualityAdListener adListener;
    ValueProvider valueProvider;
    ValueStore valueStore;
    Object requestExtra;
    Object requestState;
    int reloads;

    static ISAdQualityAdListener access$28700(SdkController controller) {
        return controller.adListener;
    }

    static void access$28900(SdkController controller) {
        if (controller.initListener != null) {
            controller.initListener.adQualitySdkInitSuccess();
        }
    }

    static void access$30800(SdkController controller, ISAdQualityInitError error, String message) {
        UiThreads.post(new InitFailedNotifier(controller.initListener, error, message));
    }

    static void access$30200(SdkController controller) {
        controller.reloads++;
    }

    static Context access$29000(SdkController controller) {
        return controller.context;
    }

    static ValueProvider access$5800(SdkController controller) {
        return controller.valueProvider;
    }

    static ValueStore access$7400(SdkController controller) {
        return controller.valueStore;
    }

    static Object access$5300(SdkController controller) {
        return controller.requestExtra;
    }

    static Object access$29300(SdkController controller) {
        return controller.requestState;
    }
}
