/*
 * Robolectric tests for the app.resources helpers: BitmapLoader strings and images, DeviceInfo
 * values, DateUtils day offsets, GsonUtils round trips, and how ActivityTracker picks the top
 * activity.
 */
package app.resources;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;
import static org.junit.Assert.*;

import android.app.Application;
import android.provider.Settings;

import com.talent.billiards.balls.merge.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class ResourceHelpersTest {
    final Application app = RuntimeEnvironment.getApplication();

    @GraphicsMode(NATIVE) // LEGACY decodes any resource: no raw fallback
    @Test
    public void bitmapLoaderReadsStringsAndImages() throws Exception {
        // The format arguments fill the string resource in order, 3 then gold.
        assertEquals("Level 3 gold", BitmapLoader.getFormattedString(app, R.string.iat24IAA, 3, "gold"));
        // assertSame requires loadBitmap to return the very bitmap held inside the drawable that
        // loadDrawable gives.
        assertSame(BitmapLoader.loadDrawable(app, R.mipmap.ic_close).getBitmap(),
                BitmapLoader.loadBitmap(app, R.mipmap.ic_close));
        // no image, masked or not
        assertNull(BitmapLoader.loadDrawable(app, R.raw.sound_effect).getBitmap());
    }

    @Test
    public void deviceInfoDatesAndJson() {
        // Writes the secure setting that DeviceInfo must report back as the device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "id-1");
        assertEquals("id-1", DeviceInfo.getDeviceId(app));
        assertEquals("en", DeviceInfo.getLanguageCode());
        assertFalse(DeviceInfo.isNetworkAvailable(app));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // dayOffsetAtHour(-1, 9) must give yesterday at 09:00:00.000 local time, compared as date
        // and time text.
        assertEquals(String.format("%tF 09:00:00.000", yesterday),
                String.format("%1$tF %1$tT.%1$tL", DateUtils.dayOffsetAtHour(-1, 9)));
        assertArrayEquals(new int[] {1, 2}, GsonUtils.fromJson(GsonUtils.toJson(new int[] {1, 2}), int[].class));
        // NaN cannot be written as JSON, and toJson must return the empty string for it.
        assertEquals("", GsonUtils.toJson(Double.NaN));
    }

    @Test
    public void topActivityIsTheLastLiveOneToStartOrResume() {
        ActivityController<BaseActivity> a = Robolectric.buildActivity(BaseActivity.class).setup();
        ActivityController<BaseActivity> b = Robolectric.buildActivity(BaseActivity.class).setup();
        // The activity set up last is on top.
        assertSame(b.get(), ActivityTracker.getTopActivity());
        a.pause().resume();
        assertSame(a.get(), ActivityTracker.getTopActivity());
        // A finishing activity no longer counts, so b is on top again; once b is destroyed, no
        // activity is left.
        a.get().finish();
        assertSame(b.get(), ActivityTracker.getTopActivity());
        b.pause().stop().destroy();
        assertNull(ActivityTracker.getTopActivity());
    }
}
