package fenveRex;

import android.text.TextUtils;

import app.json.JsonUtils;
import app.plugins.Plugin;
import app.registry.PluginRegistry;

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
        PluginRegistry engine = PluginRegistry.getInstance();
        if (engine != null) {
            for (Plugin target : engine.getPlugins()) {
                if (allowedTags.contains(target.getTag())) {
                    target.getReceiver().onPayloadChanged(result, expiry);
                }
            }
        }
    }

    @Override
    public String doInBackground(Object... args) {
        // Skip notifying when the stored payload is unchanged
        if (JsonUtils.jsonEquals(payload, source.getPayload())) {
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
        super.onPostExecute(result);
    }
}
