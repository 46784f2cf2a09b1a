/*
 * AsyncTask base for tasks run through a queue. Subclasses do their work in doInBackground against
 * a shared JsonStore. onPostExecute then reports completion to a listener, which must be set
 * before the task runs.
 */
package app.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class QueuedTask extends AsyncTask<Object, Void, String> {
    public final JsonStore store;
    public CompletionListener listener;

    public QueuedTask(JsonStore jsonStore) {
        store = jsonStore;
    }

    public void setListener(CompletionListener completionListener) {
        listener = completionListener;
    }

    /**
     * Runs on the supplied executor instead of AsyncTask's default one, so the caller's pool
     * decides how tasks are scheduled.
     */
    public void execute(ThreadPoolExecutor poolExecutor) {
        executeOnExecutor(poolExecutor);
    }

    @Override
    public void onPostExecute(String result) {
        // With no listener set, the task ends without reporting completion.
        if (null != listener) {
            listener.onTaskFinished(this);
        }
    }

    public interface JsonStore {
        JSONObject loadJson();

        void saveJson(JSONObject data);
    }

    public interface CompletionListener {
        void onTaskFinished(QueuedTask task);
    }
}
