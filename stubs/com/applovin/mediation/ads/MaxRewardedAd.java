// Stand-in for the AppLovin MAX rewarded ad: a plain fullscreen ad; getInstance gives a new one each call.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd extends MaxFullscreenAd {
    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }
}
