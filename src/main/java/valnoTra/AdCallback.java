/*
 * Callback for an ad's revenue value and its dismissal.
 */
package valnoTra;

public interface AdCallback {
    void onRevenue(double value);
    void onAdDismissed();
}
