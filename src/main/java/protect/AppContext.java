package protect;

import android.content.Context;

/** The application's context, set by the Application when it starts. */
public class AppContext {

    public static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
