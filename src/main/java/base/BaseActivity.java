/*
 * Activity base that gives subclasses an activity-scoped ViewModel lookup and a way to open a URL
 * in the DH screen.
 */
package base;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import evbevan.spirem.scotal.DH;

public class BaseActivity extends FragmentActivity {

    /**
     * The same class returns the same instance for this activity's lifetime, including across
     * configuration changes.
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public void openLink(String url) {
        DH.start(this, url);
    }
}
