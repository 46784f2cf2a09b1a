package app.task;

import android.text.TextUtils;

import jsonutil.JsonComparator;

import subscription.Subscriber;

import subscribers.SubscriberRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public class CachedEventTask extends EventTask {
    public CachedEventTask(JsonStore jsonStore, HashSet<String> uidSet, JSONObject payloadJson, long delay) {
        super(jsonStore, uidSet, payloadJson, delay);
    }

    private void doNotifySubscribers(final String json) {
        SubscriberRegistry registry = SubscriberRegistry.getInstance();
        if (null != registry) {
            for (Subscriber subscriber : registry.getSubscribers()) {
                if (subscriberIds.contains(subscriber.getId())) {
                    subscriber.getCallback().onCachedEvent(json, timeout);
                }
            }
        }
    }

    @Override
    public String doInBackground(Object... ignored) {
        // We'll compare this event against the last cached event.
        // If they're the same, we won't bother dispatching it.
        if (JsonComparator.areEqual(
                payload,
                store.loadJson())) {
            // Don't invoke.
            return null;
        } else {
            // Save our incoming data as the new value.
            // Invoke.
            store.saveJson(payload);
            return payload.toString();
        }
    }

    @Override
    public void onPostExecute(String result) {
        if (!TextUtils.isEmpty(result)) doNotifySubscribers(result);
        super.onPostExecute(result);
    }
}
