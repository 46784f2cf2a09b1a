/*
 * Sends events from Java into the Cocos2d-x JavaScript engine. Each dispatch method builds a
 * one-field JSONObject and places its text between two decoded script fragments. It then posts the
 * string to the GL thread, where evalScript evaluates it. Failures inside the try blocks are
 * swallowed, and only dispatchSimpleEvent prints a stack trace.
 */
package melriNo;

import app.text.StringDecoder;

import app.resources.Printer;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class JsBridge {

    public static void dispatchSimpleEvent() {
        // This log call sits outside the try block, so an exception here is not caught.
        Printer.logInfo(StringDecoder.decode("", ""));
        try {
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            // The event's JSON text is placed between two decoded fragments to form one script
            // string.
            evalOnGlThread(StringDecoder.decode("", "") + event
                    + StringDecoder.decode("", ""));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void dispatchObjectEvent(Object data) {
        try {
            JSONObject event = new JSONObject();
            // The value is stored as given, and any exception from building or posting the event
            // is dropped silently.
            event.put(StringDecoder.decode("", ""), data);
            evalOnGlThread(StringDecoder.decode("", "") + event
                    + StringDecoder.decode("", ""));
        } catch (Throwable e) {
        }
    }

    public static void dispatchDataEvent(Object data) {
        try {
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode("", ""), data);
            evalOnGlThread(StringDecoder.decode("", "") + event
                    + StringDecoder.decode("", ""));
        } catch (Throwable e) {
        }
    }

    public static void evalScript(final String script) {
        try {
            // Evaluates on the calling thread, so callers off the GL thread should go through
            // evalOnGlThread.
            Cocos2dxJavascriptJavaBridge.evalString(script);
        } catch (Throwable e) {

        }
    }

    public static void evalOnGlThread(final String script) {
        try {
            // The lambda captures the finished script, so it is evaluated later on the GL thread
            // rather than on the caller's thread.
            Cocos2dxHelper.runOnGLThread(() -> JsBridge.evalScript(script));
        } catch (Throwable ignored) {

        }
    }

}
