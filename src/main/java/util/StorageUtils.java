/*
 * View helpers: set margins when the layout params support them, and convert dp to pixels using
 * the display density.
 */
package util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class StorageUtils {

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Params without margins, or null params, leave the view unchanged and trigger no layout
        // pass.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public static float dpToPx(Context context, float dp) {
        // At density 2.0, 8 dp gives 16 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
