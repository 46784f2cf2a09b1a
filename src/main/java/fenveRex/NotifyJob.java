/*
 * Delivers a payload to every subscriber whose id is in the tag set, through the immediate-event
 * callback, regardless of what the shared source holds. The background step only serializes the
 * payload. Delivery happens in onPostExecute on the main thread, before super tells the queue to
 * move on.
 */
package fenveRex;

import subscribers.SubscriberRegistry;
import subscription.Subscriber;

import java.util.HashSet;

import org.json.JSONObject;

public class NotifyJob extends AbstractNotifyTask {

    public NotifyJob(
        JsonSource source,
        HashSet<String> tags,
        JSONObject payload,
        long expiryMs
    ) {
        super(source, tags, payload, expiryMs);
    }

    public final void sendToTargets(String result) {
        SubscriberRegistry registry = SubscriberRegistry.getInstance();
        // A null registry skips delivery, but the listener is still notified afterwards.
        if (registry != null) {
            for (Subscriber target : registry.getSubscribers()) {
                if (allowedTags.contains(target.getId())) {
                    target.getCallback().onImmediateEvent(result, expiry);
                }
            }
        }
    }

    @Override
    public String doInBackground(Object... args) {
        return payload.toString();
    }

    @Override
    public void onPostExecute(String result) {
        sendToTargets(result);
        super.onPostExecute(result);
    }
}
