package app.resources;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import strings.StringCipher;

public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(StringCipher.decrypt("", ""));
        if (imm == null) return;

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
