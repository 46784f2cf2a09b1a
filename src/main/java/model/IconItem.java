package model;

/** An icon of the top list and the background that it applies. */
public class IconItem {

    public final int iconRes;
    public final int textRes;

    public IconItem(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextRes() {
        return textRes;
    }
}
