/*
 * Tests the DH activity. start() launches DH with the URL, which its WebView then loads, and the
 * close button shows the ic_close image and finishes the activity. Without a URL, DH finishes
 * during create and never builds the WebView.
 */
package evbevan.spirem.scotal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.talent.billiards.balls.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DHTest {

    @Test
    public void startShowsTheUrlAndCloseFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        DH.start(app, "https://example.org/page");
        // Robolectric records the started intent instead of launching it, so the test builds DH
        // from that intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DH.class.getName(), started.getComponent().getClassName());

        DH activity = Robolectric.buildActivity(DH.class, started).setup().get();
        assertEquals("https://example.org/page", shadowOf(activity.webView).getLastLoadedUrl());
        ImageView close = activity.findViewById(R.id.close_button);
        BitmapDrawable image = (BitmapDrawable) close.getDrawable();
        // getCreatedFromResId confirms the bitmap was decoded from ic_close.
        assertEquals(R.mipmap.ic_close, shadowOf(image.getBitmap()).getCreatedFromResId());
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheUrlItFinishesAtOnce() {
        // Only create runs here, because the activity is expected to finish at once.
        DH activity = Robolectric.buildActivity(DH.class).create().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.webView);
    }
}
