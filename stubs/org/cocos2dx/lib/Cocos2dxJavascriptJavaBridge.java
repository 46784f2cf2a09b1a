// Stand-in for the Cocos2d-x JavaScript bridge: keeps the last script it was given instead of running it.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    public static String lastScript;

    public static int evalString(String script) {
        lastScript = script;
        return 0;
    }
}
