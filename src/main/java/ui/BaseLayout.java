/*
 * FrameLayout that can be built only in code: it has no AttributeSet constructor, so XML cannot
 * inflate it.
 */
package ui;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseLayout extends FrameLayout {

    public BaseLayout(Context context) {
        super(context);
    }
}
