/*
 * Reads device and app environment values: a manifest meta-data string, the system locale and
 * language, the network country code, the secure Android ID and whether an active network is
 * available. The meta-data and country getters return "" and the network check returns false
 * instead of throwing, while the locale and ID getters return platform results directly.
 */
package app.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

import app.text.StringDecoder;

public class DeviceInfo {

    public static String getMetaDataString(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key yields null, while an app with no meta-data has a null bundle, which
            // throws here and ends in the catch with "".
            return info.metaData.getString(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Locale getSystemLocale() {
        // Uses the system-wide configuration rather than the app's, so an app-level locale
        // override is not seen.
        return getPrimaryLocale(Resources.getSystem().getConfiguration());
    }

    public static Locale getPrimaryLocale(Configuration configuration) {
        // The first entry of the locale list is the user's top-preference locale.
        return configuration.getLocales().get(0);
    }

    public static String getNetworkCountryCode(Context context) {
        try {
            // Any failure, including a null service, is caught and gives "".
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
            return telephonyManager.getNetworkCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getLanguageCode() {
        // Locale.ROOT keeps lowercasing free of the current locale's casing rules.
        return getSystemLocale().getLanguage().toLowerCase(Locale.ROOT);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
        // False when the service is unavailable, and below also when no network is active.
        if (connectivityManager == null) return false;

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isAvailable());
    }

}
