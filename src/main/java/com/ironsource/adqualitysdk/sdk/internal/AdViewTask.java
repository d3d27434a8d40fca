/*
 * Looks up a value for an ad view host and returns it through a callback. execute decodes a fixed
 * key string with a 16-round block cipher and asks the host's resolver for the entry under that
 * key. It then posts a second task that hands the int result to callback.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;

final class AdViewTask extends UiTask {
    /**
     * Round keys for decode; each call clones this array, so prepareKeys works on a private copy
     * and the static table is left as it is.
     */
    private static int[] cipherKeys = {};
    private AdViewHost host;
    final AdViewHost.AdCallback callback;

    AdViewTask(AdViewHost host, AdViewHost.AdCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    // Decrypts an obfuscated string stored as 32-bit blocks, two characters per int, with the key table.
    private static String decode(int[] data, int length) {
        // CipherState's index and halves are static and shared, so the lock keeps two decodes from
        // mixing their state.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int holds two chars, so n ints yield 2n chars before the result is trimmed to
            // length.
            char[] out = new char[data.length << 1];
            int[] keys = (int[]) cipherKeys.clone();
            CipherState.index = 0;
            while (true) {
                int position = CipherState.index;
                // Each pass consumes two ints, so data must have an even length or data[position +
                // 1] reads past the end.
                if (position >= data.length) {
                    return new String(out, 0, length);
                }
                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                block[2] = (char) (data[position + 1] >> 16);
                position++;
                block[3] = (char) data[position];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.prepareKeys(keys);
                // Sixteen rounds: XOR the left half with the round key, mix it through feistel
                // into the right half, then swap the halves.
                for (int i = 0; i < 16; i++) {
                    CipherState.right = CipherState.feistel(CipherState.left ^= keys[i]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undo the last round's swap, then XOR the halves with keys 16 and 17.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                int left = CipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = CipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                CipherState.prepareKeys(keys);
                int outIndex = CipherState.index;
                // The block read from ints i and i+1 fills chars 2i to 2i+3; for example, ints 0
                // and 1 give chars 0 to 3.
                out[outIndex << 1] = block[0];
                out[(outIndex << 1) + 1] = block[1];
                out[(outIndex << 1) + 2] = block[2];
                out[(outIndex << 1) + 3] = block[3];
                CipherState.index = outIndex + 2;
            }
        }
    }

    public final void execute() {
        // The lookup runs here and only the delivery is posted, so onResult receives an int that
        // has already been computed.
        final int result = AdViewHost.getResolver(this.host).lookup(AdViewHost.keyFor(this.host,
                decode(new int[]{-1412111266, -1164638490}, Color.rgb(0, 0, 0) + 16777217).intern()));
        UiThreads.postImmediately(new UiTask() {
            public final void execute() {
                callback.onResult(result);
            }
        });
    }
}
