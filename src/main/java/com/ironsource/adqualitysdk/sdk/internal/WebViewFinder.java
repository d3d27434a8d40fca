/*
 * Finds the web views tied to an element by running a script call on the bridge's script scope and
 * reading the result as a list. On any exception it reports an error made from two decoded strings
 * plus searchTerm and returns null, so callers must accept a null list. decode and rethrow serve
 * only that error path.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

final class WebViewFinder implements WebViewQuery {
    /**
     * decode checks its inputs in this order: bytes, then chars, then the int array; while both
     * flags are true only the bytes branch runs.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    /**
     * Subtracted from every table entry decode reads.
     */
    private static int charOffset = 230;
    private static char[] charTable = {};
    private WebViewBridge bridge;
    private ScriptCaller scriptCaller;
    private String searchTerm;

    WebViewFinder(WebViewBridge bridge, ScriptCaller scriptCaller, String searchTerm) {
        this.bridge = bridge;
        this.scriptCaller = scriptCaller;
        this.searchTerm = searchTerm;
    }

    // Decodes an obfuscated string by reading the code units back to front through the character table.
    private static String decode(int[] codes, String chars, int shift, String bytes) {
        // Output position i takes input element length-1-i, so the text comes out reversed; with
        // three inputs, out[0] comes from input 2. The byte branch adds shift to each table index
        // and the other two branches subtract it.
        try {
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            // DecoderState's length and index are static, so the lock stops concurrent decodes
            // from overwriting each other's progress.
            synchronized (DecoderState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                if (decodeFromBytes) {
                    char[] out = new char[DecoderState.length = byteData.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        int position = DecoderState.index;
                        int last = DecoderState.length - 1;
                        int current = DecoderState.index;
                        out[position] = (char) (table[byteData[last - current] + shift] - offset);
                        DecoderState.index = current + 1;
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    char[] out = new char[DecoderState.length = charData.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        int position = DecoderState.index;
                        int last = DecoderState.length - 1;
                        int current = DecoderState.index;
                        out[position] = (char) (table[charData[last - current] - shift] - offset);
                        DecoderState.index = current + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[DecoderState.length = codes.length];
                DecoderState.index = 0;
                while (DecoderState.index < DecoderState.length) {
                    int position = DecoderState.index;
                    int last = DecoderState.length - 1;
                    int current = DecoderState.index;
                    out[position] = (char) (table[codes[last - current] - shift] - offset);
                    DecoderState.index = current + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final List<WebView> findWebViews(Object element) {
        try {
            // The element goes in as a one-item list; the result of toList is cast without a
            // check, so a wrong element type shows up only when the caller reads the list.
            return (List<WebView>) this.scriptCaller.call(this.bridge.getScriptScope(), this.bridge, Collections.singletonList(element)).toList();
        } catch (Exception e) {
            // Both decoded strings are interned, and the second is joined with searchTerm before
            // it is reported.
            ErrorReporter.report(decode(null, null, 127 - Color.alpha(0), "").intern(),
                    decode(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, "").intern() + this.searchTerm);
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; callers write throw
        // rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
