// Stand-in for the AppLovin SDK entry object: an empty handle passed to ads.
package com.applovin.sdk;

public class AppLovinSdk {
    public AppLovinSdk() {
    }
}
