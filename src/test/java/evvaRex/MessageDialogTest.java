/*
 * Shows a MessageDialog built over a bare BaseActivity with an inflated message_dialog layout. It
 * checks the message text and window height, then closes the dialog through its own close button.
 */
package evvaRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.talent.billiards.balls.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {

    @Test
    public void showsItsMessageAndClosesOnItsCloseButton() {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.message_dialog, null);
        // After show, the window height must equal the 400 passed here; the last argument is 0.
        MessageDialog dialog = new MessageDialog(activity, 600, 400, view, 0);
        dialog.show();
        // The message must match the string resource R.string.bTDBIa00L8LnB.
        assertEquals(activity.getString(R.string.bTDBIa00L8LnB), dialog.messageText.getText().toString());
        assertEquals(400, dialog.getWindow().getAttributes().height);
        assertTrue(dialog.isShowing());
        dialog.closeButton.performClick();
        assertFalse(dialog.isShowing());
    }
}
