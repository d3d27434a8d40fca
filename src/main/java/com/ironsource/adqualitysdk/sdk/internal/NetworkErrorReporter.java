package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class NetworkErrorReporter implements ConfigManager.LoadListener {
    private static int counter;
    private static int parity = 1;
    private static char gridSize = '\u0005';
    private static char[] charTable = {};
    private InitTask owner;

    NetworkErrorReporter(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onNoNetworkConnection() {
        int next = counter + 107;
        parity = next % 128;
        SdkController.notifyInitFailed(owner.outer, ISAdQualityInitError.NO_NETWORK_CONNECTION, decodeText("", TextUtils.getOffsetBefore("", 0) + 21, (byte) (KeyEvent.normalizeMetaState(0) + 87 ^ 0)).intern());
        next = counter + 115;
        parity = next % 128;
        if (next % 2 == 0) {
            // Throws ArithmeticException whenever the counter is even
            int result = 13 / 0;
        }
    }

    @Override
    public final void onConfigLoadTimeout() {
        int next = parity + 11;
        counter = next % 128;
        SdkController.notifyInitFailed(owner.outer, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, decodeText("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35, (byte) (77 - ExpandableListView.getPackedPositionChild(0 ^ 0L))).intern());
        next = parity + 97;
        counter = next % 128;
    }

    // Decodes an obfuscated string by character pairs over a square character grid
    private static String decodeText(String s, int count, byte shift) {
        char[] input = s != null ? s.toCharArray() : null;
        synchronized (PairCipherState.lock) {
            char[] table = charTable;
            char size = gridSize;
            char[] output = new char[count];
            if (count % 2 != 0) {
                count--;
                output[count] = (char) (input[count] - shift);
            }
            if (count > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int position = PairCipherState.index;
                    if (position >= count) {
                        break;
                    }
                    PairCipherState.first = input[position];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = ((PairCipherState.firstRow + size) - 1) % size;
                            PairCipherState.secondRow = ((PairCipherState.secondRow + size) - 1) % size;
                            int firstCell = (PairCipherState.firstRow * size) + PairCipherState.firstColumn;
                            int secondCell = (PairCipherState.secondRow * size) + PairCipherState.secondColumn;
                            int target = PairCipherState.index;
                            output[target] = table[firstCell];
                            output[target + 1] = table[secondCell];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = ((PairCipherState.firstColumn + size) - 1) % size;
                            PairCipherState.secondColumn = ((PairCipherState.secondColumn + size) - 1) % size;
                            int firstCell = (PairCipherState.firstRow * size) + PairCipherState.firstColumn;
                            int secondCell = (PairCipherState.secondRow * size) + PairCipherState.secondColumn;
                            int target = PairCipherState.index;
                            output[target] = table[firstCell];
                            output[target + 1] = table[secondCell];
                        } else {
                            int firstCell = (PairCipherState.firstRow * size) + PairCipherState.secondColumn;
                            int secondCell = (PairCipherState.secondRow * size) + PairCipherState.firstColumn;
                            int target = PairCipherState.index;
                            output[target] = table[firstCell];
                            output[target + 1] = table[secondCell];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            return new String(output);
        }
    }
}
