// Stand-in for the ad-quality SDK's script result holder, handed in by its script engine (not part of this project).
package com.ironsource.adqualitysdk.sdk.internal;

interface ResultHolder {
    Object getResult();
}
