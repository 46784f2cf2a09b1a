/*
 * At process start, stores the application context in AppContext and then registers
 * ActivityTracker for the lifecycle callbacks of every activity.
 */
package evbevan.spirem.scotal;

import android.app.Application;

import app.resources.ActivityTracker;
import protect.AppContext;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setContext(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
