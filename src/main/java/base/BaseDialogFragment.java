/*
 * DialogFragment base that shows itself under its class name as the tag, scopes ViewModels to the
 * fragment and shows short toasts.
 */
package base;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BaseDialogFragment extends DialogFragment {

    public void show(FragmentActivity activity) {
        // The tag is the runtime class's simple name, for example InputDialogFragment for that
        // subclass.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public void showMessage(String message) {
        // requireContext throws if the fragment is not attached to a context.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
