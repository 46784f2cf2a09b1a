/*
 * Lets a drawable wrapper expose and replace its inner drawable, which DrawableCompat.unwrap
 * reads.
 */
package velsaNia;

import android.graphics.drawable.Drawable;

public interface DrawableWrapper {
    Drawable getWrappedDrawable();

    void setWrappedDrawable(Drawable drawable);
}
