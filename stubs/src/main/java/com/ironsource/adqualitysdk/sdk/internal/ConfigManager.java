// Stand-in for the ad-quality SDK's config manager (not part of this project): the config values it was given.
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    final Map<String, String> values = new ConcurrentHashMap<>();

    private ConfigManager() {
    }

    static ConfigManager getInstance() {
        return INSTANCE;
    }

    boolean check(String key, String value) {
        return value.equals(values.get(key));
    }

    interface LoadListener {
        void onNoNetworkConnection();

        void onConfigLoadTimeout();
    }
}
