/*
 * Keeps a most-recent-first list of live activities by acting as an application lifecycle
 * callback. Creation, start and resume move the activity to the head of the shared static list,
 * destruction removes it, and getTopActivity returns the first entry that ActivityUtils still
 * reports as valid. startedCount rises on start and falls on stop, so it counts activities between
 * those two callbacks.
 */
package app.resources;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public int startedCount = 0;
    /**
     * Static and shared by every instance; the head is the activity most recently created, started
     * or resumed.
     */
    public static LinkedList<Activity> activities = new LinkedList<>();

    /**
     * Walks from the head, skipping finishing or destroyed entries; returns null when the list is
     * empty or holds no valid activity.
     */
    public static Activity getTopActivity() {
        for (Activity activity : activities) {
            if (ActivityUtils.isActivityValid(activity)) {
                return activity;
            }
        }

        return null;
    }

    public ActivityTracker() {
        // Building a tracker empties the shared list, dropping activities recorded by an earlier
        // instance.
        activities.clear();
    }

    /**
     * Keeps each activity at most once: a listed one is moved to the head unless already there, an
     * unlisted one is prepended. E.g. [B, A] with A becomes [A, B].
     */
    public final void moveToTop(Activity activity) {
        if (activities.contains(activity)) {
            if (!activities.getFirst().equals(activity)) {
                activities.remove(activity);
                activities.addFirst(activity);
            }
        } else {
            activities.addFirst(activity);
        }
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        moveToTop(activity);
        startedCount++;
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        startedCount--;
    }
}
