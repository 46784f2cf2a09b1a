/*
 * Replaces a colour's alpha byte and keeps its RGB; alpha must be 0 to 255.
 */
package coloralpha;

import androidx.core.graphics.ColorUtils;

public class AlphaColors {

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
