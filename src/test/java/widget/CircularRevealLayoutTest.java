/*
 * Checks that CircularRevealLayout measures and places a child as a FrameLayout would, honouring
 * the gravity in its layout params.
 */
package widget;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircularRevealLayoutTest {

    @Test
    public void holdsAndLaysOutAChild() {
        CircularRevealLayout layout = new CircularRevealLayout(RuntimeEnvironment.getApplication());
        View child = new View(layout.getContext());
        layout.addView(child, new FrameLayout.LayoutParams(50, 20, Gravity.CENTER));
        layout.measure(makeMeasureSpec(200, EXACTLY), makeMeasureSpec(100, EXACTLY));
        layout.layout(0, 0, 200, 100);
        // Centring 50 by 20 in 200 by 100 gives left (200-50)/2 = 75 and top (100-20)/2 = 40, so
        // the child spans 75 to 125 and 40 to 60.
        assertEquals(new Rect(75, 40, 125, 60),
                new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
    }
}
