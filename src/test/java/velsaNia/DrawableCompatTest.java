/*
 * Checks velsaNia.DrawableCompat against a test wrapper that is itself a ColorDrawable. unwrap
 * must return the wrapped drawable and give back an unwrapped one unchanged, and setTint must
 * arrive as a tint list on the drawable passed in.
 */
package velsaNia;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableCompatTest {

    /**
     * Records the tint list without calling super, so the test can read exactly what setTint sent.
     */
    static class Wrapper extends ColorDrawable implements DrawableWrapper {
        Drawable inner = new ColorDrawable(Color.RED);
        ColorStateList tint;
        public Drawable getWrappedDrawable() { return inner; }
        public void setWrappedDrawable(Drawable drawable) { inner = drawable; }
        @Override public void setTintList(ColorStateList tint) { this.tint = tint; }
    }

    @Test
    public void unwrapGivesTheInnerDrawableAndTintReachesTheDrawable() {
        Wrapper wrapper = new Wrapper();
        assertSame(wrapper.inner, DrawableCompat.unwrap(wrapper));
        assertSame(wrapper.inner, DrawableCompat.unwrap(wrapper.inner));
        DrawableCompat.setTint(wrapper, Color.BLUE);
        // setTint must reach setTintList on the wrapper itself with a list whose default colour is
        // blue.
        assertEquals(Color.BLUE, wrapper.tint.getDefaultColor());
    }
}
