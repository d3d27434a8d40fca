/*
 * Config action that asks the config manager to check a key built by decodeText against this
 * task's name, and reloads the owning controller only when that check returns false. decodeText
 * builds each output character by a reverse lookup into a static table while holding a lock it
 * shares with other decoders.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

final class ConfigCheckTask implements ConfigAction {
    private static int counter = 1;
    private static int parity = 0;
    /**
     * Subtracted from each table entry that decodeText reads to give the output character.
     */
    private static int charOffset = 250;
    private static char[] charTable = {};
    /**
     * Chooses which of decodeText's three inputs is read: while this is true, only keyName's bytes
     * are decoded, and data and keyTable are ignored.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private InitTask owner;
    private String name;

    ConfigCheckTask(InitTask owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void execute() {
        // A true result leaves the controller as it is; only a failed check leads to reload.
        if (!ConfigManager.getInstance().check(decodeText(null, (ViewConfiguration.getTapTimeout() >> 16) + 127, null, "").intern(), name)) {
            int next = counter + 83;
            parity = next % 128;
            SdkController.reload(this.owner.outer);
            next = counter + 83;
            parity = next % 128;
        }
    }

    // Decodes an obfuscated string by reverse lookup in the character table
    private static String decodeText(String data, int shift, int[] keyTable, String keyName) {
        byte[] bytes = keyName != null ? keyName.getBytes(StandardCharsets.ISO_8859_1) : null;
        char[] chars = data != null ? data.toCharArray() : null;
        // StringCipherLock.index and length are static loop state shared by each decoder that
        // locks on it, so without this lock two threads would overwrite each other's positions.
        synchronized (StringCipherLock.lock) {
            char[] table = charTable;
            int base = charOffset;
            if (useBytes) {
                char[] output = new char[StringCipherLock.length = bytes.length];
                StringCipherLock.index = 0;
                while (StringCipherLock.index < StringCipherLock.length) {
                    int position = StringCipherLock.index;
                    // Input is read back to front. Example: for three bytes a, b, c, output[0]
                    // comes from c and output[2] from a, each byte plus shift indexing the table,
                    // then minus base.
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
