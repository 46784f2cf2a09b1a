// Stand-in for the AppLovin MAX fullscreen ad logic: a plain ad that loads, shows, hides and is destroyed; no paid revenue.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import java.util.function.Consumer;

public abstract class MaxFullscreenAd {
    private final String adUnitId;
    private final Activity activity;
    private final MaxAd ad;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.ad = new MaxAd(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                tell(l -> l.onAdLoadFailed(adUnitId, new MaxError(-1, "activity gone")));
            } else {
                ready = true;
                tell(l -> l.onAdLoaded(ad));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            tell(l -> l.onAdDisplayFailed(ad, new MaxError(-2, "not ready")));
            return;
        }
        ready = false;
        tell(l -> l.onAdDisplayed(ad));
        // Hides the ad on the next main-looper turn with no user action, whereas a real MAX
        // fullscreen ad is hidden only when the user closes it.
        handler.post(() -> tell(l -> l.onAdHidden(ad)));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        ready = false;
    }

    private void tell(Consumer<MaxAdListener> call) {
        if (listener != null) {
            call.accept(listener);
        }
    }
}
