/*
 * Calls each of the three JsBridge dispatch methods and checks the last script passed to
 * Cocos2dxJavascriptJavaBridge. That script must be a one-key JSON object whose value is, in turn,
 * a string, the given object and the given array.
 */
package melriNo;

import static org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.lastScript;
import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The event's key and the script's text are hidden: the script is the event alone.
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void eventsReachTheEngineAsJson() throws Exception {
        JsBridge.dispatchSimpleEvent();
        assertEquals("{\"\":\"\"}", lastScript);
        JsBridge.dispatchObjectEvent(new JSONObject("{\"coins\":5}"));
        assertEquals("{\"\":{\"coins\":5}}", lastScript);
        JsBridge.dispatchDataEvent(new JSONArray("[1,2]"));
        assertEquals("{\"\":[1,2]}", lastScript);
    }
}
