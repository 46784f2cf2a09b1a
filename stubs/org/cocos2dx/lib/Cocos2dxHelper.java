// Stand-in for the Cocos2d-x engine helper: no GL thread, so work runs right away on the caller's thread.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable r) {
        r.run();
    }
}
