/*
 * Process-wide list of Subscribers. A CopyOnWriteArrayList lets callers iterate over it while
 * other code adds or removes entries, without ConcurrentModificationException.
 */
package subscribers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import subscription.Subscriber;

public class SubscriberRegistry {

    public static final SubscriberRegistry instance = new SubscriberRegistry();
    public final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static SubscriberRegistry getInstance() {
        return instance;
    }

    /**
     * Returns the live list, not a copy; TaskQueueTest adds and removes entries through it
     * directly.
     */
    public List<Subscriber> getSubscribers() {
        return subscribers;
    }

    public void add(Subscriber subscriber) {
        subscribers.add(subscriber);
    }
}
