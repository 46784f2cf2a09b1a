// Stand-in for the analytics tracking entry point: one Tracker per name, made on first use.
package app.tracking;

import java.util.HashMap;
import java.util.Map;

public class Tracking {
    private static final Tracking INSTANCE = new Tracking();

    private final Map<String, Tracker> trackers = new HashMap<>();

    public static Tracking getInstance() {
        return INSTANCE;
    }

    public Tracker getTracker(String name) {
        return trackers.computeIfAbsent(name, n -> new Tracker());
    }
}
