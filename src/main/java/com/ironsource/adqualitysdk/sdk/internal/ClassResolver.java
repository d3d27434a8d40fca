/*
 * Exposes a few IronSource operations to a name-based dispatcher and maps encoded names to SDK
 * classes. buildFunctions fills a map from decoded names to Invocable objects. Each Invocable
 * casts its first argument and calls a package-level access wrapper, which calls a private helper
 * that reaches IronSource or the passed object. lookupClass narrows the requested name by hash
 * code, decodes the one candidate name and compares it, then returns a Class or null. Both rely on
 * decodeName and decryptString, whose static scratch state sits behind their own locks, and most
 * methods step the static counters sequenceIndex and lastSequenceIndex.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The FunctionHost superclass receives the name given to the constructor; this class supplies the
 * function map and the class lookup on top of it.
 */
public final class ClassResolver extends FunctionHost {
    /**
     * One of two counters that most methods rewrite as (other counter + constant) % 128. Both
     * operands are non-negative, so the counter stays in 0..127. No lock guards these updates.
     */
    private static int sequenceIndex = 1;
    /**
     * Subtracted from every character in decodeName after the per-call delta is added, so the net
     * shift per character is sequenceLen - 44.
     */
    private static int cipherOffset = 44;
    /**
     * Partner counter to sequenceIndex. For example, with sequenceIndex at its initial 1,
     * accessRemoveImpressionListener sets this to (1 + 11) % 128 = 12 and then sets sequenceIndex
     * to (12 + 17) % 128 = 29.
     */
    private static int lastSequenceIndex;
    /**
     * Base key schedule for decryptString. Each call clones it, so BlockCipher.transform works on
     * a per-call array and never on this field itself.
     */
    private static int[] keyTable = new int[]{};

    /**
     * The name is passed straight to FunctionHost; this class keeps no instance state of its own.
     */
    public ClassResolver(String name) {
        super(name);
    }

    /**
     * Package-level entry used by the remove-listener Invocable. It steps both counters around the
     * call to the private helper, which unregisters the listener globally through IronSource.
     */
    static void accessRemoveImpressionListener(ImpressionDataListener listener) {
        lastSequenceIndex = (sequenceIndex + 11) % 128;
        removeImpressionListener(listener);
        sequenceIndex = (lastSequenceIndex + 17) % 128;
    }

