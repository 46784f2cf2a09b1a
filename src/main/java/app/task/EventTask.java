/*
 * Base for queued tasks that carry a JSON payload, a timeout and the ids of the subscribers to
 * notify.
 */
package app.task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class EventTask extends QueuedTask {
    public final HashSet<String> subscriberIds;
    public final JSONObject payload;
    public final long timeout;

    public EventTask(JsonStore jsonStore, HashSet<String> uidSet, JSONObject payloadJson, long delay) {
        super(jsonStore);

        // Copies the caller's set, so later changes to it do not change who is notified.
        subscriberIds = new HashSet<>(uidSet);
        payload = payloadJson;
        timeout = delay;
    }
}
