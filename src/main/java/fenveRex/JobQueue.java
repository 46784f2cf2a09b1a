/*
 * enqueue appends a task and starts it only when nothing is running. Each finished task clears
 * current and pulls the next one from pending, so tasks run in enqueue order until pending is
 * empty.
 */
package fenveRex;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one after another on a single worker thread
public class JobQueue implements BaseTask.TaskListener {

    public final ArrayDeque<BaseTask> pending = new ArrayDeque<>();
    public BaseTask current = null;
    public final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    /**
     * Core and maximum pool sizes are both 1, so tasks cannot overlap, and the unbounded queue
     * never rejects work.
     */
    public final ThreadPoolExecutor executor =
        new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue);

    @Override
    public void onTaskFinished(BaseTask task) {
        current = null;
        runNext();
    }

    public void enqueue(BaseTask task) {
        task.setListener(this);
        pending.add(task);
        if (current == null) runNext();
    }

    public final void runNext() {
        BaseTask next = pending.poll();
        // current becomes null when pending is empty, which lets the next enqueue start at once.
        current = next;
        if (next != null) {
            next.executeOn(executor);
        }
    }

}
