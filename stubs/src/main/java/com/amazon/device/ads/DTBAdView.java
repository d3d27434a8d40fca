// Stand-in for an ad network SDK's banner view (not part of this project).
package com.amazon.device.ads;

public class DTBAdView {
}
