/*
 * Layout built on ui.BaseLayout that declares itself a RevealWidget. Opacity and drawing pass
 * straight through to the base class, and none of the reveal members keeps any state of its own.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import reveal.RevealWidget;

/**
 * Reveal widget whose reveal members are stubs; calling any of them throws a NullPointerException.
 */
public class CircularRevealLayout extends ui.BaseLayout implements RevealWidget {

    public CircularRevealLayout(Context context) {
        super(context);
    }

    @Override
    public boolean isOpaque() {
        // Delegates unchanged, so opacity is whatever the base layout reports.
        return super.isOpaque();
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws exactly as the base layout does; no reveal overlay or scrim is painted here.
        super.draw(canvas);
    }

    @Override
    @Nullable
    public RevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setRevealInfo(@Nullable RevealWidget.RevealInfo info) {
        throw null;
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public void clearRevealCache() {
        throw null;
    }

    @Override
    public void buildRevealCache() {
        throw null;
    }
}
