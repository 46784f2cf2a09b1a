/*
 * Checks ElevationOverlay under AppTheme. Elevation 0 leaves the surface colour unchanged, and 8
 * lightens 0xFF1E1E1E to 0xFF202020 while keeping the input's alpha. A colour other than the theme
 * surface, such as red, comes back unchanged.
 */
package elevation;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.ContextThemeWrapper;

import com.talent.billiards.balls.merge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayTest {

    @Test
    public void themedOverlayLiftsOnlyTheSurfaceColour() {
        ElevationOverlay overlay = new ElevationOverlay(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int surface = 0xFF1E1E1E;
        assertEquals(surface, overlay.compositeOverlay(surface, 0));
        assertEquals(0xFF202020, overlay.compositeOverlay(surface, 8));
        // The input's alpha of 0x80 is kept and only the RGB is lightened.
        assertEquals(0x80202020, overlay.compositeOverlay(0x801E1E1E, 8));
        assertEquals(Color.RED, overlay.compositeOverlay(Color.RED, 8));
    }
}
