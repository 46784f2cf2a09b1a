/*
 * Queued task that clears the store by saving null in the background, producing no result string.
 */
package app.task;

public class CacheResetTask extends QueuedTask {
    public CacheResetTask(JsonStore jsonStore) {
        super(jsonStore);
    }

    @Override
    public String doInBackground(Object... ignored) {
        store.saveJson(null);
        return null;
    }
}
