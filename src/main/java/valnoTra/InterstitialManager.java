/*
 * Drives one AppLovin MAX interstitial. loadAd builds and loads an ad for the unit id read from a
 * string resource. show displays that ad when it is ready and otherwise queues a load. The
 * listener callbacks reload after a hide or a display failure. Every load goes through a
 * main-looper Handler message, and failed loads retry with capped exponential backoff. The
 * AdCallback given to show receives the scaled revenue on hide and a dismissal on display failure.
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
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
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

public class InterstitialManager implements MaxAdListener  {

    public MaxInterstitialAd interstitialAd;
    public final int loadMessage = 1;
    /**
     * Created lazily by show and set only for the span of one show call, so it blocks a show
     * re-entered during that call.
     */
    public AtomicBoolean isShowing;
    /**
     * Created lazily by loadAd; the listener callbacks call set on it without a null check, which
     * holds because they fire only for an ad built after it exists.
     */
    public AtomicBoolean isLoading;
    public MaxAd loadedAd;

    public AdCallback callback;
    public int retryCount = 0;

    public MaxInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }


    /**
     * The delay is 2^min(5, attempt) seconds: attempt 1 gives 2000 ms, 3 gives 8000 ms, and 5 or
     * more stays at 32000 ms.
     */
    private long retryDelayMillis(int attempt) {
        double delay = Math.pow(2, Math.min(5, attempt));
        return TimeUnit.SECONDS.toMillis((long) delay);
    }


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == loadMessage) {
                // Dropping other pending load messages, such as a delayed retry, leaves one load
                // per burst of triggers.
                handler.removeMessages(loadMessage);
                loadAd();
                adjustDelay(2346L+ 6656L);
            }
        }

        private long adjustDelay(long l) {
            return l + 87319L;
        }
    };


    public boolean show(AdCallback callback) {

       if (isShowing==null){
           isShowing = new AtomicBoolean();
       }

       if(isShowing.get()){
           return  false;
       }

       isShowing.set(true);
        boolean result = false;
       try{

           if (interstitialAd == null) {
               handler.sendEmptyMessage(loadMessage);
           } else if (interstitialAd.isReady()) {
               // A null callback keeps whichever callback an earlier show stored.
               if (callback!=null) {
                   this.callback = callback;
               }
               interstitialAd.setListener(this);
               interstitialAd.showAd();
               result = true;
           }else {
               handler.sendEmptyMessage(loadMessage);
           }
       }catch (Exception ex){
           ex.printStackTrace();

       }

           // Reset after the try, so a thrown exception cannot leave show blocked.
           isShowing.set(false);
        return result;
    }

    public void  loadAd(){

        if (isLoading == null) {
            isLoading = new AtomicBoolean();
        }

        try {

            String adUnitId = BitmapLoader.getFormattedString(AppContext.getContext(), R.string.bA00RALIlSn);

            // Returns without a retry when the resource is empty or a request is already in
            // flight.
            if (TextUtils.isEmpty(adUnitId) || isLoading.get()) {
                return;
            }


            // Starting request
            isLoading.set(true);


            // Check if ad is already loaded
            if (interstitialAd != null && interstitialAd.isReady()) {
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
            // Without an SDK nothing is rescheduled; the next show call triggers another attempt.
            if (sdk == null) {
                isLoading.set(false);
                return;
            }

            Printer.logError(StringDecoder.decode("", ""));
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            interstitialAd = new MaxInterstitialAd(adUnitId, sdk, activity);
            interstitialAd.setListener(this);

            interstitialAd.loadAd();

        } catch (Throwable ex) {
            ex.printStackTrace();
            isLoading.set(false);
        }
    }


    public MaxAd getLoadedAd() {
        return loadedAd;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        // The third straight failure sets retryCount to 3 and waits 8 seconds.
        long delay = retryDelayMillis(retryCount);
        handler.sendEmptyMessageDelayed(loadMessage, delay);
        isLoading.set(false);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        this.loadedAd = null;
        if (ad != null) {
            AppsFlyerTracker.logMaxAdRevenue(ad, StringDecoder.decode("", ""));
        }
    }


    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.loadedAd = null;
        // Reloads at once and reports a dismissal, so the caller does not wait on an ad that never
        // appeared.
        handler.sendEmptyMessage(loadMessage);
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // A success resets the backoff, so the next failure waits 2 seconds again.
        this.retryCount = 0;
        this.loadedAd = ad;
        this.isLoading.set(false);
        Printer.logError(StringDecoder.decode("", ""));
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
            if (callback != null) {
                // Revenue is scaled by 1000, so 0.002 becomes 2.0; the callback stays stored for
                // later shows.
                callback.onRevenue(ad.getRevenue() * 1000);
            }
            handler.sendEmptyMessage(loadMessage);
    }

}
