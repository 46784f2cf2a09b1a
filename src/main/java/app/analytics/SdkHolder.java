/*
 * Keeps one process-wide AppLovinSdk and one Tracker in static fields behind a singleton. start()
 * creates the SDK once, so getSdk() returns null until start() has run.
 */
package app.analytics;

import com.applovin.sdk.AppLovinSdk;

import app.tracking.Tracker;

public class SdkHolder {

    public static final SdkHolder instance = new SdkHolder();
    public static AppLovinSdk sdk;
    /**
     * Final, so every caller of getTracker() shares this one Tracker for the life of the process.
     */
    public static final Tracker tracker = new Tracker();

    public static SdkHolder getInstance() {
        return instance;
    }

    public void start() {
        if (sdk == null) {
            sdk = new AppLovinSdk();
        }
    }

    public static AppLovinSdk getSdk() {
        return sdk;
    }

    public static Tracker getTracker() {
        return tracker;
    }
}
