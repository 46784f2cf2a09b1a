/*
 * Checks that MessageDialogFragment shows its message text and stays open when back is pressed, so
 * it cannot be cancelled.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.talent.billiards.balls.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogFragmentTest {

    @Test
    public void showsTheMessageAndCannotBeCancelled() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        new MessageDialogFragment().show(activity);
        // Idling lets the fragment transaction commit, so the dialog exists and is showing.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_text),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // Back goes straight to the dialog; a cancellable dialog would be dismissed here.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }
}
