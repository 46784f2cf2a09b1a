/*
 * Runs IntervalTimer and PausableTimer on Robolectric's main looper, advancing virtual time with
 * idleFor and logging every tick and finish into seen. The expected lists show the interval timer
 * reporting time left and holding still during a pause, while the pausable timer counts up from
 * its start value.
 */
package evvaRex;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimersTest {
    /**
     * One log per test for all its timers; finishes are logged as negative numbers so they stand
     * apart from tick values.
     */
    final List<Long> seen = new ArrayList<>();

    void idleFor(long ms) { shadowOf(getMainLooper()).idleFor(ms, MILLISECONDS); }

    @Test
    public void intervalTimerCountsDownPausesAndFinishes() {
        IntervalTimer timer = new IntervalTimer(3000, 1000) {
            public void onFinish() { seen.add(-1L); }
            public void onTick(long left) { seen.add(left); }
        };
        timer.start();
        idleFor(1000);
        timer.pause();
        idleFor(5000);
        timer.resume();
        idleFor(5000);
        // Trace: start ticks 3000 at once and 2000 a second later. The pause holds 5000 ms with no
        // ticks. Resume ticks 2000 again, then 1000, then finishes.
        assertEquals(List.of(3000L, 2000L, 2000L, 1000L, -1L), seen);
        new IntervalTimer(3000, 2000) {
            public void onFinish() { seen.add(-2L); }
            public void onTick(long left) { seen.add(left); cancel(); }
        }.start();
        idleFor(9000);
        // A tick that calls cancel stops the second timer for good, giving one tick and no -2.
        // That tick reports 3015 rather than the 3000 duration.
        assertEquals(List.of(3015L), seen.subList(5, seen.size()));
    }

    @Test
    public void pausableTimerCountsUpAndFinishesOnlyFromZero() {
        PausableTimer timer = new PausableTimer(500, 1000) {
            public void onFinish() { seen.add(-1L); }
            public void onTick(long counted) { seen.add(counted); }
        };
        timer.start();
        idleFor(1000);
        timer.pause();
        idleFor(5000);
        timer.resume();
        idleFor(1000);
        timer.cancel();
        idleFor(5000);
        new PausableTimer(0, 1000) {
            public void onFinish() { seen.add(-2L); }
            public void onTick(long counted) { seen.add(counted); }
        }.start();
        // Trace: 500 at start, 1500 a second later, nothing while paused, 1500 again on resume,
        // 2500 after one more second, nothing after cancel. A timer started from 0 finishes at
        // once without a tick.
        assertEquals(List.of(500L, 1500L, 1500L, 2500L, -2L), seen);
    }
}
