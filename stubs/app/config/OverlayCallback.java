// Stand-in for the floating-item overlay ad SDK callback: value, show, close and error events.
package app.config;

public interface OverlayCallback {
    void onValue(double value);
    void onShow();
    void onClose();
    void onError(int code, String msg);
}
