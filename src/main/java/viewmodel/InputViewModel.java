/*
 * Formats a chosen option label and the entered text into one result string and publishes it
 * through the result LiveData.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talent.billiards.balls.merge.R;

import app.resources.BitmapLoader;
import protect.AppContext;

public class InputViewModel extends ViewModel {

    /**
     * Indexed by the option argument; any value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] optionTexts = {R.string.option_first, R.string.option_second, R.string.option_third};

    public final MutableLiveData<String> result = new MutableLiveData<>();

    public void submit(int option, String text) {
        String optionText = BitmapLoader.getFormattedString(AppContext.getContext(), optionTexts[option]);
        // setValue must run on the main thread. The template takes the text, then the option
        // label; in the test, 50 with the third option gives the sentence shown in its toast.
        result.setValue(BitmapLoader.getFormattedString(AppContext.getContext(), R.string.input_result, text, optionText));
    }
}
