/*
 * Checks that a permission result with request code 98 and empty arrays starts IC, finishes the
 * splash and adds exactly one tracker reset. It also checks that a launch flagged as brought to
 * front finishes right after create.
 */
package evbevan.spirem.scotal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.analytics.SdkHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionSplashActivityTest {

    @Test
    public void permissionResultStartsTheGameAndBroughtToFrontFinishes() {
        PermissionSplashActivity splash = Robolectric.buildActivity(PermissionSplashActivity.class).create().get();
        // Read before the call so the check below tests the increase, not an absolute count.
        int resets = SdkHolder.getTracker().resets;
        splash.onRequestPermissionsResult(98, new String[0], new int[0]);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IC.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(resets + 1, SdkHolder.getTracker().resets);

        Intent front = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        assertTrue(Robolectric.buildActivity(PermissionSplashActivity.class, front).create().get().isFinishing());
    }
}
