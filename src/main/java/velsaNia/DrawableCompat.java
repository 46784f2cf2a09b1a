/*
 * Gives static helpers for Drawable features, each of which forwards to the platform Drawable
 * method of the same name. Most top-level methods pass through to one of three nested groups,
 * LayoutDirectionCompat, DrawableImpl or TintImpl, which make the actual call. clearColorFilter,
 * jumpToCurrentState, unwrap and toDrawable act directly. No method checks the platform version or
 * catches errors, so any exception from the Drawable call reaches the caller. unwrap uses the
 * DrawableWrapper interface to reach the drawable held inside a wrapper.
 */
package velsaNia;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat {
    
    /**
     * setLayoutDirection returns the Drawable's own result, which reports whether the change
     * altered its appearance and needs a redraw.
     */
    public static class LayoutDirectionCompat {
        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

        public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }

    }

    /**
     * getDrawable and getChild have no top-level counterpart, so callers reach them only through
     * this class.
     */
    public static class DrawableImpl {
        public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
            drawable.setAutoMirrored(mirrored);
        }

        public static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        public static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }

        public static Drawable getDrawable(InsetDrawable insetDrawable) {
            return insetDrawable.getDrawable();
        }

        /**
         * The index is passed on unchecked, so the container state call decides what an
         * out-of-range index does.
         */
        public static Drawable getChild(DrawableContainer.DrawableContainerState drawableContainerState, int index) {
            return drawableContainerState.getChild(index);
        }
    }

    /**
     * Holds the tint calls together with the color filter, hotspot, inflation and theme calls.
     */
    public static class TintImpl {

        public static void setTint(Drawable drawable, int tintColor) {
            drawable.setTint(tintColor);
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }

        public static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        public static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }

        /**
         * XML and IO errors from the platform inflate propagate unchanged to the caller.
         */
        public static void inflate(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme t) throws XmlPullParserException, IOException {
            drawable.inflate(res, parser, attrs, t);
        }

        public static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        public static void applyTheme(Drawable drawable, Resources.Theme t) {
            drawable.applyTheme(t);
        }
    }

    public static boolean setLayoutDirection(@NonNull Drawable drawable, int layoutDirection) {
        return LayoutDirectionCompat.setLayoutDirection(drawable, layoutDirection);
    }

    public static int getLayoutDirection(@NonNull Drawable drawable) {
        return LayoutDirectionCompat.getLayoutDirection(drawable);
    }

    public static void setAutoMirrored(@NonNull Drawable drawable, boolean mirrored) {
        DrawableImpl.setAutoMirrored(drawable, mirrored);
    }

    public static boolean isAutoMirrored(@NonNull Drawable drawable) {
        return DrawableImpl.isAutoMirrored(drawable);
    }

    public static int getAlpha(@NonNull Drawable drawable) {
        return DrawableImpl.getAlpha(drawable);
    }

    public static void clearColorFilter(@NonNull Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Marked deprecated but still working: the platform method ends any running state-change
     * animation at once.
     */
    @Deprecated
    public static void jumpToCurrentState(@NonNull Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    public static void setTint(@NonNull Drawable drawable, int tintColor) {
        TintImpl.setTint(drawable, tintColor);
    }

    /**
     * A null tint list is passed through, and the platform method treats null as clearing the
     * tint.
     */
    public static void setTintList(@NonNull Drawable drawable, @Nullable ColorStateList tint) {
        TintImpl.setTintList(drawable, tint);
    }

    public static void setTintMode(@NonNull Drawable drawable, @Nullable PorterDuff.Mode tintMode) {
        TintImpl.setTintMode(drawable, tintMode);
    }

    @Nullable
    public static ColorFilter getColorFilter(@NonNull Drawable drawable) {
        return TintImpl.getColorFilter(drawable);
    }

    public static void setHotspot(@NonNull Drawable drawable, float x, float y) {
        TintImpl.setHotspot(drawable, x, y);
    }

    public static void setHotspotBounds(@NonNull Drawable drawable, int left, int top, int right, int bottom) {
        TintImpl.setHotspotBounds(drawable, left, top, right, bottom);
    }

    public static void inflate(@NonNull Drawable drawable, @NonNull Resources res, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme t) throws XmlPullParserException, IOException {
        TintImpl.inflate(drawable, res, parser, attrs, t);
    }

    public static boolean canApplyTheme(@NonNull Drawable drawable) {
        return TintImpl.canApplyTheme(drawable);
    }

    public static void applyTheme(@NonNull Drawable drawable, @NonNull Resources.Theme t) {
        TintImpl.applyTheme(drawable, t);
    }

    // Returns the inner drawable of a wrapper, or the drawable itself otherwise.
    public static <T extends Drawable> T unwrap(@NonNull Drawable drawable) {
        // Only one level is removed, so a wrapper inside a wrapper comes back as is. The cast to T
        // is unchecked, so a wrong T fails with ClassCastException where the caller assigns the
        // result, not inside this method.
        return (drawable instanceof DrawableWrapper) ?
                (T) ((DrawableWrapper) drawable).getWrappedDrawable() : (T) drawable;
    }

    /**
     * Returns the same instance unchanged and creates no new object.
     */
    @NonNull
    public static Drawable toDrawable(@NonNull Drawable drawable) {
        return drawable;
    }
}
