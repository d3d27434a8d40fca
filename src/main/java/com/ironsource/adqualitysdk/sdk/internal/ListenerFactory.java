/*
 * Bridges script calls to Android listener plumbing: each public method takes the script's
 * argument list, reads typed arguments by position through ScriptApi.getArg or getList, and either
 * builds a listener or attaches one. The create methods wrap a ScriptFunction so that a media,
 * view or broadcast callback invokes the script with the callback's own values placed before the
 * script's bound arguments. The attach methods register a listener with ListenerHooks, wrapping it
 * in a Ui* adapter unless a boolean flag argument is true. All methods step the shared static
 * counters callCount and stateIndex, and two static decoders rebuild the messages passed to
 * ErrorLog.report when a create method fails.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers need no instance, but the create methods and createProxy pass this into the
 * listeners, receivers and invocation handlers they build, so those objects keep a reference back
 * to the factory.
 */
public final class ListenerFactory extends ScriptApi {
    // Counters stepped on every call; their parity drives the opaque branches below.
    static int callCount;
    /**
     * Second counter. Methods alternate which of the two counters they read and which they write,
     * each kept in the range 0 to 127 by the modulo.
     */
    static int stateIndex = 1;
    // Character tables and switches used by the string decoders.
    private static char[] keyChars = {};
    /**
     * Consulted only when enabled is false. It makes decryptChars read the characters of its value
     * argument instead of the offsets array.
     */
    private static boolean useLegacyPath = true;
    /**
     * When true, decryptChars takes the seed-byte path and returns before either other path is
     * considered.
     */
    private static boolean enabled = true;
    /**
     * Subtracted from every character that decryptChars reads out of cipherChars.
     */
    private static int shiftKey = 133;
    /**
     * Table that decryptChars indexes with each input element adjusted by the key.
     */
    private static char[] cipherChars = {};

    // Reads the boolean argument at the given index; false when the list is shorter.
    private static boolean flagAt(List<Object> args, int idx) {
        // The parity values computed here and in the other methods are never read afterwards, so
        // only the stored counter changes.
        int step = callCount + 119;
        stateIndex = step % 128;
        int check = step % 2;
        // Returns true only when the list is long enough and the argument is Boolean true. For
        // example, a list of size 2 with idx 2 yields false, so callers treat a missing flag the
        // same as false.
        if ((args.size() > idx ? 60 : 95) == 60) {
            int i4 = stateIndex + 49;
            callCount = i4 % 128;
            int i5 = i4 % 2;
            if ((ScriptApi.getArg(args, idx, Boolean.class) ? 'F' : 'R') == 'F') {
                int i6 = stateIndex + 19;
                int i7 = callCount = i6 % 128;
                int i8 = i6 % 2;
                int i9 = i7 + 77;
                stateIndex = i9 % 128;
                int i10 = i9 % 2;
                return true;
            }
        }
        return false;
    }

    // Builds a new list of the given values followed by the base list's items.
    private static List<Object> copyWithArgs(List<Object> base, Object... extra) {
        // The extra values come first and the base items follow. For example, extra {a, b} with
        // base [x] gives [a, b, x]; a null base gives just [a, b]. The result is a fresh
        // ArrayList, so the caller's list is not modified.
        List result = new ArrayList(Arrays.asList(extra));
        if ((base != null ? 0 : 1) != 1) {
            int step = callCount + 109;
            stateIndex = step % 128;
            int check = step % 2;
            result.addAll(base);
        }
        int nextStep = stateIndex + 61;
        callCount = nextStep % 128;
        int check = nextStep % 2;
        return result;
    }

    /**
     * Used by the listeners built in this class so a script receives the callback's values
     * (listener, hook, then player, view or event) ahead of the arguments bound when the listener
     * was created.
     */
    static List prependArgs(List list, Object[] values) {
        int step = stateIndex + 121;
        callCount = step % 128;
        int check = step % 2;
        List<Object> result = copyWithArgs(list, values);
        int nextStep = callCount + 99;
        stateIndex = nextStep % 128;
        int nextCheck = nextStep % 2;
        return result;
    }

