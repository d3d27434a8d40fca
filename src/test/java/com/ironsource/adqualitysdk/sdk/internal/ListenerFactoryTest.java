/*
 * Exercises ListenerFactory under Robolectric: hooks on views and media players, reading back
 * listeners, registering observers, building proxies, and script-backed listeners. A shared fake
 * script records each argument list in calls and checks that it got this test's dispatcher and
 * host. Posted callbacks land on the main looper and run only in idle(), so assertions made before
 * idle() show what ran synchronously.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// ListenerFactory steps static counters on every call and throws on some of their parities,
// so the counters are reset before each call that has such a branch.
@RunWith(RobolectricTestRunner.class)
public final class ListenerFactoryTest {
    private final ListenerFactory factory = new ListenerFactory();
    private final ScriptHost host = () -> "test";
    private final Dispatcher dispatcher = new Dispatcher() {
    };
    /**
     * Each entry is one argument list the script received, in call order.
     */
    private final List<List> calls = new ArrayList<>();
    private final ScriptFunction script = new ScriptFunction() {
        // assertSame checks that listeners pass on the exact dispatcher and host given to the
        // factory.
        public Value call(Dispatcher d, ScriptHost h, List args) {
            assertSame(dispatcher, d);
            assertSame(host, h);
            calls.add(args);
            return () -> true;
        }

        public String getName() {
            return "script";
        }
    };

    /**
     * Runs every task posted to the main looper, which is where the posted callbacks land.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // An even callCount and odd stateIndex take the non-throwing branch of every call made here.
    private static void resetCounters() {
        ListenerFactory.callCount = 0;
        ListenerFactory.stateIndex = 1;
    }

    @Test
    public void hooksOnViewsAndPlayersRunDirectOrPosted() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Object> heard = new ArrayList<>();
        ClickHook.Listener click = (hook, v) -> heard.add(v);
        // A trailing true makes the hook call the listener directly, so heard gets the view at
        // once.
        factory.attachClickListener(Arrays.asList(view, click, true));
        view.performClick();
        assertEquals(Collections.singletonList(view), heard);
        // Without the flag the click is posted: heard stays at size 1 until idle() adds the second
        // view.
        factory.attachClickListener(Arrays.asList(view, click));
        view.performClick();
        assertEquals(1, heard.size());
        idle();
        assertEquals(Arrays.asList(view, view), heard);

        MediaPlayer player = new MediaPlayer();
        PreparedHook.Listener prepared = (hook, p) -> heard.add(p);
        // Same pattern for a prepared listener: the direct call fills index 2, and the posted one
        // leaves the size at 3 until idle() fills index 3.
        factory.attachPreparedListener(Arrays.asList(player, prepared, true));
        shadowOf(player).invokePreparedListener();
        assertEquals(player, heard.get(2));
        factory.attachPreparedListener(Arrays.asList(player, prepared));
        shadowOf(player).invokePreparedListener();
        assertEquals(3, heard.size());
        idle();
        assertEquals(player, heard.get(3));
    }

    @Test
    public void readsBackViewListenersAndWebViewClients() {
        View view = new View(RuntimeEnvironment.getApplication());
        View.OnTouchListener touch = (v, e) -> false;
        View.OnClickListener click = v -> { };
        view.setOnTouchListener(touch);
        view.setOnClickListener(click);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewClient client = new WebViewClient();
        WebChromeClient chrome = new WebChromeClient();
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chrome);
        List<Object> args = Collections.singletonList(view);
        List<Object> webArgs = Collections.singletonList(webView);

        resetCounters();
        // Each getter takes a one-element list holding the view, and returns the exact listener or
        // client set on it, not a wrapper.
        assertSame(touch, ListenerFactory.getTouchListener(args));
        resetCounters();
        assertSame(click, ListenerFactory.getClickListener(args));
        resetCounters();
        assertSame(client, ListenerFactory.getWebViewClient(webArgs));
        assertSame(chrome, ListenerFactory.getWebChromeClient(webArgs));
    }

    @Test
    public void registersObserversAndMakesProxies() {
        EventObserver observer = (name, args) -> { };
        resetCounters();
        // Both calls take the observer as the first list element; EventRegistry's singleton set
        // shows the add and the removal.
        ListenerFactory.registerObserver(Collections.singletonList(observer));
        assertTrue(EventRegistry.getInstance().observers.contains(observer));
        ListenerFactory.unregisterObserver(Collections.singletonList(observer));
        assertFalse(EventRegistry.getInstance().observers.contains(observer));

        int[] runs = {0};
        Runnable handler = () -> runs[0]++;
        // The arguments are the interface, the handler and an optional strict flag; a call on the
        // proxy reaches the handler, taking runs from 0 to 1.
        Runnable proxy = (Runnable) factory.createProxy(host, Arrays.asList(Runnable.class, handler));
        proxy.run();
        assertEquals(1, runs[0]);
        resetCounters();
        // isProxy tells the proxy from the plain lambda it wraps.
        assertTrue(ListenerFactory.isProxy(Collections.singletonList(proxy)));
        resetCounters();
        assertFalse(ListenerFactory.isProxy(Collections.singletonList(handler)));

        // A failing handler is reported; a strict proxy also rethrows.
        Runnable failing = () -> {
            throw new IllegalStateException();
        };
        ((Runnable) factory.createProxy(host, Arrays.asList(Runnable.class, failing))).run();
        resetCounters();
        Runnable strict = (Runnable) factory.createProxy(host, Arrays.asList(Runnable.class, failing, true));
        // The strict proxy lets the handler's own exception type reach the caller, not a
        // reflection wrapper.
        assertThrows(IllegalStateException.class, strict::run);
    }

    @Test
    public void scriptListenersCallTheirScriptWithTheirArgs() {
        MediaPlayer player = new MediaPlayer();
        // The list is the script, its extra arguments and an optional true for a direct call. A
        // null hook yields [direct, null, player, "a"]: the listener first, then hook and player,
        // then the extras.
        CompletionHook.Listener direct = (CompletionHook.Listener) factory.createCompletionListener(host, Arrays.asList(script, Arrays.asList("a"), true), dispatcher);
        direct.onCompletion(null, player);
        assertEquals(Arrays.asList(direct, null, player, "a"), calls.get(0));

        CompletionHook.Listener posted = (CompletionHook.Listener) factory.createCompletionListener(host, Arrays.asList(script, Arrays.asList("b")), dispatcher);
        // Without the flag the call is posted, so nothing new is recorded until idle().
        posted.onCompletion(null, player);
        assertEquals(1, calls.size());
        idle();
        assertEquals(Arrays.asList(posted, null, player, "b"), calls.get(1));

        EventObserver observer = factory.createEventObserver(host, Arrays.asList(script, Arrays.asList("c")), dispatcher);
        // An event observer calls its script at once, with no idle() needed.
        observer.onEvent("drag", Collections.singletonList(1));
        assertEquals(Arrays.asList(observer, "drag", Collections.singletonList(1), "c"), calls.get(2));
    }
}
