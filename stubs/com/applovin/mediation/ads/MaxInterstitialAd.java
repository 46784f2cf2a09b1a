// Stand-in for the AppLovin MAX interstitial ad: a plain fullscreen ad.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd extends MaxFullscreenAd {
    public MaxInterstitialAd(String adUnitId, AppLovinSdk sdk, Activity activity) {
        super(adUnitId, activity);
    }
}
