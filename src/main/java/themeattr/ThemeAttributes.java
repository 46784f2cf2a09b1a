/*
 * Reads a boolean theme attribute, following references. Any nonzero data counts as true, and
 * defaultValue is returned when the theme lacks the attribute.
 */
package themeattr;

import android.content.Context;
import android.util.TypedValue;

public class ThemeAttributes {

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data != 0 : defaultValue;
    }
}
