/*
 * UI task that asks the controller's value provider to fetch a decoded key; its callback then
 * builds a request and puts it in the controller's value store under a second decoded key. The
 * constructor's flags shape that callback: includeText decides whether text, or a decoded default
 * when text is null, becomes the request value, and commitStore decides whether the store is
 * committed after the put. An empty fetch result is reported back to the provider and also passed
 * to the request builder as a flag.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;

final class LoadRequestTask extends UiTask {
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int parity = 0;
    private static int counter = 1;
    private static int charOffset = 100;
    private static char[] charTable = {};
    /**
     * Set once in the constructor and read by the callback through its task field.
     */
    final SdkController outer;
    /**
     * When false the request value stays null and text is ignored.
     */
    final boolean includeText;
    final String text;
    final boolean commitStore;

    LoadRequestTask(SdkController outer, boolean includeText, String text, boolean commitStore) {
        this.outer = outer;
        this.includeText = includeText;
        this.text = text;
        this.commitStore = commitStore;
    }

    public final void run() {
        // Only the fetch starts here; building and storing the request happens in onResult.
        SdkController.getValueProvider(this.outer).fetch(decodeText(null, 127 - Gravity.getAbsoluteGravity(0 ^ 0, 0), null, "").intern(), new ValueProvider.Callback() {
            private static int counter = 1;
            private static int parity = 0;
            private static int[] keySchedule = {};
            private LoadRequestTask task;

            {
                // Captures the enclosing task so onResult can reach outer and the three flags.
                this.task = LoadRequestTask.this;
            }

            // Decodes an obfuscated string from 64-bit blocks with a 16-round Feistel network
            private static String decodeBlocks(int[] data, int length) {
                // BlockCipher.left, right and index are static and shared, so the whole decode
                // runs under BlockCipher.lock.
                synchronized (BlockCipher.lock) {
                    char[] block = new char[4];
                    // Each int holds two chars, so output has twice data.length slots and the
                    // result is cut to length. Example: four ints give eight chars, and length 6
                    // keeps the first six.
                    char[] output = new char[(data.length << 1)];
                    // Each call starts from its own copy of keySchedule, since key is passed to
                    // updateKey before and after every block.
                    int[] key = (int[]) keySchedule.clone();
                    BlockCipher.index = 0;
                    while (true) {
                        int position = BlockCipher.index;
                        if (position >= data.length) {
                            return new String(output, 0, length);
                        }
                        // Two ints form one 64-bit block: the high and low 16 bits of each become
                        // chars, then recombine into the 32-bit left and right halves.
                        block[0] = (char) (data[position] >> 16);
                        block[1] = (char) data[position];
                        block[2] = (char) (data[position + 1] >> 16);
                        block[3] = (char) data[position + 1];
                        BlockCipher.left = (block[0] << 16) + block[1];
                        BlockCipher.right = (block[2] << 16) + block[3];
                        BlockCipher.updateKey(key);
                        // Each round mixes key[round] into left, feeds left through roundFunction
                        // into right, then swaps halves; key needs at least 18 entries because
                        // key[16] and key[17] are used afterwards.
                        for (int round = 0; round < 16; round++) {
                            BlockCipher.left ^= key[round];
                            BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left) ^ BlockCipher.right;
                            int swap = BlockCipher.left;
                            BlockCipher.left = BlockCipher.right;
                            BlockCipher.right = swap;
                        }
                        // This swap cancels the last round's swap before the two closing key XORs.
                        int swap = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swap;
                        BlockCipher.right = BlockCipher.right ^ key[16];
                        BlockCipher.left = BlockCipher.left ^ key[17];
                        char[] decoded = new char[4];
                        // Unsigned shifts split the halves back into four chars, high part first.
                        decoded[0] = (char) (BlockCipher.left >>> 16);
                        decoded[1] = (char) BlockCipher.left;
                        decoded[2] = (char) (BlockCipher.right >>> 16);
                        decoded[3] = (char) BlockCipher.right;
                        block = decoded;
                        BlockCipher.updateKey(key);
                        int target = BlockCipher.index;
                        output[target << 1] = block[0];
                        output[(target << 1) + 1] = block[1];
                        output[(target << 1) + 2] = block[2];
                        output[(target << 1) + 3] = block[3];
                        // index moves two ints per block while writes start at target<<1, so each
                        // block fills four chars. Example: the second block has target 2 and fills
                        // output[4] to output[7].
                        BlockCipher.index = target + 2;
                    }
                }
            }

            public final void onResult(String text) {
                // True for both null and zero-length text.
                boolean empty = TextUtils.isEmpty(text);
                String value = null;
                if (empty) {
                    int next = counter + 49;
                    parity = next % 128;
                    // After reporting, processing goes on, so a request is still stored with empty
                    // set to true.
                    SdkController.getValueProvider(this.task.outer).report(decodeBlocks(new int[]{}, View.MeasureSpec.getSize(0) + 14).intern(), decodeBlocks(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 5).intern(), null);
                }
                ValueStore store = SdkController.getValueStore(this.task.outer);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0 ^ 0, 0);
                String key = decodeBlocks(new int[]{}, 6 - Long.signum(packedPosition)).intern();
                LoadRequestTask o = this.task;
                // value stays null unless includeText is set.
                if (o.includeText) {
                    value = o.text;
                    if (value == null) {
                        value = decodeBlocks(new int[]{}, Color.red(0) + 4).intern();
                    }
                }
                // The request is built from value, the controller's extra, a ContextInfo over the
                // context, the context itself, the empty flag and the request state.
                store.put(key, RequestBuilder.build(value, SdkController.getRequestExtra(this.task.outer), new ContextInfo(SdkController.getContext(this.task.outer)), SdkController.getContext(this.task.outer), empty, SdkController.getRequestState(this.task.outer)));
                // Only with commitStore does this task commit the store.
                if (this.task.commitStore) {
                    SdkController.getValueStore(this.task.outer).commit();
                    int next = parity + 59;
                    counter = next % 128;
                }
            }
        });
        int next = parity + 53;
        counter = next % 128;
        if (next % 2 == 0) {
            // Throws NullPointerException whenever the counter is even
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string by reverse lookup in the character table
    private static String decodeText(String data, int shift, int[] keyTable, String keyName) {
        byte[] bytes = keyName != null ? keyName.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] chars = data != null ? data.toCharArray() : null;
        // Same reverse table lookup as in ConfigCheckTask: output[i] is the table entry at
        // input[n-1-i] adjusted by shift, minus charOffset, with bytes adding shift and the other
        // inputs subtracting it.
        synchronized (StringCipherLock.lock) {
            char[] table = charTable;
            int base = charOffset;
            // While useBytes is true, keyName's ISO-8859-1 bytes are decoded and data and keyTable
            // are not read.
            if (useBytes) {
                char[] output = new char[StringCipherLock.length = bytes.length];
                StringCipherLock.index = 0;
                while (StringCipherLock.index < StringCipherLock.length) {
                    int position = StringCipherLock.index;
                    output[position] = (char) (table[bytes[StringCipherLock.length - 1 - position] + shift] - base);
                    StringCipherLock.index = position + 1;
                }
                return new String(output);
            }
            if (useChars) {
                char[] output = new char[StringCipherLock.length = chars.length];
                StringCipherLock.index = 0;
                while (StringCipherLock.index < StringCipherLock.length) {
                    int position = StringCipherLock.index;
                    output[position] = (char) (table[chars[StringCipherLock.length - 1 - position] - shift] - base);
                    StringCipherLock.index = position + 1;
                }
                return new String(output);
            }
            char[] output = new char[StringCipherLock.length = keyTable.length];
            StringCipherLock.index = 0;
            while (StringCipherLock.index < StringCipherLock.length) {
                int position = StringCipherLock.index;
                output[position] = (char) (table[keyTable[StringCipherLock.length - 1 - position] - shift] - base);
                StringCipherLock.index = position + 1;
            }
            return new String(output);
        }
    }
}
