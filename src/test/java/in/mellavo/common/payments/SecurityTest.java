/*
 * Signs a JSON string with a freshly generated RSA key pair, then checks Security.verifyPurchase.
 * It must accept only that exact data with that signature and key, and answer false, not throw,
 * for changed text, a wrong signature or an unreadable key.
 */
package in.mellavo.common.payments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchase signature check, with a key pair made here: only the signer's exact data passes.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    @Test
    public void onlyDataSignedWithTheKeyPasses() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update("{\"productId\":\"x\"}".getBytes("UTF-8"));
        // Base64.DEFAULT breaks long output into lines, so verifyPurchase must accept signatures
        // and keys that contain line breaks.
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT);
        assertTrue(Security.verifyPurchase(publicKey, "{\"productId\":\"x\"}", signature));
        assertFalse(Security.verifyPurchase(publicKey, "{\"productId\":\"y\"}", signature));
        assertFalse(Security.verifyPurchase(publicKey, "{\"productId\":\"x\"}", "bm90IGEgc2lnbmF0dXJl"));
        // Not an encoded key at all; the expected answer is false rather than an exception.
        assertFalse(Security.verifyPurchase("not a key", "{\"productId\":\"x\"}", signature));
    }
}
