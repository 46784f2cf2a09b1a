/*
 * Checks that Options.Builder.build turns a negative size, a zero ratio and mode 3 into null
 * getters, while size 2, ratio 0.5 and mode 2 pass through as set.
 */
package sylarix;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    @Test
    public void buildClearsOutOfRangeSizeRatioAndMode() {
        Options.Builder builder = new Options.Builder();
        builder.size = -1f;
        builder.ratio = 0f;
        builder.mode = 3;
        Options options = builder.build();
        assertNull(options.getSize());
        assertNull(options.getRatio());
        assertNull(options.getMode());
        builder.size = 2f;
        builder.ratio = 0.5f;
        builder.mode = 2;
        options = builder.build();
        // 2 and 0.5 are exact in float, so a zero delta works.
        assertEquals(2f, options.getSize(), 0);
        assertEquals(0.5f, options.getRatio(), 0);
        assertEquals(2, (int) options.getMode());
    }
}
