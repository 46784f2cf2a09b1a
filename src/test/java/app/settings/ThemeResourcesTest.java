/*
 * With no country known in the test environment, ThemeResources falls back to an empty theme name,
 * price 1.0 and the default region icon, whose bitmap must load.
 */
package app.settings;

import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;

import com.talent.billiards.balls.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {

    @Test
    public void unknownCountryGetsTheDefaultTheme() {
        assertEquals("", ThemeResources.getThemeName());
        assertEquals(1.0, ThemeResources.getPrice(), 0);
        assertEquals(R.mipmap.ic_region_default, ThemeResources.getThemeIconId());
        assertNotNull(((BitmapDrawable) ThemeResources.getThemeIcon()).getBitmap());
    }
}
