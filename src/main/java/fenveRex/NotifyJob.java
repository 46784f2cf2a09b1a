package fenveRex;

import app.plugins.Plugin;
import app.registry.PluginRegistry;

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
        PluginRegistry engine = PluginRegistry.getInstance();
        if (engine != null) {
            for (Plugin target : engine.getPlugins()) {
                if (allowedTags.contains(target.getTag())) {
                    target.getReceiver().onPayload(result, expiry);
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
