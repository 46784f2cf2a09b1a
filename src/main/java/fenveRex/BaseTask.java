/*
 * Wraps AsyncTask around a shared JsonSource that subclasses read and write in doInBackground.
 * Once the result reaches the main thread, onPostExecute tells the listener, which is how JobQueue
 * learns to start the next task.
 */
package fenveRex;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class BaseTask extends AsyncTask<Object, Void, String> {

    public TaskListener listener;

    public final JsonSource source;

    public BaseTask(JsonSource source) {
        this.source = source;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public void executeOn(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    @Override
    public void onPostExecute(String result) {
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }

    public interface JsonSource {
        JSONObject getPayload();
        void setPayload(JSONObject payload);
    }

    public interface TaskListener {
        void onTaskFinished(BaseTask task);
    }

}
