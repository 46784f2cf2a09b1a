// Stand-in for the floating-item overlay ad SDK manager: shows items over the activity and opens a panel when one is tapped.
package app.config;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class OverlayManager {
    private static final OverlayManager INSTANCE = new OverlayManager();

    public Activity activity;
    public ConfigEntry config;
    public OverlayCallback callback;
    public final List<AdListener> shown = new ArrayList<>();
    private boolean open;

    public static OverlayManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity, ConfigEntry config, OverlayCallback callback) {
        this.activity = activity;
        this.config = config;
        this.callback = callback;
    }

    public void addItem(AdListener item) {
        if (activity == null || !item.enabled || shown.size() >= item.count) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        int side = (int) item.size;
        content.addView(item.view, new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
        shown.add(item);
        new Handler(Looper.getMainLooper()).postDelayed(() -> remove(item), item.lifetime);
    }

    public boolean onTouchEvent(MotionEvent event) {
        for (AdListener item : shown) {
            int[] loc = new int[2];
            item.view.getLocationInWindow(loc);
            float x = event.getX();
            float y = event.getY();
            if (x >= loc[0] && x < loc[0] + item.view.getWidth()
                    && y >= loc[1] && y < loc[1] + item.view.getHeight()) {
                remove(item);
                open = true;
                callback.onShow();
                callback.onValue(item.duration);
                return true;
            }
        }
        return false;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        if (open) {
            open = false;
            callback.onClose();
        }
    }

    private void remove(AdListener item) {
        ViewGroup parent = (ViewGroup) item.view.getParent();
        if (parent != null) {
            parent.removeView(item.view);
        }
        shown.remove(item);
    }
}
