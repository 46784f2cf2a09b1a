/*
 * Base for tasks that deliver a JSON payload to subscribers whose id is in a tag set, passing an
 * expiry along to each subscriber.
 */
package fenveRex;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractNotifyTask extends BaseTask {

    public final HashSet<String> allowedTags;
    public final JSONObject payload;
    public final long expiry;

    public AbstractNotifyTask(
        JsonSource source,
        HashSet<String> tags,
        JSONObject payload,
        long expiryMs
    ) {
        super(source);
        // The tags are copied, so later changes to the caller's set do not affect delivery.
        this.allowedTags = new HashSet<>(tags);
        this.payload = payload;
        this.expiry = expiryMs;
    }
}
