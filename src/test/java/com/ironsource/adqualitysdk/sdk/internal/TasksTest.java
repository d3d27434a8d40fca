/*
 * Runs a set of listener proxies, send tasks and event tasks against recording proxies, then
 * checks the exact calls they hand on and their order. Every recorder and lambda appends to the
 * one calls list. That lets a single assertion cover the controller's listeners, the JSON handler,
 * the bridge and the activity tracker. Calls made directly are recorded where they happen. Four
 * expected calls come after all of them, so the test expects those only once the main looper is
 * idled.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class TasksTest {
    private final List<String> calls = new ArrayList<>();

    // Records each call as its method name and arguments; answers true where a boolean is asked.
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // A call with no arguments arrives with null args and is recorded by name alone, as
            // adQualitySdkInitSuccess. Otherwise the argument list's text is appended, as
            // adDisplayed[unit, null].
            calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
            // Answering true lets the Result recorder's toBoolean succeed, which the matchesView
            // assertion needs. Every other call gets null.
            return method.getReturnType() == boolean.class ? true : null;
        }));
    }

    @Test
    public void initAndEventTasksHandTheirCallsOn() {
        SdkController controller = new SdkController();
        controller.adListener = recorder(ISAdQualityAdListener.class);
        controller.initListener = recorder(ISAdQualityInitListener.class);
        InitTask init = new InitTask(controller);
        new AdListenerProxy(init).adDisplayed("unit", null);
        new AdListenerProxy(init).adClosed("unit", null);
        new InitListenerProxy(init).adQualitySdkInitSuccess();
        new InitListenerProxy(init).adQualitySdkInitFailed(ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, "late");
        // The trigger is checked only through the controller's reloads counter, and the expected
        // list has no entry for it.
        new ReloadTrigger(init).trigger();
        assertEquals(1, controller.reloads);

        JsonEventHandler handler = recorder(JsonEventHandler.class);
        // An empty JSONObject prints as {}, hence the {} at the start of each send entry.
        JSONObject data = new JSONObject();
        new SendClickTask(handler, data, 1, 2).run();
        new SendErrorTask(handler, data, 1, 2).run();
        new SendEventTask(handler, data, 1, 2).run();
        new SendLoadTask(handler, data, 1, 2).run();
        new SendUpdateTask(handler, data, 1, 2).run();
        // These three take a third number, which is recorded as a fourth argument, as
        // sendClose[{}, 1, 2, 3].
        new SendCloseTask(handler, data, 1, 2, 3).run();
        new SendImpressionTask(handler, data, 1, 2, 3).run();
        new SendReportTask(handler, data, 1, 2, 3).run();

        WebViewBridge bridge = recorder(WebViewBridge.class);
        List<Object> args = Collections.singletonList("arg");
        new EventDispatcher(bridge).dispatchEvent("event", args);
        new ActivityEventTask(new ActivityListener(bridge), "paused", null).run();
        new EventRelayTask(recorder(EventRelay.class), "relayed", args).run();
        AdLoadTask load = new AdLoadTask(recorder(AdLoadTask.Callback.class));
        new ResultsTask(load, args).run();
        new EmptyResultTask(load).run();
        Activity activity = new Activity();
        ActivityTracker tracker = new ActivityTracker();
        tracker.resumed = activity;
        tracker.handler = activity1 -> calls.add("handleActivity");
        new ActivityResumeTask(tracker, activity).run();
        View view = new View(RuntimeEnvironment.getApplication());
        // The lambda returns a fresh Result recorder. Its getScriptScope and toBoolean calls land
        // in the shared list, right after handleActivity.
        assertTrue(new WebViewMatcher(bridge, (scope, bridge1, list) -> recorder(ScriptCaller.Result.class)).matchesView(view));
        new ScheduledTaskRunner(new ScheduledTask() {
            public void execute() {
                calls.add("scheduled");
            }
        }).run();
        shadowOf(Looper.getMainLooper()).idle();

        // List equality checks both count and order, so an extra, missing or reordered call fails
        // the test.
        assertEquals(Arrays.asList("adDisplayed[unit, null]", "adClosed[unit, null]", "adQualitySdkInitSuccess",
                "sendClick[{}, 1, 2]", "sendError[{}, 1, 2]", "sendEvent[{}, 1, 2]", "sendLoad[{}, 1, 2]", "sendUpdate[{}, 1, 2]",
                "sendClose[{}, 1, 2, 3]", "sendImpression[{}, 1, 2, 3]", "sendReport[{}, 1, 2, 3]",
                "onEvent[event, true, false, [arg]]", "onEvent[paused, false, false, [null]]", "relay[relayed, [arg]]",
                "onResults[[arg]]", "onResults[[]]", "handleActivity", "getScriptScope", "toBoolean",
                "adQualitySdkInitFailed[CONFIG_LOAD_TIMEOUT, late]", "onEvent[event, false, false, [arg]]",
                "onEvent[event, false, true, [arg]]", "scheduled"), calls);
    }
}