    /**
     * Wraps the WebView passed at index 0 in a PlaybackHandle. The decoded string and false are
     * fixed values handed to PlaybackHandle.create.
     */
    public static PlaybackHandle createPlaybackHandle(List<Object> args) {
        int step = callCount + 41;
        stateIndex = step % 128;
        int check = step % 2;
        PlaybackHandle handle = PlaybackHandle.create(ScriptApi.getArg(args, 0, WebView.class),
                decodeString("", true, new int[]{}).intern(), false);
        int nextStep = stateIndex + 5;
        callCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return handle;
        }
        try {
            int i4 = 57 / 0;
            return handle;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    // Decodes a string by looking its characters up in the cipher table.
    private static String decryptChars(int[] offsets, String value, int key, String seed) {
        try {
            byte[] seedBytes = seed != null ? seed.getBytes("") : null;
            char[] chars = value != null ? value.toCharArray() : null;
            String result;
            // TableCipher.length and TableCipher.index are shared static fields that serve as loop
            // state, so the lock keeps concurrent callers from corrupting each other's position.
            synchronized (TableCipher.lock) {
                char[] cipher = cipherChars;
                int shift = shiftKey;
                // Each of the three paths reads its input from the last element to the first. It
                // computes out[i] = cipherChars[input[len-1-i] ± key] - shiftKey, adding the key
                // for seed bytes and subtracting it for chars and offsets. For example, with input
                // {3, 7} and key 1 on the seed path, out[0] comes from table slot 8 and out[1]
                // from slot 4.
                if (enabled) {
                    char[] out = new char[TableCipher.length = seedBytes.length];
                    TableCipher.index = 0;
                    while (TableCipher.index < TableCipher.length) {
                        out[TableCipher.index] = (char) (cipher[seedBytes[(TableCipher.length - 1) - TableCipher.index] + key] - shift);
                        TableCipher.index++;
                    }
                    return new String(out);
                }
                // Reached only when enabled is false.
                if (useLegacyPath) {
                    char[] out = new char[TableCipher.length = chars.length];
                    TableCipher.index = 0;
                    while (TableCipher.index < TableCipher.length) {
                        out[TableCipher.index] = (char) (cipher[chars[(TableCipher.length - 1) - TableCipher.index] - key] - shift);
                        TableCipher.index++;
                    }
                    return new String(out);
                }
                // Fallback when both switches are false: the int offsets array supplies the table
                // positions.
                char[] out = new char[TableCipher.length = offsets.length];
                TableCipher.index = 0;
                while (TableCipher.index < TableCipher.length) {
                    out[TableCipher.index] = (char) (cipher[offsets[(TableCipher.length - 1) - TableCipher.index] - key] - shift);
                    TableCipher.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable th) {
            // rethrow throws the caught Throwable unchanged, so the checked exceptions from
            // getBytes leave this method without being declared.
            throw rethrow(th);
        }
    }

    // Decodes a slice of the key table: seed-driven unfolding, rotation, optional reversal and shift.
    private static String decodeString(String seed, boolean reverse, int[] params) {
        try {
            byte[] seedBytes = seed != null ? seed.getBytes("") : null;
            String result;
            // ShiftCipher.index is static state shared by every decode, hence the lock.
            synchronized (ShiftCipher.lock) {
                // params layout: start offset into keyChars, slice length, per-character
                // subtraction, and rotation count. The array must hold at least four entries, and
                // start + length must stay inside keyChars.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = keyChars;
                char[] out = new char[length];
                System.arraycopy(source, start, out, 0, length);
                // Each output character is twice the input, plus 1 when the matching seed byte is
                // 1, minus the previous output character. For example, input {3, 5} with seed {1,
                // 0} gives 7 - 0 = 7, then 10 - 7 = 3. The seed must be at least as long as the
                // slice.
                if (seedBytes != null) {
                    char[] decoded = new char[length];
                    ShiftCipher.index = 0;
                    char previous = '\0';
                    while (ShiftCipher.index < length) {
                        int pos = ShiftCipher.index;
                        if (seedBytes[pos] == 1) {
                            decoded[pos] = (char) ((out[pos] << 1) + 1 - previous);
                        } else {
                            decoded[pos] = (char) ((out[pos] << 1) - previous);
                        }
                        previous = decoded[pos];
                        ShiftCipher.index = pos + 1;
                    }
                    out = decoded;
                }
                // Rotates left by the rotation count. For example, "abcde" with rotation 2 sets
                // split to 3: "ab" moves to positions 3-4 and "cde" to positions 0-2, giving
                // "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, out, split, rotation);
                    System.arraycopy(copy, rotation, out, 0, split);
                }
                // The order matters: unfolding, then rotation, then reversal, then the shift.
                // Changing the order produces a different string.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipher.index = 0;
                    while (ShiftCipher.index < length) {
                        int pos = ShiftCipher.index;
                        reversed[pos] = out[length - pos - 1];
                        ShiftCipher.index = pos + 1;
                    }
                    out = reversed;
                }
                // Subtracts params[2] from each character. The guard uses the shift copy read
                // earlier, and both hold the same value.
                if (shift > 0) {
                    ShiftCipher.index = 0;
                    while (ShiftCipher.index < length) {
                        int pos = ShiftCipher.index;
                        out[pos] -= params[2];
                        ShiftCipher.index = pos + 1;
                    }
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Stops the PlaybackHandle at index 0. It returns null, so the script gets no value back.
     */
    public static Object stopPlayback(List<Object> args) {
        int step = callCount + 111;
        stateIndex = step % 128;
        if (step % 2 == 0) {
        }
        ScriptApi.getArg(args, 0, PlaybackHandle.class).stop();
        int nextStep = callCount + 105;
        stateIndex = nextStep % 128;
        int check = nextStep % 2;
        return null;
    }

    public static Object resetPlayback(List<Object> args) {
        int step = callCount + 117;
        stateIndex = step % 128;
        // The argument index is chosen by the parity of the step. The handle found there is reset,
        // and null is returned.
        ScriptApi.getArg(args, (step % 2 == 0 ? 'B' : 4) != 'B' ? 0 : 1, PlaybackHandle.class).reset();
        return null;
    }

    public static View.OnTouchListener getTouchListener(List<Object> args) {
        int step = stateIndex + 11;
        callCount = step % 128;
        // Passes the View picked by the step's parity (index 0 or 1) to
        // ListenerHooks.getTouchListener and returns its result unchanged.
        View.OnTouchListener listener = ListenerHooks.getTouchListener((step % 2 != 0 ? 0 : 1) != 1 ? ScriptApi.getArg(args, 1, View.class) : ScriptApi.getArg(args, 0, View.class));
        int nextStep = stateIndex + 65;
        callCount = nextStep % 128;
        int check = nextStep % 2;
        return listener;
    }

    /**
     * Removes the EventObserver at index 0 from the shared EventRegistry singleton. This mirrors
     * registerObserver, which must be given the same observer object.
     */
    public static Object unregisterObserver(List<Object> args) {
        int step = stateIndex + 79;
        callCount = step % 128;
        if (step % 2 != 0) {
        }
        EventObserver observer = ScriptApi.getArg(args, 0, EventObserver.class);
        EventRegistry.getInstance().unregister(observer);
        int nextStep = callCount + 27;
        stateIndex = nextStep % 128;
        int check = nextStep % 2;
        return null;
    }

    /**
     * Returns the WebViewClient that WebViewClients reports for the WebView at index 0.
     */
    public static WebViewClient getWebViewClient(List<Object> args) {
        int step = stateIndex + 27;
        callCount = step % 128;
        int check = step % 2;
        WebViewClient client = WebViewClients.getWebViewClient(ScriptApi.getArg(args, 0, WebView.class));
        int nextStep = stateIndex + 55;
        callCount = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return client;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return client;
    }

    /**
     * Adds the EventObserver at index 0 to the EventRegistry singleton. Observers built by
     * createEventObserver are the objects a script would pass here.
     */
    public static Object registerObserver(List<Object> args) {
        int step = stateIndex + 59;
        callCount = step % 128;
        int check = step % 2;
        EventObserver observer = ScriptApi.getArg(args, 0, EventObserver.class);
        EventRegistry.getInstance().register(observer);
        int nextStep = stateIndex + 19;
        callCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Returns the WebChromeClient that WebViewClients reports for the WebView at index 0.
     */
    public static WebChromeClient getWebChromeClient(List<Object> args) {
        int step = callCount + 47;
        stateIndex = step % 128;
        if (step % 2 == 0) {
        }
        WebChromeClient client = WebViewClients.getWebChromeClient(ScriptApi.getArg(args, 0, WebView.class));
        int nextStep = stateIndex + 41;
        callCount = nextStep % 128;
        int check = nextStep % 2;
        return client;
    }

    /**
     * Returns ListenerHooks' click listener for the View at index 0. It is the getter counterpart
     * of attachClickListener.
     */
    public static View.OnClickListener getClickListener(List<Object> args) {
        int step = callCount + 71;
        stateIndex = step % 128;
        int check = step % 2;
        View.OnClickListener listener = ListenerHooks.getClickListener(ScriptApi.getArg(args, 0, View.class));
        int nextStep = stateIndex + 53;
        callCount = nextStep % 128;
        if ((nextStep % 2 != 0 ? 'V' : 1) != 'V') {
            return listener;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return listener;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Reports whether the object at the parity-chosen index is a proxy according to
     * Proxies.isProxy. Objects made by createProxy go through the same Proxies class.
     */
    public static boolean isProxy(List<Object> args) {
        int step = stateIndex + 45;
        callCount = step % 128;
        return Proxies.isProxy(ScriptApi.getArg(args, (step % 2 != 0 ? 35 : 45) != 45 ? 1 : 0, Object.class));
    }

    /**
     * A null or missing holder yields null, not an exception. Otherwise the holder's stored result
     * is returned as is.
     */
    public static Object getResult(List<Object> args) {
        ResultHolder holder = ScriptApi.getArg(args, 0, ResultHolder.class);
        if ((holder != null ? 0 : 1) != 1) {
            int step = callCount + 13;
            stateIndex = step % 128;
            int nextStep = step % 2 == 0 ? ' ' : 15;
            Object result = holder.getResult();
            if (nextStep != ' ') {
                return result;
            }
            try {
                int i3 = 79 / 0;
                return result;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        int step = callCount + 65;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable th22) {
                throw th22;
            }
        }
        return null;
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(th), so the compiler treats
     * the catch block as ending there, although the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Arguments: interface class at 0, handler object at 1, optional strict flag at 2 and optional
     * name at 3. For example, [Runnable.class, h] gives strict false and the name "Runnable" from
     * getSimpleName.
     */
    public final Object createProxy(ScriptHost host, List<Object> args) {
        boolean strict;
        Class type = ScriptApi.getArg(args, 0, Class.class);
        Object handler = ScriptApi.getArg(args, 1, Object.class);
        // strict falls back to false when only two arguments are given.
        if ((args.size() > 2 ? '`' : 2) != 2) {
            int i3 = stateIndex + 53;
            callCount = i3 % 128;
            strict = (i3 % 2 != 0 ? 'P' : '`') != 'P' ? ScriptApi.getArg(args, 2, Boolean.class) : ScriptApi.getArg(args, 5, Boolean.class);
            int i4 = callCount + 63;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
        } else {
            strict = false;
        }
        String localName = (args.size() > 3 ? 1 : 0) != 0 ? ScriptApi.getArg(args, 3, String.class) : type.getSimpleName();
        // The ProxyInvocationHandler receives this factory, the name, the strict flag and the
        // host, so calls on the proxy can be routed back into script code.
        return Proxies.newProxy(type, handler, new ProxyInvocationHandler(this, localName, strict, host));
    }

    /**
     * Attaches the completion listener at index 1 to the MediaPlayer at index 0. When the flag at
     * index 2 is absent or false, the listener is wrapped in UiCompletionListener; when it is
     * true, it is attached directly.
     */
    public final Object attachCompletionListener(List<Object> args) {
        int step = callCount + 79;
        stateIndex = step % 128;
        int check = step % 2;
        MediaPlayer mediaPlayer = ScriptApi.getArg(args, 0, MediaPlayer.class);
        CompletionHook.Listener completionListener = ScriptApi.getArg(args, 1, CompletionHook.Listener.class);
        if ((flagAt(args, 2) ? 0 : 1) != 0) {
            ListenerHooks.addCompletionListener(mediaPlayer, new UiCompletionListener(completionListener));
            int nextStep = callCount + 63;
            stateIndex = nextStep % 128;
            int nextCheck = nextStep % 2;
        } else {
            int nextStep = callCount + 23;
            stateIndex = nextStep % 128;
            int marker = nextStep % 2 == 0 ? 47 : 51;
            ListenerHooks.addCompletionListener(mediaPlayer, completionListener);
            if (marker == 47) {
                try {
                    int i5 = 63 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
        return null;
    }

    /**
     * Builds the listener from the script function at index 0 and the bound argument list at index
     * 1. Only argument extraction sits inside the try, so an exception thrown later by the script
     * inside onPrepared is not caught here.
     */
    public final Object createPreparedListener(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        PreparedHook.Listener preparedListener;
        try {
            ScriptFunction preparedScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 1);
            preparedListener = new PreparedHook.Listener() {
                @Override
                public final void onPrepared(PreparedHook hook, MediaPlayer player) {
                    // The script is called with [listener, hook, player] followed by the bound
                    // arguments, through the dispatcher and host captured at creation.
                    preparedScript.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{this, hook, player}));
                }
            };
        } catch (Exception exception) {
            // A failure is reported under the host's tag and null is returned, so the script must
            // check the result before attaching it.
            ErrorLog.report(host.getTag(), decodeString("", true, new int[]{}).intern(), exception);
            return null;
        }
        int step = callCount + 21;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((ListenerFactory) null).superHashCode();
                return preparedListener;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return preparedListener;
    }

    /**
     * Follows the same flag rule as attachCompletionListener: a false or missing flag at index 2
     * wraps the listener in UiPreparedListener, and true attaches it directly.
     */
    public final Object attachPreparedListener(List<Object> args) {
        int step = callCount + 123;
        stateIndex = step % 128;
        int check = step % 2;
        MediaPlayer mediaPlayer = ScriptApi.getArg(args, 0, MediaPlayer.class);
        PreparedHook.Listener preparedListener = ScriptApi.getArg(args, 1, PreparedHook.Listener.class);
        if ((flagAt(args, 2) ? '+' : '\"') == '\"') {
            ListenerHooks.addPreparedListener(mediaPlayer, new UiPreparedListener(preparedListener));
        } else {
            ListenerHooks.addPreparedListener(mediaPlayer, preparedListener);
            int i3 = callCount + 105;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        return null;
    }

    /**
     * The raw listener is attached when the flag is true. Otherwise it is wrapped in
     * UiSeekCompleteListener. Which index holds the flag (3 or 2) depends on the step's parity.
     */
    public final Object attachSeekListener(List<Object> args) {
        int step = callCount + 39;
        stateIndex = step % 128;
        MediaPlayer mediaPlayer;
        SeekCompleteHook.Listener seekListener;
        if (step % 2 == 0) {
            mediaPlayer = ScriptApi.getArg(args, 0, MediaPlayer.class);
            seekListener = ScriptApi.getArg(args, 1, SeekCompleteHook.Listener.class);
            if ((flagAt(args, 3) ? 'J' : 25) != 25) {
                ListenerHooks.addSeekCompleteListener(mediaPlayer, seekListener);
                int i3 = stateIndex + 97;
                callCount = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        } else {
            mediaPlayer = ScriptApi.getArg(args, 0, MediaPlayer.class);
            seekListener = ScriptApi.getArg(args, 1, SeekCompleteHook.Listener.class);
            if ((flagAt(args, 2) ? '<' : '\f') != '\f') {
                ListenerHooks.addSeekCompleteListener(mediaPlayer, seekListener);
                int i3 = stateIndex + 97;
                callCount = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        }
        ListenerHooks.addSeekCompleteListener(mediaPlayer, new UiSeekCompleteListener(seekListener));
        int i3 = stateIndex + 97;
        callCount = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Same shape as createPreparedListener. The script receives [listener, hook, player] followed
     * by the bound arguments when a seek finishes.
     */
    public final Object createSeekListener(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        SeekCompleteHook.Listener seekListener;
        try {
            ScriptFunction seekScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 1);
            seekListener = new SeekCompleteHook.Listener() {
                @Override
                public final void onSeekComplete(SeekCompleteHook hook, MediaPlayer player) {
                    seekScript.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{this, hook, player}));
                }
            };
        } catch (Exception exception) {
            ErrorLog.report(host.getTag(), decodeString("", false, new int[]{}).intern(), exception);
            return null;
        }
        int step = callCount + 57;
        stateIndex = step % 128;
        int check = step % 2;
        return seekListener;
    }

    /**
     * Attaches the ClickHook listener at index 1 to the View at index 0. A true flag at index 2
     * attaches it directly; otherwise it is wrapped in UiClickListener.
     */
    public final Object attachClickListener(List<Object> args) {
        int step = stateIndex + 49;
        callCount = step % 128;
        View view;
        ClickHook.Listener clickListener;
        if (step % 2 != 0) {
            view = ScriptApi.getArg(args, 0, View.class);
            clickListener = ScriptApi.getArg(args, 1, ClickHook.Listener.class);
            if (flagAt(args, 2)) {
                ListenerHooks.addClickListener(view, clickListener);
                return null;
            }
        } else {
            view = ScriptApi.getArg(args, 0, View.class);
            clickListener = ScriptApi.getArg(args, 1, ClickHook.Listener.class);
            if ((flagAt(args, 2) ? 11 : 46) == 11) {
                ListenerHooks.addClickListener(view, clickListener);
                return null;
            }
        }
        ListenerHooks.addClickListener(view, new UiClickListener(clickListener));
        int i2 = stateIndex + 19;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Unlike createSyncCompletionListener, it reads the flag at index 2 and hands it to
     * ScriptCompletionListener together with the script, bound arguments, dispatcher and host.
     */
    public final Object createCompletionListener(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        try {
            ScriptFunction completionScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 1);
            boolean onUiThread = flagAt(args, 2);
            ScriptCompletionListener completionListener = new ScriptCompletionListener(this, scriptArgs, onUiThread, completionScript, dispatcher, host);
            int step = callCount + 35;
            stateIndex = step % 128;
            int check = step % 2;
            return completionListener;
        } catch (Exception exception) {
            ErrorLog.report(host.getTag(), decodeString(null, true, new int[]{}).intern(), exception);
            return null;
        }
    }

    /**
     * The script receives [listener, hook, view] followed by the bound arguments on each click.
     * The result can be attached with attachClickListener.
     */
    public final Object createClickListener(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        try {
            ScriptFunction clickScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 1);
            ClickHook.Listener clickListener = new ClickHook.Listener() {
                @Override
                public final void onClick(ClickHook hook, View view) {
                    clickScript.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{this, hook, view}));
                }
            };
            int step = stateIndex + 13;
            callCount = step % 128;
            int check = step % 2;
            return clickListener;
        } catch (Exception exception) {
            ErrorLog.report(host.getTag(), decodeString("", true, new int[]{}).intern(), exception);
            return null;
        }
    }

    /**
     * The script's return value is converted with asBoolean and becomes the result of onError, so
     * the script decides what the hook receives.
     */
    public final Object createErrorListener(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        ErrorHook.Listener errorListener;
        try {
            ScriptFunction errorScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 1);
            errorListener = new ErrorHook.Listener() {
                @Override
                public final boolean onError(ErrorHook hook, MediaPlayer player, int what, int extra) {
                    return errorScript.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{this, hook, player, what, extra})).asBoolean();
                }
            };
        } catch (Exception exception) {
            ErrorLog.report(host.getTag(), decryptChars(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern(), exception);
            return null;
        }
        int step = callCount + 41;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 'T' : 15) != 'T') {
            return errorListener;
        }
        try {
            int i2 = 65 / 0;
            return errorListener;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * As with onError, the script's result passed through asBoolean becomes the return value of
     * onTouch.
     */
    public final Object createTouchListener(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        try {
            ScriptFunction touchScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 1);
            TouchHook.Listener touchListener = new TouchHook.Listener() {
                @Override
                public final boolean onTouch(TouchHook hook, View view, MotionEvent event) {
                    return touchScript.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{this, hook, view, event})).asBoolean();
                }
            };
            int step = callCount + 15;
            stateIndex = step % 128;
            int check = step % 2;
            return touchListener;
        } catch (Exception exception) {
            // The message key is computed from the sign of the global action key timeout before
            // decryptChars is called.
            String tag = host.getTag();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorLog.report(tag, decryptChars(null, null, 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern(), exception);
            return null;
        }
    }

    /**
     * The second argument is optional. When present it must be a List, and it is copied so later
     * changes to the caller's list do not reach the observer.
     */
    public final EventObserver createEventObserver(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        ScriptFunction observerScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
        List scriptArgs = new ArrayList();
        if ((args.size() > 1 ? 1 : 0) != 0) {
            int step = callCount + 63;
            stateIndex = step % 128;
            if (step % 2 == 0) {
            }
            scriptArgs.addAll(ScriptApi.getArg(args, 1, List.class));
        }
        // A null script returns null without reporting, unlike the other create methods. This
        // method has no try, so extraction errors propagate to the caller.
        if (observerScript != null) {
            ScriptEventObserver observer = new ScriptEventObserver(scriptArgs, observerScript, dispatcher, host);
            int nextStep = stateIndex + 1;
            callCount = nextStep % 128;
            int check = nextStep % 2;
            return observer;
        }
        return null;
    }

    /**
     * Takes no thread flag: the script is called directly inside onCompletion, on whatever thread
     * the hook delivers it.
     */
    public final Object createSyncCompletionListener(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        CompletionHook.Listener completionListener;
        try {
            ScriptFunction completionScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 1);
            completionListener = new CompletionHook.Listener() {
                @Override
                public final void onCompletion(CompletionHook hook, MediaPlayer player) {
                    completionScript.call(dispatcher, host, ListenerFactory.prependArgs(scriptArgs, new Object[]{this, hook, player}));
                }
            };
        } catch (Exception exception) {
            ErrorLog.report(host.getTag(), decodeString("", false, new int[]{}).intern(), exception);
            return null;
        }
        int step = stateIndex + 103;
        callCount = step % 128;
        int check = step % 2;
        return completionListener;
    }

    /**
     * Reads script (0), bound arguments (1) and the UI-thread flag (2), and passes them with the
     * dispatcher and host to ScriptBroadcastReceiver.
     */
    public final Object createBroadcastReceiver(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        ScriptBroadcastReceiver receiver;
        try {
            ScriptFunction receiverScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 1);
            boolean onUiThread = flagAt(args, 2);
            receiver = new ScriptBroadcastReceiver(this, onUiThread, receiverScript, dispatcher, host, scriptArgs);
        } catch (Exception exception) {
            ErrorLog.report(host.getTag(), decodeString("", true, new int[]{}).intern(), exception);
            return null;
        }
        int step = callCount + 27;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 79 : 47) != 47) {
            try {
                int i2 = 24 / 0;
                return receiver;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return receiver;
    }

    /**
     * A false or missing flag at index 2 wraps the listener in UiTouchListener; true attaches the
     * raw listener to the View at index 0.
     */
    public final Object attachTouchListener(List<Object> args) {
        View view = ScriptApi.getArg(args, 0, View.class);
        TouchHook.Listener touchListener = ScriptApi.getArg(args, 1, TouchHook.Listener.class);
        if ((flagAt(args, 2) ? 0 : 1) != 0) {
            ListenerHooks.addTouchListener(view, new UiTouchListener(touchListener));
        } else {
            int step = callCount + 77;
            stateIndex = step % 128;
            int even = step % 2 == 0 ? 1 : 0;
            ListenerHooks.addTouchListener(view, touchListener);
            if (even == 1) {
                try {
                    ((ListenerFactory) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
        int nextStep = callCount + 49;
        stateIndex = nextStep % 128;
        if ((nextStep % 2 == 0 ? 81 : 60) != 81) {
            return null;
        }
        try {
            int i2 = 5 / 0;
            return null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * A true flag at index 2 skips the wrapping: break l2 jumps to the direct attach. A false flag
     * falls through to the UiErrorListener wrapper, and break l1 skips the direct attach.
     */
    public final Object attachErrorListener(List<Object> args) {
        int step = callCount + 15;
        stateIndex = step % 128;
        l1: {
            MediaPlayer mediaPlayer;
            ErrorHook.Listener listener;
            l2: {
                if ((step % 2 == 0 ? (char) 0 : 1) != 1) {
                    mediaPlayer = ScriptApi.getArg(args, 1, MediaPlayer.class);
                    listener = ScriptApi.getArg(args, 1, ErrorHook.Listener.class);
                    if ((flagAt(args, 2) ? '/' : ')') != ')') {
                        break l2;
                    }
                } else {
                    mediaPlayer = ScriptApi.getArg(args, 0, MediaPlayer.class);
                    listener = ScriptApi.getArg(args, 1, ErrorHook.Listener.class);
                    if ((flagAt(args, 2) ? 'J' : 'I') == 'J') {
                        break l2;
                    }
                }
                ListenerHooks.addErrorListener(mediaPlayer, new UiErrorListener(listener));
                break l1;
            }
            int i2 = stateIndex + 13;
            callCount = i2 % 128;
            int i3 = i2 % 2;
            ListenerHooks.addErrorListener(mediaPlayer, listener);
        }
        int i2 = callCount + 19;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 93 / 0;
                return null;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return null;
    }

    /**
     * Takes two scripts, attach at 0 and detach at 1, plus the bound list at 2 and the UI-thread
     * flag at 3. The flag sits one position later than in the other create methods.
     */
    public final Object createAttachStateListener(ScriptHost host, List<Object> args, Dispatcher dispatcher) {
        ScriptAttachStateListener attachStateListener;
        try {
            ScriptFunction attachScript = ScriptApi.getArg(args, 0, ScriptFunction.class);
            ScriptFunction detachScript = ScriptApi.getArg(args, 1, ScriptFunction.class);
            List scriptArgs = ScriptApi.getList(args, 2);
            boolean onUiThread = flagAt(args, 3);
            attachStateListener = new ScriptAttachStateListener(this, attachScript, detachScript, scriptArgs, onUiThread, dispatcher, host);
        } catch (Exception exception) {
            ErrorLog.report(host.getTag(), decodeString("", false, new int[]{}).intern(), exception);
            return null;
        }
        int step = stateIndex + 51;
        callCount = step % 128;
        if ((step % 2 != 0 ? 21 : ';') != ';') {
            try {
                int length = ((Object[]) null).length;
                return attachStateListener;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return attachStateListener;
    }

    /**
     * Returns the hash code inherited from the superclass, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
