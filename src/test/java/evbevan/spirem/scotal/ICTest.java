/*
 * Builds IC with Robolectric and expects the create step to throw from inside onCreate, then
 * carries the lifecycle on and registers by hand the bus observers, overlay callback and touch
 * listener. It then posts bus values and idles the main looper, and checks for fragments under the
 * tags InputDialogFragment and CountdownDialogFragment. A spawn event is expected to add a view to
 * the content root. A touch inside that view must open the overlay, detach the view and send a
 * script containing the spawn value through the JS bridge, and back then closes the overlay
 * without finishing the activity.
 */
package evbevan.spirem.scotal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talent.billiards.balls.merge.R;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bus.MessageBus;
import app.config.OverlayCallback;
import app.config.OverlayManager;
import app.dialog.CountdownDialogFragment;
import app.dialog.InputDialogFragment;
import app.dialog.MessageDialogFragment;
import app.model.SpawnEvent;
import melriNo.JsBridge;

@RunWith(RobolectricTestRunner.class)
public class ICTest {

    @Test
    public void onCreateStopsOnTheHiddenServiceNameAndWhatItJoinsWorks() {
        ActivityController<IC> controller = Robolectric.buildActivity(IC.class);
        // The assertion pins both the exception type and the exact top stack frame, so any change
        // to what onCreate does before that point breaks this test.
        NullPointerException e = assertThrows(NullPointerException.class, controller::create);
        assertEquals("evbevan.spirem.scotal.IC.onCreate(IC.java:132)", e.getStackTrace()[0].toString());
        IC ic = controller.start().resume().visible().get();
        assertTrue(ic.offlineDialog instanceof MessageDialogFragment);

        // What onCreate would join after the hidden name, as it joins it
        MessageBus bus = MessageBus.getInstance();
        // Each event key comes from a string resource, so the setValue calls below must use the
        // same resource to reach these observers.
        bus.with(ic.getString(R.string.event_input_dialog), Boolean.class).observe(ic, ic::onInputDialogEvent);
        bus.with(ic.getString(R.string.event_countdown_dialog), Integer.class).observe(ic, ic::onCountdownDialogEvent);
        bus.with(ic.getString(R.string.event_spawn_item), SpawnEvent.class).observe(ic, ic::spawnFloatingItem);
        // A value tap forwards the amount to JsBridge.dispatchDataEvent and a close sends 0, so
        // the script checked at the end carries the value reported by the overlay.
        OverlayManager.getInstance().attach(ic, null, new OverlayCallback() {
            public void onValue(double value) { JsBridge.dispatchDataEvent(value); }
            public void onShow() {}
            public void onClose() { JsBridge.dispatchDataEvent(0); }
            public void onError(int code, String msg) {}
        });
        ic.setOnGLTouchListener(ic::onTouch);

        bus.with(ic.getString(R.string.event_input_dialog), Boolean.class).setValue(true);
        bus.with(ic.getString(R.string.event_countdown_dialog), Integer.class).setValue(4);
        // Idling runs pending main-thread work, such as fragment transactions, before the tag
        // lookups.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ic.getSupportFragmentManager().findFragmentByTag("InputDialogFragment") instanceof InputDialogFragment);
        assertTrue(ic.getSupportFragmentManager().findFragmentByTag("CountdownDialogFragment") instanceof CountdownDialogFragment);

        ViewGroup content = ic.findViewById(android.R.id.content);
        bus.with(ic.getString(R.string.event_spawn_item), SpawnEvent.class).setValue(new SpawnEvent("30"));
        shadowOf(Looper.getMainLooper()).idle();
        // The spawned view is taken as the last child of the content root, so nothing else may be
        // added there between the spawn and this read.
        View item = content.getChildAt(content.getChildCount() - 1);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        // A down event one pixel inside the item's top-left corner. In the overlay stub, a hit
        // needs the point within the view's window bounds; it removes the view, marks the panel
        // open and reports the item's duration through onValue.
        ic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        assertTrue(OverlayManager.getInstance().isOpen());
        assertNull(item.getParent());
        assertTrue(Cocos2dxJavascriptJavaBridge.lastScript.contains("30"));
        // Back is expected to close the open overlay rather than finish the activity.
        ic.onBackPressed();
        assertFalse(OverlayManager.getInstance().isOpen());
        assertFalse(ic.isFinishing());
    }
}
