/*
 * Theme colour helpers: resolve a colour attribute with a fallback, blend two colours, and draw
 * one colour over another.
 */
package themecolor;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

public class ThemeColors {

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        // value.data is returned as it is, so it is a colour only when the attribute resolves to a
        // colour value.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : defaultColor;
    }

    // ratio 0 gives the first colour, 1 the second
    public static int blend(int color1, int color2, float ratio) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }

    // the overlay drawn over the background
    public static int layer(int background, int overlay) {
        // The arguments are swapped because compositeColors takes the foreground first; a fully
        // opaque overlay comes back unchanged.
        return ColorUtils.compositeColors(overlay, background);
    }
}
