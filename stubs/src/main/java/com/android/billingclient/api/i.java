// Stand-in for the store billing library's result of a call (not served here): a response code and a debug message.
package com.android.billingclient.api;

public class i {
    private final int responseCode;
    private final String debugMessage;

    public i(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int b() {
        return responseCode;
    }

    public String a() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