    /**
     * Package-level entry used by the impression-to-JSON Invocable. It returns whatever
     * impressionToJson builds from the impression's full data map.
     */
    static JSONObject accessImpressionToJson(ImpressionData impression) {
        lastSequenceIndex = (sequenceIndex + 71) % 128;
        JSONObject impressionToJson = impressionToJson(impression);
        lastSequenceIndex = (sequenceIndex + 105) % 128;
        if ((sequenceIndex + 105) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return impressionToJson;
    }

    /**
     * Package-level entry for the banner Invocable. The banner must be non-null, because
     * bannerPlacementName dereferences it without a check.
     */
    static String accessBannerPlacementName(IronSourceBannerLayout banner) {
        lastSequenceIndex = (sequenceIndex + 65) % 128;
        boolean odd = (sequenceIndex + 65) % 2 != 0;
        String placementName = bannerPlacementName(banner);
        if (odd) {
            int i = 16 / 0;
        }
        sequenceIndex = (lastSequenceIndex + 75) % 128;
        return placementName;
    }

    /**
     * Package-level entry for the Placement Invocable. Unlike the banner path, a null placement is
     * allowed here and yields null.
     */
    static String accessPlacementNameOf(Placement placement) {
        sequenceIndex = (lastSequenceIndex + 67) % 128;
        String placementName = placementNameOf(placement);
        lastSequenceIndex = (sequenceIndex + 59) % 128;
        return placementName;
    }

    /**
     * Package-level entry used by the add-listener Invocable. Registration goes through
     * IronSource's static API, so it is process-wide and not tied to this instance.
     */
    static void accessAddImpressionListener(ImpressionDataListener listener) {
        lastSequenceIndex = (sequenceIndex + 77) % 128;
        addImpressionListener(listener);
        lastSequenceIndex = (sequenceIndex + 125) % 128;
        if ((sequenceIndex + 125) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds a new HashMap on each call with five entries, keyed by names produced at runtime by
     * the two decoders. Callers get a private map they can mutate without affecting later calls.
     */
    final Map<String, Invocable> buildFunctions() {
        Map<String, Invocable> functions = new HashMap<>();
        // These timing values only feed the sign tests inside the decodeName arguments. Each
        // comparison collapses a value to -1, 0 or 1, which then adjusts the base constants.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Each key is interned after decoding, so equal names share one String instance. Lookups
        // in the HashMap still match by equals.
        functions.put(decodeName(10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "", 146 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), false, 16 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new Invocable() {
            public final Object invoke(List<Object> args, EventListener listener) {
                // Every Invocable reads only args.get(0) and ignores the listener argument. An
                // empty list throws IndexOutOfBoundsException, and an argument of the wrong type
                // throws ClassCastException.
                return ClassResolver.accessPlacementNameOf((Placement) args.get(0));
            }
        });
        // Same pattern as the first entry, with different decoder parameters.
        // MotionEvent.axisFromString and TextUtils.getOffsetAfter are called on empty input only
        // to shift the constants 11 and 146.
        functions.put(decodeName(11 - MotionEvent.axisFromString(""), "", TextUtils.getOffsetAfter("", 0) + 146, false, 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new Invocable() {
            public final Object invoke(List<Object> args, EventListener listener) {
                return ClassResolver.accessBannerPlacementName((IronSourceBannerLayout) args.get(0));
            }
        });
        // This key comes from the block decoder instead of the character shifter. Its second
        // argument only sets how many decrypted characters the key keeps.
        functions.put(decryptString(new int[]{}, 21 - Gravity.getAbsoluteGravity(0, 0)).intern(), new Invocable() {
            public final Object invoke(List<Object> args, EventListener listener) {
                return ClassResolver.accessImpressionToJson((ImpressionData) args.get(0));
            }
        });
        // The rotation, delta and length for the add-listener key are computed into locals first,
        // so the two clock readings are taken in a fixed order before decodeName runs.
        int rotation = 6 + KeyEvent.getDeadChar(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        functions.put(decodeName(rotation, "", 146 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), true, 24 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), new Invocable() {
            public final Object invoke(List<Object> args, EventListener listener) {
                // Registering a listener returns null to the dispatcher. The remove entry below
                // follows the same rule.
                ClassResolver.accessAddImpressionListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });
        // The (byte) cast keeps only the low eight bits of the meta-state mask before it is
        // subtracted from 11.
        functions.put(decodeName(11 - (byte) KeyEvent.getModifierMetaStateMask(), "", 148 - TextUtils.getTrimmedLength(""), true, 28 - TextUtils.getCapsMode("", 0, 0)).intern(), new Invocable() {
            public final Object invoke(List<Object> args, EventListener listener) {
                ClassResolver.accessRemoveImpressionListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });
        // A counter step is the last action before the map is returned; nothing in the map depends
        // on it.
        lastSequenceIndex = (sequenceIndex + 65) % 128;
        return functions;
    }

    // Shifts every char, then optionally rotates and reverses the result.
    private static String decodeName(int rotation, String password, int sequenceLen, boolean reversed, int outputLen) {
        // The password must hold at least outputLen characters, because the loop below indexes it
        // directly. A null password leaves encoded null, and the first read then throws.
        char[] encoded = password != null ? password.toCharArray() : null;
        char[] array;
        // CipherState holds shared static scratch fields, so the whole decode runs under its lock
        // to keep concurrent calls from overwriting each other's index and current character.
        synchronized (CipherState.lock) {
            char[] chars = new char[outputLen];
            CipherState.index = 0;
            while (CipherState.index < outputLen) {
                CipherState.current = encoded[CipherState.index];
                // Adds the delta and then removes cipherOffset. For example, a character with code
                // 100, delta 146 and offset 44 becomes 100 + 146 - 44 = 202. The char cast wraps
                // any result outside 0..65535.
                chars[CipherState.index] = (char) (CipherState.current + sequenceLen);
                chars[CipherState.index] = (char) (chars[CipherState.index] - cipherOffset);
                CipherState.index = CipherState.index + 1;
            }
            // A rotation of zero or less skips the shift entirely. A rotation larger than
            // outputLen would make the arraycopy lengths negative and throw.
            if (rotation > 0) {
                CipherState.shift = rotation;
                char[] shiftedChars = new char[outputLen];
                System.arraycopy(chars, 0, shiftedChars, 0, outputLen);
                // Copies the first shift characters to the end. With outputLen 5, rotation 2 and
                // "abcde", positions 3 and 4 receive "ab".
                System.arraycopy(shiftedChars, 0, chars, outputLen - CipherState.shift, CipherState.shift);
                // Moves the remaining characters to the front, completing the left rotation. In
                // the same example "cde" fills positions 0 to 2, giving "cdeab".
                System.arraycopy(shiftedChars, CipherState.shift, chars, 0, outputLen - CipherState.shift);
            }
            // Reversal runs after the rotation, so the order of these two steps matters. Reversing
            // "cdeab" gives "baedc".
            if (reversed) {
                char[] reversedChars = new char[outputLen];
                CipherState.index = 0;
                while (CipherState.index < outputLen) {
                    reversedChars[CipherState.index] = chars[(outputLen - CipherState.index) - 1];
                    CipherState.index = CipherState.index + 1;
                }
                chars = reversedChars;
            }
            array = chars;
        }
        // The String is built outside the lock from the local array, which no other call can
        // touch.
        return new String(array);
    }

    /**
     * Returns the placement's name, or null when no placement is given. The 82/10 expression is
     * only a non-null test.
     */
    private static String placementNameOf(Placement placement) {
        if ((placement != null ? 82 : 10) != 10) {
            String placementName = placement.getPlacementName();
            lastSequenceIndex = (sequenceIndex + 87) % 128;
            if ((sequenceIndex + 87) % 2 == 0) {
                return placementName;
            }
            ((ClassResolver) null).superHashCode();
            return placementName;
        }
        // The null branch still steps the counters before returning null.
        sequenceIndex = (lastSequenceIndex + 61) % 128;
        if ((lastSequenceIndex + 61) % 2 != 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    /**
     * Reads the version string directly from IronSourceUtils on every call; no value is cached
     * here.
     */
    public final String getSdkVersion() {
        lastSequenceIndex = (sequenceIndex + 71) % 128;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        if ((sequenceIndex + 71) % 2 != 0) {
            ((ClassResolver) null).superHashCode();
        }
        return sdkVersion;
    }

    /**
     * No null check is made, so a null banner throws NullPointerException at getPlacementName.
     */
    private static String bannerPlacementName(IronSourceBannerLayout banner) {
        sequenceIndex = (lastSequenceIndex + 3) % 128;
        String placementName = banner.getPlacementName();
        sequenceIndex = (lastSequenceIndex + 39) % 128;
        return placementName;
    }

    // Maps an encoded name to one of the SDK classes, or null if unknown.
    public final Class lookupClass(String className) {
        // Works in two stages. A switch on hashCode picks at most one candidate, and equals
        // against that candidate's decoded name confirms it, so a different string with a
        // colliding hash still falls to -1. A second switch then turns the index into a Class.
        int index;
        // className must be non-null, since hashCode on null throws NullPointerException.
        switch (className.hashCode()) {
            case -1879025222: {
                float length = PointF.length(0.0f, 0.0f);
                // The candidate name is decoded only when its hash matches, so each lookup runs at
                // most one decoder call.
                if (className.equals(decryptString(new int[]{}, 9 + (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern())) {
                    index = 19;
                    break;
                }
                // Same hash but a different string: index -1 reaches the default of the second
                // switch and returns null.
                index = -1;
                break;
            }
            case -1704786309:
                if (className.equals(decryptString(new int[]{}, 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    sequenceIndex = (lastSequenceIndex + 117) % 128;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1678289205:
                if (className.equals(decryptString(new int[]{}, 48 + (android.os.Process.myPid() >> 22)).intern())) {
                    sequenceIndex = (lastSequenceIndex + 93) % 128;
                    // Both outcomes of the parity test, index 2 or 3, resolve to
                    // ControllerActivity in the second switch.
                    if ((lastSequenceIndex + 93) % 2 == 0) {
                        index = 2;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1627944928:
                if (className.equals(decryptString(new int[]{}, 14 + Color.green(0)).intern())) {
                    lastSequenceIndex = (sequenceIndex + 83) % 128;
                    if ((sequenceIndex + 83) % 2 != 0) {
                        index = 111;
                        break;
                    }
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -1474736959:
                if (className.equals(decryptString(new int[]{}, 20 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -1406023077:
                if (className.equals(decryptString(new int[]{}, 51 + TextUtils.indexOf("", '0')).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1323215337: {
                int rotation = 7 + TextUtils.getCapsMode("", 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (className.equals(decodeName(rotation, "", 142 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), false, 12 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    sequenceIndex = (lastSequenceIndex + 99) % 128;
                    if ((lastSequenceIndex + 99) % 2 == 0) {
                        index = 73;
                        break;
                    }
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            case -1276273849:
                if (className.equals(decryptString(new int[]{}, 21 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                if (className.equals(decodeName(2 - Color.alpha(0), "", 147 + (android.os.Process.myPid() >> 22), true, 14 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -755171110:
                if (className.equals(decryptString(new int[]{}, 17 + (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -643050252:
                if (className.equals(decryptString(new int[]{}, 45 - View.MeasureSpec.getMode(0)).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -559540471:
                if (className.equals(decodeName(15 + View.getDefaultSize(0, 0), "", 146 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), true, 30 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    sequenceIndex = (lastSequenceIndex + 25) % 128;
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -498060603: {
                int rotation = 6 + KeyEvent.keyCodeFromString("");
                int delta = 146 + TextUtils.getOffsetBefore("", 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodeName(rotation, "", delta, false, 10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case 30304559:
                if (className.equals(decodeName(27 - Color.argb(0, 0, 0, 0), "", 144 - android.os.Process.getGidForName(""), true, 36 - (android.os.Process.myTid() >> 22)).intern())) {
                    lastSequenceIndex = (sequenceIndex + 21) % 128;
                    if ((sequenceIndex + 21) % 2 != 0) {
                        index = 11;
                        break;
                    }
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 149942051: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (className.equals(decodeName(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, "", 147 - Color.green(0), false, 10 + Color.argb(0, 0, 0, 0)).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            }
            case 334118616:
                if (className.equals(decodeName(24 + ImageFormat.getBitsPerPixel(0), "", 146 - TextUtils.getOffsetAfter("", 0), false, 23 + ((android.os.Process.getThreadPriority(0) + 20) >> 6)).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 663296747: {
                int rotation = 11 - Color.red(0);
                int delta = 149 - (ViewConfiguration.getLongPressTimeout() >> 16);
                float length = PointF.length(0.0f, 0.0f);
                if (className.equals(decodeName(rotation, "", delta, true, 18 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 779287609:
                if (className.equals(decryptString(new int[]{}, 22 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    sequenceIndex = (lastSequenceIndex + 43) % 128;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1180349927:
                if (className.equals(decryptString(new int[]{}, 51 + TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    sequenceIndex = (lastSequenceIndex + 87) % 128;
                    if ((lastSequenceIndex + 87) % 2 == 0) {
                        index = 27;
                        break;
                    }
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1297340448:
                if (className.equals(decryptString(new int[]{}, 19 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1304950957:
                if (className.equals(decodeName((byte) KeyEvent.getModifierMetaStateMask() + 7, "", 145 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), false, 15 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    lastSequenceIndex = (sequenceIndex + 73) % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1432059210: {
                int rotation = 38 - KeyEvent.normalizeMetaState(0);
                int delta = 146 + (ViewConfiguration.getWindowTouchSlop() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (className.equals(decodeName(rotation, "", delta, true, 39 + (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            }
            case 1517126868:
                if (className.equals(decryptString(new int[]{}, 15 + (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1910219460:
                if (className.equals(decryptString(new int[]{}, 67 - AndroidCharacter.getMirror('0')).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1955530641: {
                float length = PointF.length(0.0f, 0.0f);
                if (className.equals(decodeName(3 + (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), "", 137 + TextUtils.indexOf("", "", 0, 0), false, 5 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            }
            case 2019413793: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeName(11 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), "", 136 - (ViewConfiguration.getScrollBarSize() >> 8), false, 31 + View.combineMeasuredStates(0, 0)).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            }
            case 2019599576:
                if (className.equals(decryptString(new int[]{}, 30 + ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indices share one class (2/3, 4/5, 6/7, 8/9, 19/20), so different accepted names
        // can resolve to the same Class. Any index with no case here, including -1, returns null.
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                return InterstitialActivity.class;
            case 6:
            case 7:
                return OpenUrlActivity.class;
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                return ISBannerSize.class;
            case 11:
                return BannerListener.class;
            case 12:
                return BannerSmashListener.class;
            case 13:
                return InterstitialListener.class;
            case 14:
                lastSequenceIndex = (sequenceIndex + 41) % 128;
                if ((sequenceIndex + 41) % 2 != 0) {
                    int i = 34 / 0;
                }
                return OfferwallListener.class;
            case 15:
                return RewardedVideoListener.class;
            case 16:
                return IronSource.class;
            case 17:
                return ImpressionData.class;
            case 18:
                return ImpressionDataListener.class;
            case 19:
            case 20:
                return DTBAdView.class;
            case 21:
                return LevelPlayBannerListener.class;
            case 22:
                return LevelPlayInterstitialListener.class;
            case 23:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 24:
                return LevelPlayRewardedVideoListener.class;
            case 25:
                return LevelPlayRewardedVideoManualListener.class;
            case 26:
                return AdInfo.class;
            // Unknown names and every index without a case end here with null, so callers must
            // handle a null Class.
            default:
                return null;
        }
    }

    /**
     * Returns the impression's full data map as a JSONObject. A null impression throws
     * NullPointerException at getAllData.
     */
    private static JSONObject impressionToJson(ImpressionData impression) {
        JSONObject allData;
        sequenceIndex = (lastSequenceIndex + 115) % 128;
        if ((lastSequenceIndex + 115) % 2 == 0) {
            allData = impression.getAllData();
            int i = 51 / 0;
        } else {
            allData = impression.getAllData();
        }
        return allData;
    }

    /**
     * Unregisters through IronSource's static API, so removal affects the whole process. The
     * listener passed must be the same one that was added.
     */
    private static void removeImpressionListener(ImpressionDataListener listener) {
        sequenceIndex = (lastSequenceIndex + 43) % 128;
        IronSource.removeImpressionDataListener(listener);
        sequenceIndex = (lastSequenceIndex + 99) % 128;
    }

    // Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network.
    private static String decryptString(int[] encodedArray, int outputLen) {
        // Locks BlockCipher for the whole call, because position, left and right are shared static
        // fields used across rounds.
        synchronized (BlockCipher.lock) {
            char[] chars = new char[4];
            // The output holds two characters per int. Input ints are consumed in pairs, so
            // encodedArray must have even length or position + 1 runs past the end.
            char[] result = new char[(encodedArray.length << 1)];
            // Works on a clone so transform can change the table without touching keyTable. The
            // loop reads entries 0 to 17, so the table needs at least 18 entries.
            int[] table = (int[]) keyTable.clone();
            BlockCipher.position = 0;
            while (BlockCipher.position < encodedArray.length) {
                int position = BlockCipher.position;
                // Splits the two ints into four 16-bit chars. The (char) cast keeps only the low
                // 16 bits of each shifted value.
                chars[0] = (char) (encodedArray[position] >> 16);
                chars[1] = (char) encodedArray[position];
                chars[2] = (char) (encodedArray[position + 1] >> 16);
                chars[3] = (char) encodedArray[position + 1];
                // Rebuilds each 32-bit half from its two chars. For example, chars 0x0001 and
                // 0x0002 give left = 0x00010002.
                BlockCipher.left = (chars[0] << 16) + chars[1];
                BlockCipher.right = (chars[2] << 16) + chars[3];
                BlockCipher.transform(table);
                // Each of the 16 rounds XORs left with that round's key, mixes it into right and
                // swaps the halves. This is a Feistel structure, so it uses the same round keys in
                // either direction.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.mix(BlockCipher.left ^= table[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the swap made by the last round, then whitens the halves with table[16]
                // and table[17].
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ table[16];
                BlockCipher.left ^= table[17];
                // Unsigned shifts split each half back into two chars, so a set sign bit does not
                // smear into the high char.
                chars[0] = (char) (BlockCipher.left >>> 16);
                chars[1] = (char) BlockCipher.left;
                chars[2] = (char) (BlockCipher.right >>> 16);
                chars[3] = (char) BlockCipher.right;
                BlockCipher.transform(table);
                // position is read again after transform, because the output slot must match the
                // pair just processed.
                position = BlockCipher.position;
                result[position << 1] = chars[0];
                result[(position << 1) + 1] = chars[1];
                result[(position << 1) + 2] = chars[2];
                result[(position << 1) + 3] = chars[3];
                // Moves forward one pair of ints, which equals four output characters.
                BlockCipher.position = position + 2;
            }
            // Returns only the first outputLen characters. outputLen must not exceed twice the
            // input length, or the String constructor throws.
            return new String(result, 0, outputLen);
        }
    }

    /**
     * Registers the listener through IronSource's static API, so impression callbacks reach it
     * process-wide until it is removed.
     */
    private static void addImpressionListener(ImpressionDataListener listener) {
        sequenceIndex = (lastSequenceIndex + 71) % 128;
        IronSource.addImpressionDataListener(listener);
        lastSequenceIndex = (sequenceIndex + 41) % 128;
        if ((sequenceIndex + 41) % 2 != 0) {
            int i = 62 / 0;
        }
    }

    /**
     * Returns Object's identity-based hash through super, bypassing any hashCode override in the
     * class hierarchy.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
