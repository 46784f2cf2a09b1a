/*
 * Delivers every payload to subscribers with no cache check. The background step only serializes
 * the JSON. onPostExecute then calls onImmediateEvent on each registered subscriber whose id is in
 * subscriberIds, before the base class reports completion.
 */
package app.task;

import subscription.Subscriber;

import subscribers.SubscriberRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public class ImmediateEventTask extends EventTask {
    public ImmediateEventTask(JsonStore jsonStore, HashSet<String> uidSet, JSONObject payloadJson, long delay) {
        super(jsonStore, uidSet, payloadJson, delay);
    }

    /**
     * Does nothing when the registry instance is null, and skips subscribers whose id is not in
     * the task's set.
     */
    public final void doNotifySubscribers(final String json) {
        SubscriberRegistry registry = SubscriberRegistry.getInstance();
        if (null != registry) {
            for (Subscriber subscriber : registry.getSubscribers()) {
                if (subscriberIds.contains(subscriber.getId())) {
                    subscriber.getCallback().onImmediateEvent(json, timeout);
                }
            }
        }
    }

    @Override
    public String doInBackground(Object... objects) {
        // There is nothing to do but serialize our json object to a string.
        return payload.toString();
    }

    @Override
    public void onPostExecute(String result) {
        doNotifySubscribers(result);
        // Called after notifying, so the listener learns of completion only once all matching
        // subscribers have been called.
        super.onPostExecute(result);
    }
}
