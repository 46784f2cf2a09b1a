/*
 * Maps the device's network country code to a theme name, a price and a region icon. Each method
 * reads the code again and runs the same two-step lookup: a switch on the string's hash picks a
 * candidate index, and an equals check confirms it. A second switch then turns the index into the
 * result. getThemeName numbers its indexes differently from getPrice, getThemeIcon and
 * getThemeIconId, so indexes do not carry over between them. No state is kept between calls.
 */
package app.settings;

import android.graphics.drawable.Drawable;

import com.talent.billiards.balls.merge.R;

import app.resources.DeviceInfo;
import app.resources.BitmapLoader;
import app.text.StringDecoder;

import protect.AppContext;

/**
 * 主题资源工具类
 */
public class ThemeResources {

    /**
     * 根据国家代码返回对应的主题名称
     */
    public static String getThemeName() {
        String countryCode = DeviceInfo.getNetworkCountryCode(AppContext.getContext());
        int index;
        // Different strings can share a hash code, so each case also compares the full string and
        // falls back to -1 when it differs. Any code not listed also gives -1.
        switch (countryCode.hashCode()) {
            case 3121: index = countryCode.equals(StringDecoder.decode("", "")) ? 6 : -1; break;
            case 3152: index = countryCode.equals(StringDecoder.decode("", "")) ? 0 : -1; break;
            case 3180: index = countryCode.equals(StringDecoder.decode("", "")) ? 7 : -1; break;
            case 3355: index = countryCode.equals(StringDecoder.decode("", "")) ? 1 : -1; break;
            case 3428: index = countryCode.equals(StringDecoder.decode("", "")) ? 4 : -1; break;
            case 3431: index = countryCode.equals(StringDecoder.decode("", "")) ? 5 : -1; break;
            case 3499: index = countryCode.equals(StringDecoder.decode("", "")) ? 8 : -1; break;
            case 3573: index = countryCode.equals(StringDecoder.decode("", "")) ? 9 : -1; break;
            case 3579: index = countryCode.equals(StringDecoder.decode("", "")) ? 3 : -1; break;
            case 3651: index = countryCode.equals(StringDecoder.decode("", "")) ? 2 : -1; break;
            case 1544803905: index = countryCode.equals(StringDecoder.decode("", "")) ? 10 : -1; break;
            default: index = -1; break;
        }
        String name;
        // Several indexes share a name: 4 and 5 give one name, and 7 through 10 give another. Both
        // -1 and any unmatched index take the default branch.
        switch (index) {
            case 0: name = StringDecoder.decode("", ""); break;
            case 1: name = StringDecoder.decode("", ""); break;
            case 2: name = StringDecoder.decode("", ""); break;
            case 3: name = StringDecoder.decode("", ""); break;
            case 4:
            case 5: name = StringDecoder.decode("", ""); break;
            case 6: name = StringDecoder.decode("", ""); break;
            case 7:
            case 8:
            case 9:
            case 10: name = StringDecoder.decode("", ""); break;
            default: name = StringDecoder.decode("", ""); break;
        }
        return name;
    }

    /**
     * 根据国家代码返回对应的价格
     */
    public static double getPrice() {
        // The code is read again on each call, so a change of network country between calls
        // changes the result.
        String countryCode = DeviceInfo.getNetworkCountryCode(AppContext.getContext());
        int index;
        // Uses the same hash cases as getThemeName except 3428, which is absent here. That code
        // therefore ends at -1 and gets the default price, and the remaining indexes are
        // renumbered.
        switch (countryCode.hashCode()) {
            case 3121: index = countryCode.equals(StringDecoder.decode("", "")) ? 5 : -1; break;
            case 3152: index = countryCode.equals(StringDecoder.decode("", "")) ? 0 : -1; break;
            case 3180: index = countryCode.equals(StringDecoder.decode("", "")) ? 6 : -1; break;
            case 3355: index = countryCode.equals(StringDecoder.decode("", "")) ? 1 : -1; break;
            case 3431: index = countryCode.equals(StringDecoder.decode("", "")) ? 4 : -1; break;
            case 3499: index = countryCode.equals(StringDecoder.decode("", "")) ? 7 : -1; break;
            case 3573: index = countryCode.equals(StringDecoder.decode("", "")) ? 8 : -1; break;
            case 3579: index = countryCode.equals(StringDecoder.decode("", "")) ? 3 : -1; break;
            case 3651: index = countryCode.equals(StringDecoder.decode("", "")) ? 2 : -1; break;
            case 1544803905: index = countryCode.equals(StringDecoder.decode("", "")) ? 9 : -1; break;
            default: index = -1; break;
        }
        double price;
        // Example: a code whose hash is 3355 and whose string matches gives index 1 and a price of
        // 15430.0. Index 9, reached through hash 1544803905, has no case and returns 1.0, the same
        // as an unknown code.
        switch (index) {
            case 0: price =    5.0; break;
            case 1: price =15430.0; break;
            case 2: price =   92.5; break;
            case 3: price =  277.8; break;
            case 4: price = 1348.41; break;
            case 5: price =  857.5; break;
            case 6: price = 3864.2; break;
            case 7: price =   16.6; break;
            case 8: price =    3.7; break;
            default:                       price =    1.0; break;
        }
        return price;
    }

