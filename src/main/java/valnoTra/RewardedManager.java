/*
 * Drives one AppLovin MAX rewarded ad with the same flow as InterstitialManager. loadAd obtains a
 * MaxRewardedAd through getInstance for the unit id from a string resource. show displays the ad
 * when it is ready or queues a load, and the callbacks reload after a hide or failure. Loads run
 * through a main-looper Handler, and failed loads back off exponentially up to 32 seconds.
 * onUserRewarded is empty, so an AdCallback passed to show hears only the scaled revenue on hide
 * or a dismissal on display failure.
 */
package valnoTra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.billiardstalent.ad.R;

import protect.AppContext;
import app.analytics.AppsFlyerTracker;
import app.analytics.SdkHolder;

import app.resources.ActivityTracker;
import app.resources.BitmapLoader;
import app.resources.Printer;

import app.text.StringDecoder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedManager implements MaxRewardedAdListener {

    public MaxRewardedAd rewardedAd;
    public final int loadMessage = 1;

    public MaxAd loadedAd;

    /**
     * Created lazily by show and true only during one show call, blocking a re-entered show.
     */
    public AtomicBoolean isShowing;


    /**
     * Created lazily by loadAd; the callbacks set it without a null check, which holds because
     * they fire only for an ad built after it exists.
     */
    public AtomicBoolean isLoading;

    public  AdCallback callback;

    /**
     * Consecutive load failures; reset by onAdLoaded and used as the backoff exponent.
     */
    public int retryCount = 0;

    public MaxAd getLoadedAd() {
        return loadedAd;
    }




    /**
     * Gives 2^min(5, attempt) seconds: attempt 2 gives 4000 ms, and 5 or more caps at 32000 ms.
     */
    public final long retryDelayMillis(int attempt) {
        double delay = Math.pow(2, Math.min(5, attempt));
        return TimeUnit.SECONDS.toMillis((long) delay);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == loadMessage) {
                // Clears pending duplicates such as a delayed retry, so one load runs per trigger.
                handler.removeMessages(loadMessage);
                loadAd();
                adjustDelay(3089 + 477);
            }
        }

        private int adjustDelay(int i) {
            return i + 11985;
        }
    };


    public boolean show(AdCallback callback) {
        if (isShowing == null) {
            isShowing = new AtomicBoolean();
        }

        if (isShowing.get()) {
            return false;
        }

        isShowing.set(true);
        boolean result = false;
        try{

            if (rewardedAd == null) {
                handler.sendEmptyMessage(loadMessage);
            } else if (rewardedAd.isReady()) {
                    // A null callback keeps the one stored by an earlier show.
                    if (callback!=null) {
                        this.callback = callback;
                    }
                    rewardedAd.setListener(this);
                    rewardedAd.showAd();
                    result = true;

                } else {
                    handler.sendEmptyMessage(loadMessage);
                }

        }catch (Exception ex){
           ex.printStackTrace();

        }

            // Reset after the try, so an exception cannot leave show blocked.
            isShowing.set(false);
        return result;
    }


    public void loadAd() {

        if (isLoading == null) {
            isLoading = new AtomicBoolean();
        }

        try {

            String adUnitId = BitmapLoader.getFormattedString(AppContext.getContext(), R.string.i2itbLt);

            // Returns without a retry when the resource is empty or a request is in flight.
            if (TextUtils.isEmpty(adUnitId) || isLoading.get()) {
                return;
            }

            // Starting request
            isLoading.set(true);

            // Check if ad is already loaded
            if (rewardedAd != null && rewardedAd.isReady()) {
                isLoading.set(false);
                return;
            }

            final Activity activity = ActivityTracker.getTopActivity();
            if (activity == null) {
                // With no foreground activity, the load is retried in two seconds.
                handler.sendEmptyMessageDelayed(loadMessage, 2000L);
                isLoading.set(false);
                return;
            }

            AppLovinSdk sdk = SdkHolder.getSdk();
            // Without an SDK nothing is rescheduled until the next show call.
            if (sdk == null) {
                isLoading.set(false);
                return;
            }

            Printer.logError(StringDecoder.decode("", ""));
            // The previous ad is not destroyed here; getInstance supplies the object to load.
            rewardedAd = MaxRewardedAd.getInstance(adUnitId, sdk, activity);
            rewardedAd.setListener(this);

            rewardedAd.loadAd();

        } catch (Throwable ex) {
            ex.printStackTrace();
            isLoading.set(false);
        }
    }


    public MaxRewardedAd getRewardedAd() {
        return rewardedAd;
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        // A success resets the backoff, so the next failure waits 2 seconds.
        this.retryCount = 0;
        this.loadedAd = ad;
        this.isLoading.set(false);
        Printer.logError(StringDecoder.decode("", ""));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        loadedAd = null;
        if (ad != null) {
            AppsFlyerTracker.logMaxAdRevenue(ad, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
           if (callback != null) {
                // Revenue is scaled by 1000, so 0.003 becomes 3.0; the callback remains stored.
                callback.onRevenue(ad.getRevenue() * 1000);
            }
            handler.sendEmptyMessage(loadMessage);

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        // The second straight failure waits 4 seconds before the next load.
        long delay = retryDelayMillis(retryCount);
        handler.sendEmptyMessageDelayed(loadMessage, delay);
        isLoading.set(false);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        loadedAd = null;
        // Reloads immediately and reports a dismissal, so the caller is not left waiting on an ad
        // that never showed.
        handler.sendEmptyMessage(loadMessage);
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
