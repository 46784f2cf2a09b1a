/*
 * Drives InterstitialManager and RewardedManager through one small Ads interface so every check
 * runs on both. They use the MAX stub, whose loads and hides complete on the next main-looper
 * turn. The tests cover a first show that only starts a load, the guard against a second
 * concurrent load, and no loading before the SDK starts. They also cover the retry backoff after
 * failures and a retry two seconds on when no activity is on top.
 */
package valnoTra;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.SdkHolder;
import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

    /**
     * Reaches into the managers' fields: the loaded ad, the isLoading flag, and message 1 on each
     * handler, which the backoff test treats as the pending retry.
     */
    private interface Ads { boolean show(AdCallback c); Object ad(); boolean waiting(); void fail(); void load(); boolean loading(); }

    /**
     * New managers on each call, so every test starts with no ad loaded.
     */
    private static Ads[] both() {
        InterstitialManager i = new InterstitialManager();
        RewardedManager r = new RewardedManager();
        return new Ads[] {new Ads() {
            public boolean show(AdCallback c) { return i.show(c); }
            public Object ad() { return i.interstitialAd; }
            public boolean waiting() { return i.handler.hasMessages(1); }
            public void fail() { i.onAdLoadFailed("", null); }
            public void load() { i.loadAd(); }
            public boolean loading() { return i.isLoading.get(); }
        }, new Ads() {
            public boolean show(AdCallback c) { return r.show(c); }
            public Object ad() { return r.rewardedAd; }
            public boolean waiting() { return r.handler.hasMessages(1); }
            public void fail() { r.onAdLoadFailed("", null); }
            public void load() { r.loadAd(); }
            public boolean loading() { return r.isLoading.get(); }
        }};
    }

    private static void idleFor(long ms) { shadowOf(getMainLooper()).idleFor(ms, MILLISECONDS); }

    @Test
    public void firstShowLoadsThenShowsAndHidingHandsOnRevenue() {
        SdkHolder.getInstance().start();
        // An activity must be on top for a load to produce an ad, as the last test shows.
        Robolectric.buildActivity(BaseActivity.class).setup();
        for (Ads ads : both()) {
            double[] revenue = {-1};
            AdCallback callback = new AdCallback() {
                public void onRevenue(double value) { revenue[0] = value; }
                public void onAdDismissed() {}
            };
            // With no ad yet, the first show returns false; idling lets the stub's posted load
            // finish.
            assertFalse(ads.show(callback));
            idleFor(0);
            assertTrue(ads.show(callback));
            // The stub posts onAdHidden, so revenue stays unset until the next idle and then
            // becomes 0, the stub ad's fixed revenue.
            assertEquals(-1, revenue[0], 0);
            idleFor(0);
            assertEquals(0, revenue[0], 0);
        }
    }

    @Test
    public void aLoadStillPendingKeepsTheNextOneOut() {
        SdkHolder.getInstance().start();
        Robolectric.buildActivity(BaseActivity.class).setup();
        for (Ads ads : both()) {
            // A second load while the first is pending must keep the same ad object, and the flag
            // clears only once the posted load has run.
            ads.load();
            Object first = ads.ad();
            assertTrue(ads.loading());
            ads.load();
            assertSame(first, ads.ad());
            idleFor(0);
            assertFalse(ads.loading());
        }
    }

    @Test
    public void nothingLoadsBeforeSdkStartsAndFailedLoadsBackOff() {
        // With no SDK instance, show fails and even a minute of idle time loads nothing.
        SdkHolder.sdk = null;
        Robolectric.buildActivity(BaseActivity.class).setup();
        for (Ads ads : both()) {
            assertFalse(ads.show(null));
            idleFor(60_000);
            assertNull(ads.ad());
            // Each failure schedules a retry at 2, 4, 8, 16, then 32 and again 32 seconds: still
            // pending one millisecond before the mark and gone at it.
            for (long seconds : new long[] {2, 4, 8, 16, 32, 32}) {
                ads.fail();
                idleFor(seconds * 1000 - 1);
                assertTrue(ads.waiting());
                idleFor(1);
                assertFalse(ads.waiting());
            }
        }
    }

    @Test
    public void withNoActivityOnTopItRetriesInTwoSeconds() {
        SdkHolder.getInstance().start();
        Ads[] both = both();
        // No activity exists yet, so both shows fail. At 1999 ms there is still no ad, and one
        // millisecond after an activity appears both ads exist.
        for (Ads ads : both) assertFalse(ads.show(null));
        idleFor(1999);
        for (Ads ads : both) assertNull(ads.ad());
        Robolectric.buildActivity(BaseActivity.class).setup();
        idleFor(1);
        for (Ads ads : both) assertNotNull(ads.ad());
    }
}
