// Stand-in for an AppLovin MAX ad: knows its ad unit id; no paid revenue.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public double getRevenue() { return 0; }
}
