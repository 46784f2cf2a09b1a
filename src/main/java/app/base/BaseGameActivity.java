/*
 * Activity base that lets a single listener see every touch event before normal dispatch. The
 * listener only observes: the return value still comes from the superclass.
 */
package app.base;

import android.view.MotionEvent;

import base.BaseActivity;

public class BaseGameActivity extends BaseActivity {

    public OnGLTouchListener touchListener;

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnGLTouchListener(OnGLTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public interface OnGLTouchListener {
        void onTouch(MotionEvent event);
    }
}
