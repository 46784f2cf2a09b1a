/*
 * Robolectric tests for CountdownDialogFragment. The dialog shows its text; one second later it
 * applies its code to the shared Tracker from SdkHolder and closes, even when the activity was
 * stopped in between. The tests advance the main looper by hand, so the delayed step runs exactly
 * when the clock passes one second.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.talent.billiards.balls.merge.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.analytics.SdkHolder;
import app.tracking.Tracker;
import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class CountdownDialogFragmentTest {

    @Test
    public void showsTheTextThenAppliesTheLevelAndClosesASecondLater() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Tracker tracker = SdkHolder.getTracker();
        // The Tracker is shared across the whole process, so the test records the reset count
        // first and checks only how it changes.
        int resets = tracker.resets;
        new CountdownDialogFragment().setCode(37).show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.countdown_text),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // Before the delay passes, the level must not be 37 yet.
        assertNotEquals(37, tracker.level);

        // Moving the looper clock on by one second runs the delayed step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(37, tracker.level);
        assertFalse(dialog.isShowing());
        // A nonzero code sets the level and adds no reset.
        assertEquals(resets, tracker.resets);

        // Code 0 takes the other path: level 0, one more reset, and afterwards no fragment is left
        // attached.
        new CountdownDialogFragment().setCode(0).show(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, tracker.level);
        assertEquals(resets + 1, tracker.resets);
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aCountdownRunningOutInTheBackgroundStillAppliesAndCloses() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        new CountdownDialogFragment().setCode(41).show(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Stopping the activity before the delay checks that the timer still fires while it is in
        // the background.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(41, SdkHolder.getTracker().level);
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After the activity resumes, the closed fragment must have been removed.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
