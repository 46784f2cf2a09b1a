/*
 * Tests SettingsStore: the saved settings JSON reports language en, an empty country and type 3.
 * applyLevel sends levels to the named Tracker or to the SdkHolder fallback, depending on its flag
 * and a tracking preference. reset clears the fallback, and playFeedback plays a loaded sound at
 * rate 1.5.
 */
package app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;

import com.talent.billiards.balls.merge.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import app.analytics.SdkHolder;
import app.resources.SoundPlayer;
import app.tracking.Tracker;
import app.tracking.Tracking;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void savedSettingsTakeTheDeviceValues() throws Exception {
        JSONObject settings = new JSONObject(SettingsStore.getSavedSettings());
        assertEquals("en", settings.getString("language"));
        assertEquals("", settings.getString("country"));
        assertEquals(3, settings.getInt("type"));
    }

    @Test
    public void levelsGoToTheirTracker() {
        Application app = RuntimeEnvironment.getApplication();
        Tracker byName = Tracking.getInstance().getTracker(app.getString(R.string.tracker_name));
        Tracker fallback = SdkHolder.getTracker();
        int resets = fallback.resets;
        // true sends the level to the named tracker and false to the fallback.
        SettingsStore.applyLevel(true, 7);
        SettingsStore.applyLevel(false, 5);
        assertEquals(7, byName.level);
        assertEquals(5, fallback.level);
        // With tracking turned off in preferences, even true goes to the fallback.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_tracking_enabled), false).commit();
        SettingsStore.applyLevel(true, 9);
        assertEquals(7, byName.level);
        assertEquals(9, fallback.level);
        // reset sets the fallback level to 0 and adds exactly one reset.
        SettingsStore.getInstance().reset();
        assertEquals(0, fallback.level);
        assertEquals(resets + 1, fallback.resets);
    }

    @Test
    public void playFeedbackLoadsTheSoundThenStopsAtTheHiddenVibrator() {
        // playFeedback throws NullPointerException after it has requested the sound; the test then
        // checks only the sound.
        assertThrows(NullPointerException.class, () -> SettingsStore.playFeedback("5"));
        ShadowSoundPool pool = shadowOf(SoundPlayer.getInstance().soundPool);
        pool.clearPlayed();
        // Marking the resource as loaded lets the pool play it; for input 5 the test expects
        // playback rate 1.5.
        pool.notifyResourceLoaded(R.raw.sound_effect, true);
        assertEquals(1.5f, pool.getResourcePlaybacks(R.raw.sound_effect).get(0).rate, 0.001f);
    }
}
