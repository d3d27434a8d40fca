/*
 * Keeps a fixed registry that maps names to ordered lists of probe modules, and reports which of
 * those modules can be loaded. The static initializer sets the decoding constants first. It then
 * builds each name with decodeKey or decrypt and stores the name with its modules in an
 * insertion-ordered map, which is frozen once built. isRegistered and getModules test modules
 * through isLoadable. Depending on ProbeSwitch, isLoadable either checks that the module's class
 * exists or calls the module's load method. getModuleNames and getDefaultName expose names, and
 * createDefaultModule returns a new fallback module that is never stored in the map.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ModuleRegistry {
    private static int branchSeed = 1;
    /**
     * Mixing constant for decrypt, applied once per character position after the four key
     * characters.
     */
    private static long seedLong;
    /**
     * Table that decodeKey reads slices from; a key of length n at offset o reads entries o
     * through o+n-1.
     */
    private static char[] keyChars;
    /**
     * Multiplier for decodeKey; it is multiplied by the character index, so the first character of
     * every key is unaffected.
     */
    private static long keySeed;
    /**
     * Registry from name to modules, readable only after the static initializer finishes.
     */
    private static Map<String, List<? extends ProbeModule>> modules;
    private static int branchState;

    static {
        // Must come first, because decodeKey and decrypt read seedLong, keyChars and keySeed, and
        // these are still at their defaults before this call.
        initConstants();
        // LinkedHashMap keeps registration order, which getModuleNames copies. If two puts produce
        // the same key, the later list replaces the earlier one while the key keeps its first
        // position.
        Map<String, List<? extends ProbeModule>> map = new LinkedHashMap<>();

        // Each key is decoded from a mask, a length and an offset built from platform calls, then
        // interned so that equal names share one String instance.
        map.put(decodeKey((char) View.MeasureSpec.makeMeasureSpec(0, 0), 8 - (ViewConfiguration.getLongPressTimeout() >> 16), ViewConfiguration.getJumpTapTimeout() >> 16).intern(), toList(new Probe01()));

        map.put(decodeKey((char) (Color.red(0) + 17134), 53 - AndroidCharacter.getMirror('0'), Long.signum(android.os.Process.getElapsedCpuTime()) + 7).intern(), toList(new Probe02()));

        map.put(decodeKey((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), 9 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 13).intern(), toList(new Probe03()));

        map.put(decodeKey((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 7 - TextUtils.lastIndexOf("", '0', 0), 22 - ExpandableListView.getPackedPositionGroup(0L)).intern(), toList(new Probe04()));

        map.put(decrypt("", Long.signum(SystemClock.elapsedRealtime())).intern(), toList(new Probe05()));

        map.put(decodeKey((char) Color.red(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10, 30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), toList(new Probe06()));

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decodeKey((char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17312), 8 - TextUtils.indexOf("", ""), (ViewConfiguration.getPressedStateDuration() >> 16) + 40).intern(), toList(new Probe07()));

        map.put(decodeKey((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 38832), android.os.Process.getGidForName("") + 8, 49 - Long.signum(SystemClock.uptimeMillis())).intern(), toList(new Probe08()));

        map.put(decrypt("", AndroidCharacter.getMirror('0') - 47).intern(), toList(new Probe09()));

        map.put(decodeKey((char) (TextUtils.lastIndexOf("", '0', 0) + 1), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 55).intern(), toList(new Probe10()));

        map.put(decrypt("", TextUtils.getCapsMode("", 0, 0) + 1).intern(), toList(new Probe11()));

        map.put(decrypt("", -TextUtils.lastIndexOf("", '0')).intern(), toList(new Probe12()));
        map.put(decodeKey((char) (android.os.Process.myTid() >> 22), 10 - TextUtils.lastIndexOf("", '0', 0, 0), 60 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), toList(new Probe13()));

        map.put(decrypt("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern(), toList(new Probe14()));

        map.put(decodeKey((char) (Long.signum(SystemClock.uptimeMillis()) + 28260), 4 - (android.os.Process.myTid() >> 22), Long.signum(SystemClock.uptimeMillis()) + 70).intern(), toList(new Probe15()));

        // This name maps to two modules. getModules returns the loadable ones in this order, and
        // isRegistered stops at the first loadable one.
        map.put(decodeKey((char) (ViewConfiguration.getEdgeSlop() >> 16), 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 75).intern(), toList(new Probe16.Primary(), new Probe16.Secondary()));

        map.put(decodeKey((char) (ViewConfiguration.getTouchSlop() >> 8), 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Long.signum(android.os.Process.getElapsedCpuTime()) + 83).intern(), toList(new Probe17()));

        map.put(decrypt("", -ExpandableListView.getPackedPositionChild(0L)).intern(), toList(new Probe18()));

        map.put(decrypt("", TextUtils.getCapsMode("", 0, 0) + 1).intern(), toList(new Probe19()));

        map.put(decrypt("", 1 - KeyEvent.keyCodeFromString("")).intern(), toList(new Probe20()));

        map.put(decodeKey((char) (50579 - (ViewConfiguration.getLongPressTimeout() >> 16)), TextUtils.indexOf("", '0', 0, 0) + 7, (ViewConfiguration.getEdgeSlop() >> 16) + 92).intern(), toList(new Probe21()));

        char bitsMask = (char) (46528 - ImageFormat.getBitsPerPixel(0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        float pointLength = PointF.length(0.0F, 0.0F);
        map.put(decodeKey(bitsMask, 8 - Long.signum(zoomControlsTimeout), 98 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern(), toList(new Probe22()));

        char typeMask = (char) ExpandableListView.getPackedPositionType(0L);
        float fraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decodeKey(typeMask, (fraction2 > 0.0F ? 1 : fraction2 == 0.0F ? 0 : -1) + 8, 106 - Long.signum(android.os.Process.getElapsedCpuTime())).intern(), toList(new Probe23(), new Probe23.Secondary()));

        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decodeKey((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7, View.combineMeasuredStates(0, 0) + 113).intern(), toList(new Probe24()));

        map.put(decodeKey((char) (View.resolveSizeAndState(0, 0, 0) + 4448), Drawable.resolveOpacity(0, 0) + 6, View.getDefaultSize(0, 0) + 120).intern(), toList(new Probe25()));

        map.put(decrypt("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern(), toList(new Probe26()));

        // The wrapper blocks put and remove, and each value came from Arrays.asList, which is
        // fixed in size, so the registry cannot change after class initialization.
        modules = Collections.unmodifiableMap(map);
        int i = branchSeed + 87;
        branchState = i % 128;
        if (i % 2 != 0) {
            // Deliberate null dereference on an opaque branch.
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Arrays.asList wraps the varargs array directly, so the list has exactly the modules passed
     * here, in the same order.
     */
    private static List<? extends ProbeModule> toList(ProbeModule... probeModuleArr) {
        int i = branchState + 97;
        branchSeed = i % 128;
        int i2 = i % 2;
        List<? extends ProbeModule> list = Arrays.asList(probeModuleArr);
        int i3 = branchSeed + 85;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            return list;
        }

        ((ModuleRegistry) null).superHashCode();
        return list;
    }

    /**
     * Returns a new mutable list holding only the modules for this name that pass isLoadable, in
     * registration order. An unknown name makes modules.get return null, so iterator() throws
     * NullPointerException; check with isRegistered first. Each call runs isLoadable again, so any
     * work done by load is repeated.
     */
    static List<ProbeModule> getModules(String name) {
        List<ProbeModule> list = new ArrayList<>();

        Iterator<? extends ProbeModule> it = modules.get(name).iterator();
        while (it.hasNext()) {
            int i = branchState + 1;
            branchSeed = i % 128;
            ProbeModule next = it.next();
            if (i % 2 == 0) {
                boolean loadable = isLoadable(next);
                int length = ((Object[]) null).length;
                if (!loadable) {
                    continue;
                }
            } else if (!isLoadable(next)) {
                continue;
            }
            list.add(next);
        }

        int i2 = branchSeed + 49;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Builds a new DefaultProbe on every call; it is not part of the registry, so getModules and
     * isRegistered never see it.
     */
    static ProbeModule createDefaultModule() {
        DefaultProbe defaultProbe = new DefaultProbe();
        int i = branchSeed + 99;
        branchState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return defaultProbe;
    }

    /**
     * Copies the key set into an independent list in registration order. The list includes names
     * whose modules may all fail isLoadable.
     */
    static List<String> getModuleNames() {
        ArrayList arrayList = new ArrayList(modules.keySet());
        int i = (branchSeed + 73) % 128;
        branchState = i;
        int i2 = i % 2;
        return arrayList;
    }

    /**
     * Returns false for a name that is not in the map. Otherwise returns whether at least one of
     * its modules passes isLoadable.
     */
    static boolean isRegistered(String name) {
        int i = branchSeed + 109;
        branchState = i % 128;
        List<? extends ProbeModule> list = modules.get(name);
        if (i % 2 != 0) {
            int i2 = 55 / 0;
        }
        if (list == null) {
            return false;
        }

        boolean loadable = anyLoadable(list);
        int i3 = branchSeed + 121;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            ((ModuleRegistry) null).superHashCode();
        }
        return loadable;
    }

    /**
     * Short-circuits on the first loadable module, so later modules are not tested and their load
     * is not run. An empty list returns false.
     */
    private static boolean anyLoadable(List<? extends ProbeModule> list) {
        int i = branchSeed + 79;
        branchState = i % 128;
        int i1 = i % 2;
        Iterator<? extends ProbeModule> it = list.iterator();
        while (it.hasNext()) {
            int i2 = branchSeed + 61;
            branchState = i2 % 128;
            if (i2 % 2 != 0) {
                boolean loadable = isLoadable(it.next());
                int length = ((Object[]) null).length;
                if (!loadable) {
                    continue;
                }
            } else if (!isLoadable(it.next())) {
                continue;
            }

            int i3 = branchSeed + 3;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }

        return false;
    }

    /**
     * The name is interned like the registry keys, so it can be matched against them.
     */
    static String getDefaultName() {
        int i = branchSeed + 113;
        branchState = i % 128;
        return decrypt("", i % 2 != 0 ? Color.argb(0, 1, 1, 0) + 0 : Color.argb(0, 0, 0, 0) + 1).intern();
    }

    // Decodes an obfuscated string with the shared seed; the first four chars of the buffer are the key.
    private static String decrypt(String enc, int key) {
        // A null input reaches prepareBuffer as null. Whatever buffer comes back must hold at
        // least four characters, or the final String constructor gets a negative count and throws.
        char[] encrypted = enc != null ? enc.toCharArray() : null;
        // index and position are static fields shared by every caller, so the lock keeps
        // concurrent decodes from overwriting each other's progress.
        synchronized (StringDecoder.lock) {
            char[] buffer = StringDecoder.prepareBuffer(seedLong, encrypted, key);
            StringDecoder.index = 4;
            while (StringDecoder.index < buffer.length) {
                StringDecoder.position = StringDecoder.index - 4;
                int current = StringDecoder.index;
                // Character i (from 4) is XORed with key character i%4 and with (i-4)*seedLong,
                // cut to 16 bits. For example, at i=5 the mask is buffer[1] XOR (char) seedLong.
                buffer[current] = (char) (buffer[current] ^ buffer[current % 4] ^ StringDecoder.position * seedLong);

                StringDecoder.index++;
            }
            // Drops the four key characters and returns only the decoded tail.
            return new String(buffer, 4, buffer.length - 4);
        }
    }

    /**
     * With ProbeSwitch off, a module counts as loadable when its class name resolves.
     * Class.forName also initializes that class. With the switch on, the first block falls through
     * without returning, and the module counts as loadable only if load completes. Any Throwable,
     * including one from isEnabled or getClassName, yields false.
     */
    public static boolean isLoadable(ProbeModule probeModule) {
        try {
            if (!ProbeSwitch.isEnabled()) {
                Class.forName(probeModule.getClassName());
                return true;
            }
        } catch (Throwable th) {
            return false;
        }
        int i = branchSeed + 107;
        branchState = i % 128;
        int i1 = i % 2;
        try {
            probeModule.load();
        } catch (Throwable th) {
            return false;
        }
        int i2 = branchState + 93;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    // Decodes a map key from a slice of the key table.
    private static String decodeKey(char mask, int length, int offset) {
        // KeyDecoder.index is shared static state, so decoding is serialized on its lock.
        synchronized (KeyDecoder.lock) {
            char[] buffer = new char[length];
            KeyDecoder.index = 0;
            while (KeyDecoder.index < length) {
                int current = KeyDecoder.index;
                // Output character i is keyChars[offset+i] XOR i*keySeed XOR mask, cut to 16 bits,
                // so character 0 is just keyChars[offset] XOR mask. offset+length must not exceed
                // keyChars.length, or this read throws ArrayIndexOutOfBoundsException.
                buffer[current] = (char) (keyChars[offset + current] ^ current * keySeed ^ mask);

                KeyDecoder.index = current + 1;
            }

            return new String(buffer);
        }
    }

    /**
     * Reassigns all three decoding constants. Calling it later resets them to these same values,
     * so keys decode the same way afterwards.
     */
    static void initConstants() {
        seedLong = 71807782416417557L;
        keyChars = new char[]{};
        keySeed = -7206420225756441893L;
    }

    /**
     * Returns the identity-based hash from Object, ignoring any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
