/*
 * Tints surface colors to show elevation. Theme attributes resolved from a Context, or values
 * passed directly, set five things: whether the overlay is on, a blend color, an overlay tint, the
 * surface color and the display density. compositeOverlay changes only colors whose opaque form
 * equals the surface color. It blends them toward the blend color by an alpha that grows with
 * elevation, then layers the tint over the result and restores the input alpha.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.google.android.material.R;

import coloralpha.AlphaColors;
import themeattr.ThemeAttributes;
import themecolor.ThemeColors;

public class ElevationOverlay {

    /**
     * round(255 × 0.020) = round(5.1) = 5, the fixed alpha given to the overlay tint before it is
     * layered.
     */
    public static final int OVERLAY_ALPHA_SHIFT = (int) Math.round(255 * 0.020);

    public final boolean enabled;
    public final int backgroundColor;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlay(@NonNull Context context) {
        // Each theme attribute falls back to false or 0 when it cannot be resolved.
        this(
                ThemeAttributes.resolveBoolean(
                        context,
                        R.attr.bI2rl4L2Atrl, false),
                ThemeColors.resolveColor(
                        context,
                        R.attr.ilIrbaddLraaT, 0),
                ThemeColors.resolveColor(
                        context,
                        R.attr.iLTla4rBE004, 0),
                ThemeColors.resolveColor(
                        context, R.attr.bD4lRAneIn4, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlay(
            boolean enabled,
            int backgroundColor,
            int elevationOverlayColor,
            int surfaceColor,
            float density) {
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.overlayColor = elevationOverlayColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public float calculateOverlayAlpha(float elevation) {
        // Zero or negative density or elevation gives no overlay, which also avoids dividing by
        // zero.
        if (density <= 0 || elevation <= 0) return 0f;
        // Example: elevation 8 at density 2 gives dp 4, log1p(4) ≈ 1.609, so the alpha is (1.609 ×
        // 4.5 + 2) / 100 ≈ 0.092.
        float dp = elevation / density;
        // Grows logarithmically with elevation, capped at fully opaque
        return Math.min(((float) Math.log1p(dp) * 4.5f + 2f) / 100f, 1f);
    }

    public final boolean isSurfaceColor(int color) {
        // Alpha is forced to 0xFF, so a translucent version of the surface color still matches.
        return AlphaColors.withAlpha(color, 0xFF) == surfaceColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int compositeOverlay(int backgroundColor, float elevation) {
        if (enabled && isSurfaceColor(backgroundColor)) {
            return compositeColorForElevation(backgroundColor, elevation);
        }
        return backgroundColor;
    }

    public int compositeColorForElevation(int backgroundColor, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        // The input alpha is saved and put back at the end, so the blending works on the opaque
        // color.
        int alpha = Color.alpha(backgroundColor);
        int composite =
                ThemeColors.blend(
                        AlphaColors.withAlpha(backgroundColor, 0xFF), this.backgroundColor, overlayAlpha);
        // The tint is skipped when there is no elevation alpha or the overlay color equals
        // Color.TRANSPARENT.
        if (overlayAlpha > 0.0F && overlayColor != Color.TRANSPARENT) {
            composite =
                    ThemeColors.layer(
                            composite,
                            AlphaColors.withAlpha(overlayColor, OVERLAY_ALPHA_SHIFT));
        }
        return AlphaColors.withAlpha(composite, alpha);
    }

}
