// Stand-in for Adjust's purchase verification SDK (not served here): the listener of a verification's result.
package com.adjust.sdk.purchase;

public interface OnADJPVerificationFinished {
    void onVerificationFinished(ADJPVerificationInfo verificationInfo);
}
