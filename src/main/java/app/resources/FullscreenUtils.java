/*
 * Hides the status and navigation bars on an activity's decor view in sticky immersive mode, so
 * swiped-in bars hide again on their own, and lays content out behind them.
 */
package app.resources;

import android.app.Activity;
import android.view.View;

public final class FullscreenUtils {

    public static void enableFullscreen(Activity activity) {
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

}
