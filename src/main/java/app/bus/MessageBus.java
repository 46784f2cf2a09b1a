/*
 * Creates one MutableLiveData per string key on first request and keeps it in a shared map, so
 * every later call with that key returns the same channel.
 */
package app.bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** One LiveData channel a key: callers post to it, screens observe it. */
public class MessageBus {

    public static final MessageBus instance = new MessageBus();
    public final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    public static MessageBus getInstance() {
        return instance;
    }

    /**
     * Synchronized so two first calls for a key cannot create two channels. The type argument only
     * drives the unchecked cast, so one key read with two types is not checked.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!channels.containsKey(key)) {
            channels.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) channels.get(key);
    }
}
