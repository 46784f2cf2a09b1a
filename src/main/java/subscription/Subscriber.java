/*
 * Immutable pairing of an id with the callback that receives its events.
 */
package subscription;

public class Subscriber {

    public final String id;
    public final EventCallback callback;

    public Subscriber(String id, EventCallback callback) {
        this.id = id;
        this.callback = callback;
    }

    public String getId() {
        return id;
    }

    public EventCallback getCallback() {
        return callback;
    }

    /**
     * In TaskQueueTest, ImmediateEventTask calls onImmediateEvent and CachedEventTask calls
     * onCachedEvent, each with the payload's JSON text and the task's long argument.
     */
    public interface EventCallback {
        void onImmediateEvent(String json, long timeout);

        void onCachedEvent(String json, long timeout);
    }
}
