/*
 * Checks MainListActivity under Robolectric. It covers the intent built by the launch helper, the
 * title, level, summary and background shown, and theme switching from the top icon list. It also
 * checks the button that starts DH with a URL extra, the bottom list failing once it is given room
 * to lay out, and the close button finishing the activity.
 */
package evbevan.spirem.scotal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talent.billiards.balls.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.list.IconAdapter.IconHolder;
import app.ui.list.TextAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainListActivityTest {

    /**
     * Maps a background back to the resource it was decoded from, through Robolectric's bitmap
     * shadow. A drawable that is not a BitmapDrawable gives a ClassCastException, and a null
     * background gives a NullPointerException.
     */
    static int resOf(Drawable drawable) {
        return shadowOf(((BitmapDrawable) drawable).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void launchShowsTheScreenAndBindingABottomRowStopsOnAHiddenColour() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch helper only starts an intent on the application, so the test takes it as the
        // next started activity and builds the activity from it.
        MainListActivity.launch(app, "Title", "7");
        Intent started = shadowOf(app).getNextStartedActivity();
        MainListActivity activity = Robolectric.buildActivity(MainListActivity.class, started).setup().get();
        // Both extras have the same (hidden) key: the extra takes the title's place
        assertEquals("7", activity.titleText.getText().toString());
        // The level is parsed from the string extra "7", and the summary keeps a trailing space
        // after the number.
        assertEquals(7, activity.level);
        assertEquals("Level 7 ", activity.summaryText.getText().toString());
        assertEquals(R.mipmap.bg_theme_blue, resOf(activity.rootLayout.getBackground()));
        // Built without the launch intent, so the default level of 1 applies.
        assertEquals(1, Robolectric.buildActivity(MainListActivity.class).create().get().level);

        RecyclerView top = activity.topList;
        // Three icons are bound. Clicking the second switches the root background to the green
        // theme at once, while the icon selection marks are only checked after the looper idles.
        assertEquals(3, top.getChildCount());
        top.getChildAt(1).performClick();
        assertEquals(R.mipmap.bg_theme_green, resOf(activity.rootLayout.getBackground()));
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, the first icon has no background and the clicked one carries
        // R.mipmap.bEAl824a.
        assertNull(((IconHolder) top.findViewHolderForAdapterPosition(0)).icon.getBackground());
        assertEquals(R.mipmap.bEAl824a, resOf(((IconHolder) top.findViewHolderForAdapterPosition(1)).icon.getBackground()));

        activity.findViewById(R.id.bR2lAlLTt48D8).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(DH.class.getName(), web.getComponent().getClassName());
        // The URL extra, read under DH.extraUrlKey, must equal the string resource
        // R.string.iiis00I8N.
        assertEquals(app.getString(R.string.iiis00I8N), web.getStringExtra(DH.extraUrlKey));

        // The 470dp screen leaves the bottom list no height: given room, its header row reads a hidden colour
        RecyclerView bottom = activity.bottomList;
        assertEquals(4, activity.bottomAdapter.getItemCount());
        // assertThrows wraps both measure and layout, so the failure may come from either; the
        // stack check only requires some frame from TextAdapter.
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class, () -> {
            bottom.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            bottom.layout(0, 0, 480, 400);
        });
        assertTrue(java.util.Arrays.toString(e.getStackTrace()).contains(TextAdapter.class.getName()));

        activity.findViewById(R.id.b24TIAtD4rL).performClick();
        // The close button must finish the activity.
        assertTrue(activity.isFinishing());
    }
}
