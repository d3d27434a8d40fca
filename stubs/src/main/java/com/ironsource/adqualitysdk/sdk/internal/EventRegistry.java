// Stand-in for the ad-quality SDK's event registry (not part of this project): keeps its observers.
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

final class EventRegistry {
    private static final EventRegistry INSTANCE = new EventRegistry();
    final Set<EventObserver> observers = new CopyOnWriteArraySet<>();

    private EventRegistry() {
    }

    static EventRegistry getInstance() {
        return INSTANCE;
    }

    void register(EventObserver observer) {
        observers.add(observer);
    }

    void unregister(EventObserver observer) {
        observers.remove(observer);
    }
}
