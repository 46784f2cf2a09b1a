// Stand-in for the AppsFlyer ad revenue reporter: keeps the last ad and placement and sums revenue.
package app.analytics;

import com.applovin.mediation.MaxAd;

public class AppsFlyerTracker {
    public static MaxAd lastAd;
    public static String lastPlacement;
    public static double totalRevenue;

    public static void logMaxAdRevenue(MaxAd ad, String placement) {
        lastAd = ad;
        lastPlacement = placement;
        totalRevenue += ad.getRevenue();
    }
}
