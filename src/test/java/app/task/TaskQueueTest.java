/*
 * Runs a mix of tasks through TaskQueue against an in-memory JsonStore and records which
 * subscriber callbacks fire. Only subscribers whose ids are in the task's set hear anything.
 * Immediate events are always delivered, but a cached event is delivered only when its payload
 * differs from the stored one or after a CacheResetTask.
 */
package app.task;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import subscribers.SubscriberRegistry;
import subscription.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    @Test
    public void tasksRunInTurnAndTellOnlyTheirSubscribersOfNewPayloads() throws Exception {
        List<String> heard = new ArrayList<>();
        List<Subscriber> subscribers = new ArrayList<>();
        for (String id : List.of("task-a", "task-b")) subscribers.add(new Subscriber(id, new Subscriber.EventCallback() {
            public void onImmediateEvent(String json, long t) { heard.add(id + " now " + json + t); }
            public void onCachedEvent(String json, long t) { heard.add(id + " cached " + json + t); }
        }));
        // Added to the shared registry here and removed at the end, so other tests see no extra
        // subscribers.
        SubscriberRegistry.getInstance().subscribers.addAll(subscribers);
        // A one-slot array lets the anonymous store change a value the lambda-style class
        // captured.
        JSONObject[] stored = {null};
        QueuedTask.JsonStore store = new QueuedTask.JsonStore() {
            public JSONObject loadJson() { return stored[0]; }
            public void saveJson(JSONObject data) { stored[0] = data; }
        };
        HashSet<String> ids = new HashSet<>(List.of("task-a"));
        JSONObject payload = new JSONObject("{\"n\":1}");
        // The third task carries an equal but separate JSONObject, so cached delivery must compare
        // content, not identity.
        QueuedTask[] tasks = {new ImmediateEventTask(store, ids, payload, 1),
                new CachedEventTask(store, ids, payload, 2),
                new CachedEventTask(store, ids, new JSONObject("{\"n\":1}"), 3),
                new CacheResetTask(store), new CachedEventTask(store, ids, payload, 4)};
        TaskQueue queue = new TaskQueue();
        for (QueuedTask task : tasks) queue.enqueue(task);
        // Right after enqueueing, the second task is still pending, so the queue runs its tasks
        // one at a time.
        assertEquals(AsyncTask.Status.PENDING, tasks[1].getStatus());
        for (QueuedTask task : tasks) {
            // Waits for each task, then idles the main looper so its main-thread completion step
            // can deliver the callbacks.
            task.get(5, SECONDS);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(List.of("task-a now {\"n\":1}1", "task-a cached {\"n\":1}2",
                "task-a cached {\"n\":1}4"), heard);
        SubscriberRegistry.getInstance().subscribers.removeAll(subscribers);
    }
}
