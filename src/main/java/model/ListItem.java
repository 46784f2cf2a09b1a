/*
 * Immutable pair of string resource ids, a title and a subtitle, for one row of the bottom list
 * that ListViewModel builds.
 */
package model;

public class ListItem {

    public final int textRes;
    public final int subtitleRes;

    public ListItem(int textRes, int subtitleRes) {
        this.textRes = textRes;
        this.subtitleRes = subtitleRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }
}
