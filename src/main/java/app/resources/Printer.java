/*
 * Both logging methods have empty bodies, so calls discard the message.
 */
package app.resources;

public class Printer {

    public static void logInfo(String message) {
    }

    public static void logError(String message) {
    }

}
