package melriNo;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The event's key and the script around it are hidden strings, so the script is the event alone.
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void eventsReachTheEngineAsJson() throws Exception {
        JsBridge.dispatchSimpleEvent();
        assertEquals("{\"\":\"\"}", Cocos2dxJavascriptJavaBridge.lastScript);
        JsBridge.dispatchObjectEvent(new JSONObject("{\"coins\":5}"));
        assertEquals("{\"\":{\"coins\":5}}", Cocos2dxJavascriptJavaBridge.lastScript);
        JsBridge.dispatchDataEvent(new JSONArray("[1,2]"));
        assertEquals("{\"\":[1,2]}", Cocos2dxJavascriptJavaBridge.lastScript);
    }
}
