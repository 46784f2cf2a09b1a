/*
 * Stores a payload in the shared source and notifies matching subscribers through their
 * cached-event callback, but only when the payload differs from what the source already holds.
 * doInBackground compares and stores off the main thread and returns either the serialized payload
 * or null, and onPostExecute uses that result to decide whether to notify.
 */
package fenveRex;

import android.text.TextUtils;

import jsonutil.JsonComparator;
import subscribers.SubscriberRegistry;
import subscription.Subscriber;

import java.util.HashSet;

import org.json.JSONObject;

public class CachedNotifyJob extends AbstractNotifyTask {

    public CachedNotifyJob(
        JsonSource source,
        HashSet<String> tags,
        JSONObject payload,
        long expiryMs
    ) {
        super(source, tags, payload, expiryMs);
    }

    private void notifyTargets(String result) {
        SubscriberRegistry registry = SubscriberRegistry.getInstance();
        if (registry != null) {
            for (Subscriber target : registry.getSubscribers()) {
                // Only subscribers whose id appears in allowedTags are called, and a null registry
                // means nobody is notified.
                if (allowedTags.contains(target.getId())) {
                    target.getCallback().onCachedEvent(result, expiry);
                }
            }
        }
    }

    @Override
    public String doInBackground(Object... args) {
        // Skip notifying when the stored payload is unchanged
        if (JsonComparator.areEqual(payload, source.getPayload())) {
            // A null result makes onPostExecute skip notification.
            return null;
        }
        source.setPayload(payload);
        return payload.toString();
    }

    @Override
    public void onPostExecute(String result) {
        if (!TextUtils.isEmpty(result)) {
            notifyTargets(result);
        }
        // Called even when nothing was sent, so the queue still advances.
        super.onPostExecute(result);
    }
}
