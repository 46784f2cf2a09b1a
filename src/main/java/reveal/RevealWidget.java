/*
 * Contract for a view that supports circular reveal: it holds reveal state, an overlay drawable
 * and a scrim colour, and can build or clear a cache. RevealInfo has no fields.
 */
package reveal;

import android.graphics.drawable.Drawable;

public interface RevealWidget {

    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo info);

    void setCircularRevealOverlayDrawable(Drawable drawable);

    int getCircularRevealScrimColor();

    void setCircularRevealScrimColor(int color);

    void clearRevealCache();

    void buildRevealCache();

    class RevealInfo {
    }
}
