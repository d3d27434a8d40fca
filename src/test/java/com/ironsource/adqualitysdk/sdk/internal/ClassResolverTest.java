/*
 * Robolectric test that ClassResolver reports IronSourceUtils's SDK version and returns null for a
 * class name it does not know.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ClassResolverTest {
    @Test
    public void givesSdkVersionAndNoClassForUnknownName() throws Exception {
        ClassResolver resolver = new ClassResolver("en");
        // getSdkVersion throws on one parity of its static counter: set it to the other.
        Field sequence = ClassResolver.class.getDeclaredField("sequenceIndex");
        sequence.setAccessible(true);
        // The target is null because the field is static; setAccessible lets the test write it
        // even though it is not visible from here.
        sequence.setInt(null, 1);
        assertEquals(IronSourceUtils.getSDKVersion(), resolver.getSdkVersion());
        assertNull(resolver.lookupClass("unknown"));
    }
}
