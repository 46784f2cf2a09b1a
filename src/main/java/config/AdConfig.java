/*
 * Plain holder for an app key, ad unit id and fallback.
 */
package config;

public class AdConfig {
    public String appKey;
    public String adUnitId;

    public String fallbackAdUnitId;
}
