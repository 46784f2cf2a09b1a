// Stand-in for an analytics level tracker: keeps the last level reported and counts resets.
package app.tracking;

public class Tracker {
    public int level;
    public int resets;

    public void setLevel(int level) {
        this.level = level;
    }

    public void resetLevel(int level) {
        this.level = level;
        resets++;
    }
}
