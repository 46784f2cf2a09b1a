/*
 * Enqueues notify, cached-notify and reset jobs that share one in-memory payload store. It waits
 * for each job in turn and idles the main looper so its results reach subscribers. Two subscribers
 * are registered but only job-a is targeted, and the expected log shows which jobs are heard and
 * through which callback.
 */
package fenveRex;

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
public class JobQueueTest {

    @Test
    public void tasksRunInTurnAndTellOnlyTheirSubscribersOfNewPayloads() throws Exception {
        List<String> heard = new ArrayList<>();
        List<Subscriber> subscribers = new ArrayList<>();
        for (String id : List.of("job-a", "job-b")) subscribers.add(new Subscriber(id, new Subscriber.EventCallback() {
            public void onImmediateEvent(String json, long t) { heard.add(id + " now " + json + t); }
            public void onCachedEvent(String json, long t) { heard.add(id + " cached " + json + t); }
        }));
        SubscriberRegistry.getInstance().subscribers.addAll(subscribers);
        // A single-slot array lets the anonymous JsonSource read and replace the stored payload.
        JSONObject[] stored = {null};
        BaseTask.JsonSource store = new BaseTask.JsonSource() {
            public JSONObject getPayload() { return stored[0]; }
            public void setPayload(JSONObject data) { stored[0] = data; }
        };
        HashSet<String> ids = new HashSet<>(List.of("job-a"));
        JSONObject payload = new JSONObject("{\"n\":1}");
        // Expected log: job 1 reaches job-a through onImmediateEvent, job 2 through onCachedEvent,
        // job 3, carrying an equal payload, is not heard, and after the reset job 4 is heard
        // again. job-b never hears anything since it is not in ids.
        BaseTask[] tasks = {new NotifyJob(store, ids, payload, 1),
                new CachedNotifyJob(store, ids, payload, 2),
                new CachedNotifyJob(store, ids, new JSONObject("{\"n\":1}"), 3),
                new ResetJob(store), new CachedNotifyJob(store, ids, payload, 4)};
        JobQueue queue = new JobQueue();
        for (BaseTask task : tasks) queue.enqueue(task);
        // Right after enqueueing, the second task must not have started yet.
        assertEquals(AsyncTask.Status.PENDING, tasks[1].getStatus());
        for (BaseTask task : tasks) {
            // get waits up to five seconds for the background work, and the idle after it lets the
            // main-thread completion run before the next task is awaited.
            task.get(5, SECONDS);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(List.of("job-a now {\"n\":1}1", "job-a cached {\"n\":1}2",
                "job-a cached {\"n\":1}4"), heard);
        // Removes just these two subscribers from the shared registry so later tests do not hear
        // them.
        SubscriberRegistry.getInstance().subscribers.removeAll(subscribers);
    }
}