    /**
     * 根据国家代码返回对应的主题图标 Drawable
     */
    public static Drawable getThemeIcon() {
        String countryCode = DeviceInfo.getNetworkCountryCode(AppContext.getContext());
        // Starts with the default icon, which is kept when the index is -1 or 9 because neither
        // has a case below.
        int resId = R.mipmap.ic_region_default;
        int index;
        // Uses the same index numbering as getPrice, so each icon chosen for indexes 0 to 4 has in
        // its name the same number as the price that index gives.
        switch (countryCode.hashCode()) {
            case 3121: index = countryCode.equals(StringDecoder.decode("", "")) ? 5 : -1; break;
            case 3152: index = countryCode.equals(StringDecoder.decode("", "")) ? 0 : -1; break;
            case 3180: index = countryCode.equals(StringDecoder.decode("", "")) ? 6 : -1; break;
            case 3355: index = countryCode.equals(StringDecoder.decode("", "")) ? 1 : -1; break;
            case 3431: index = countryCode.equals(StringDecoder.decode("", "")) ? 4 : -1; break;
            case 3499: index = countryCode.equals(StringDecoder.decode("", "")) ? 7 : -1; break;
            case 3573: index = countryCode.equals(StringDecoder.decode("", "")) ? 8 : -1; break;
            case 3579: index = countryCode.equals(StringDecoder.decode("", "")) ? 3 : -1; break;
            case 3651: index = countryCode.equals(StringDecoder.decode("", "")) ? 2 : -1; break;
            case 1544803905: index = countryCode.equals(StringDecoder.decode("", "")) ? 9 : -1; break;
            default: index = -1; break;
        }
        switch (index) {
            case 0: resId = R.mipmap.ic_region_5; break;
            case 1: resId = R.mipmap.ic_region_15430; break;
            case 2: resId = R.mipmap.ic_region_92_5; break;
            case 3: resId = R.mipmap.ic_region_277_8; break;
            case 4: resId = R.mipmap.ic_region_1348_41; break;
            // Indexes 5 to 8 share one icon even though getPrice gives each of them a different
            // price.
            case 5:
            case 6:
            case 7:
            case 8: resId = R.mipmap.ic_region_shared; break;
            default: break;
        }
        // Loads the chosen resource through BitmapLoader; getThemeIconId returns the same id
        // without loading it.
        return BitmapLoader.loadDrawable(AppContext.getContext(), resId);
    }

    /**
     * 根据国家代码返回对应的主题图标资源ID
     */
    public static int getThemeIconId() {
        // Repeats getThemeIcon's lookup step for step, so the two stay in agreement only while
        // both tables are edited together.
        String countryCode = DeviceInfo.getNetworkCountryCode(AppContext.getContext());
        int resId = R.mipmap.ic_region_default;
        int index;
        switch (countryCode.hashCode()) {
            case 3121: index = countryCode.equals(StringDecoder.decode("", "")) ? 5 : -1; break;
            case 3152: index = countryCode.equals(StringDecoder.decode("", "")) ? 0 : -1; break;
            case 3180: index = countryCode.equals(StringDecoder.decode("", "")) ? 6 : -1; break;
            case 3355: index = countryCode.equals(StringDecoder.decode("", "")) ? 1 : -1; break;
            case 3431: index = countryCode.equals(StringDecoder.decode("", "")) ? 4 : -1; break;
            case 3499: index = countryCode.equals(StringDecoder.decode("", "")) ? 7 : -1; break;
            case 3573: index = countryCode.equals(StringDecoder.decode("", "")) ? 8 : -1; break;
            case 3579: index = countryCode.equals(StringDecoder.decode("", "")) ? 3 : -1; break;
            case 3651: index = countryCode.equals(StringDecoder.decode("", "")) ? 2 : -1; break;
            case 1544803905: index = countryCode.equals(StringDecoder.decode("", "")) ? 9 : -1; break;
            default: index = -1; break;
        }
        switch (index) {
            case 0: resId = R.mipmap.ic_region_5; break;
            case 1: resId = R.mipmap.ic_region_15430; break;
            case 2: resId = R.mipmap.ic_region_92_5; break;
            case 3: resId = R.mipmap.ic_region_277_8; break;
            case 4: resId = R.mipmap.ic_region_1348_41; break;
            case 5:
            case 6:
            case 7:
            case 8: resId = R.mipmap.ic_region_shared; break;
            default: break;
        }
        // Returns the raw resource id for callers that set the icon themselves.
        return resId;
    }

}
