/*
 * Builds a settings JSON from a bundled string resource, filling language and country from the
 * device and fixing type at 3. It also routes level updates to one of two trackers and plays a
 * pitched sound with a vibration as feedback. Only reset goes through the singleton; the other
 * methods are static.
 */
package app.settings;

import android.text.TextUtils;

import com.talent.billiards.balls.merge.R;

import app.prefs.Prefs;
import app.resources.DeviceInfo;
import app.resources.GsonUtils;
import app.resources.VibrationUtils;
import app.resources.BitmapLoader;
import app.resources.Printer;
import app.resources.SoundPlayer;
import app.analytics.SdkHolder;
import app.text.StringDecoder;
import app.tracking.Tracking;

import java.util.HashMap;
import java.util.Map;

import protect.AppContext;
import util.Numbers;

public class SettingsStore {

    public static final SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }

    /**
     * Passing level 0 sends applyLevel down its reset branch, so the tracking flag has no effect
     * here.
     */
    public void reset() {
        applyLevel(false, 0);
    }

    public static String getSavedSettings() {
        Map<String, Object> settings = new HashMap<>();
        // Starts from an empty map, so if the resource JSON fails to parse, the loop does nothing
        // and an empty map is serialized.
        String json = BitmapLoader.getFormattedString(AppContext.getContext(), R.string.settings_json).replace(StringDecoder.decode("",""),"");
        try {
            settings = GsonUtils.fromJson(json, Map.class);
        } catch (Exception ignored) {}
        // Only keys already present in the resource get new values, which leaves the map's
        // structure unchanged, so calling put inside the keySet loop is allowed.
        for (String key : settings.keySet()) {
            if(TextUtils.equals(key, BitmapLoader.getFormattedString(AppContext.getContext(), R.string.key_language))){
                settings.put(key, DeviceInfo.getLanguageCode());
            }else if(TextUtils.equals(key, BitmapLoader.getFormattedString(AppContext.getContext(), R.string.key_country))){
                settings.put(key, DeviceInfo.getNetworkCountryCode(AppContext.getContext()));
            }else if(TextUtils.equals(key, BitmapLoader.getFormattedString(AppContext.getContext(), R.string.key_type))){
                settings.put(key, 3);
            }
        }
        Printer.logInfo(GsonUtils.toJson(settings));
        return GsonUtils.toJson(settings);
    }

    public static void applyLevel(boolean tracking, int level) {
        // Level 0 always resets the SdkHolder tracker. Any other level goes to the named tracker
        // only when the caller asks for tracking and the stored preference allows it; that
        // preference defaults to true.
        if (level == 0) {
            SdkHolder.getTracker().resetLevel(level);
        } else if (tracking && Prefs.getBoolean(R.string.pref_tracking_enabled, true)) {
            Tracking.getInstance()
                    .getTracker(BitmapLoader.getFormattedString(AppContext.getContext(), R.string.tracker_name))
                    .setLevel(level);
        } else {
            SdkHolder.getTracker().setLevel(level);
        }
    }

    public static void playFeedback(String levelStr) {
        // Pitch rises 0.1 per level, so "5" gives 5 * 0.1 + 1.0 = 1.5.
        float pitch = (float) (Numbers.parse(levelStr) * 0.1 + 1.0);
        SoundPlayer.getInstance().play(AppContext.getContext(), pitch);
        long[] pattern = {40, 10, 10, 60};
        VibrationUtils.vibrate(AppContext.getContext(), 120, pattern, -1);
    }
}
