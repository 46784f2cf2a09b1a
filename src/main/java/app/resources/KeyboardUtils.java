/*
 * Hides the soft keyboard for a view's window, using the input method service found by a decoded
 * name and doing nothing if it is absent.
 */
package app.resources;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.text.StringDecoder;

public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(StringDecoder.decode("", ""));
        if (imm == null) return;

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
