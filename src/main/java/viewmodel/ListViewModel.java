/*
 * Holds the fixed content of two lists as LiveData: theme icons for the top row and
 * title-and-subtitle rows below. Each load call publishes a new list to observers.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talent.billiards.balls.merge.R;

import java.util.Arrays;
import java.util.List;

import model.IconItem;
import model.ListItem;

public class ListViewModel extends ViewModel {

    public final MutableLiveData<List<IconItem>> topItems = new MutableLiveData<>();
    public final MutableLiveData<List<ListItem>> bottomItems = new MutableLiveData<>();

    /**
     * Each IconItem here pairs a theme icon with a background mipmap, so its textRes field holds
     * an image id, not a string id.
     */
    public void loadTopItems() {
        topItems.setValue(Arrays.asList(
                new IconItem(R.mipmap.ic_theme_blue, R.mipmap.bg_theme_blue),
                new IconItem(R.mipmap.ic_theme_green, R.mipmap.bg_theme_green),
                new IconItem(R.mipmap.ic_theme_purple, R.mipmap.bg_theme_purple)));
    }

    // The first row is the header
    public void loadBottomItems() {
        // Arrays.asList gives a fixed-size list, so adding or removing rows throws; setValue must
        // be called on the main thread.
        bottomItems.setValue(Arrays.asList(
                new ListItem(R.string.list_header_title, R.string.list_header_subtitle),
                new ListItem(R.string.list_row1_title, R.string.list_row1_subtitle),
                new ListItem(R.string.list_row2_title, R.string.list_row2_subtitle),
                new ListItem(R.string.list_row3_title, R.string.list_row3_subtitle)));
    }
}
