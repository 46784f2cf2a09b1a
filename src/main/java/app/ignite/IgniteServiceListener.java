/*
 * Callbacks for binding to and authenticating with a service: the connection with its binder, a
 * uid once authenticated, a failure message for each step, and a no-argument onOdtUnsupported
 * notice.
 */
package app.ignite;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceListener {
    void onIgniteServiceConnected(ComponentName name, IBinder service);

    void onIgniteServiceConnectionFailed(String message);

    void onIgniteServiceAuthenticated(String uid);

    void onIgniteServiceAuthenticationFailed(String message);

    void onOdtUnsupported();
}
