/*
 * Tells whether an activity is non-null and neither finishing nor destroyed.
 */
package app.resources;

import android.app.Activity;

public class ActivityUtils {

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
