/*
 * Drives InputDialogFragment in a Robolectric activity. It checks the labels, then that an empty
 * submit neither closes the dialog nor shows a toast. A filled form must toast the formatted
 * result and close, and the close button must dismiss a fresh dialog.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talent.billiards.balls.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class InputDialogFragmentTest {

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Shows a new fragment, flushes the main looper so the dialog is created, and returns the
     * newest dialog.
     */
    static Dialog open(BaseActivity activity) {
        new InputDialogFragment().show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void submitHandsTheOptionAndTextOnAndShowsTheResult() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Dialog dialog = open(activity);
        assertEquals(activity.getString(R.string.input_title), text(dialog, R.id.tv_title));
        assertEquals(activity.getString(R.string.option_third), text(dialog, R.id.rb_option_third));
        assertEquals(activity.getString(R.string.submit), text(dialog, R.id.tv_submit));

        // With no text and no option chosen, submit must keep the dialog open and show no toast.
        dialog.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());

        ((TextView) dialog.findViewById(R.id.et_input)).setText("50");
        ((RadioGroup) dialog.findViewById(R.id.rg_options)).check(R.id.rb_option_third);
        dialog.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Text 50 with the third option must give this line.
        assertEquals("Request for 50 by Gift card sent.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // A second, separate fragment is used to check the close button.
        Dialog again = open(activity);
        again.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
    }
}
