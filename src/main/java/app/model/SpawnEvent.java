/*
 * Immutable holder for a single string value carried as an event.
 */
package app.model;

public class SpawnEvent {

    public final String value;

    public SpawnEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
