/*
 * Runs queued tasks one after another. enqueue registers the queue as each task's listener and
 * adds the task to pending. startNext moves the next task into active and runs it on a
 * single-thread executor. Each completion clears active and starts the next task, so active is
 * non-null only while a task is running.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements QueuedTask.CompletionListener {
    public final ArrayDeque<QueuedTask> pending;
    public final ThreadPoolExecutor executor;
    public final BlockingQueue<Runnable> workQueue;
    public QueuedTask active;

    public TaskQueue() {
        pending = new ArrayDeque<>();
        active = null;
        workQueue = new LinkedBlockingQueue<>();
        // One core thread, one maximum thread and an unbounded queue give at most one worker
        // thread.
        executor = new ThreadPoolExecutor(
                1, // core pool size
                1, // max pool size
                1, // keepAliveTime
                TimeUnit.SECONDS,
                workQueue
        );
    }

    @Override
    public void onTaskFinished(QueuedTask task) {
        active = null;
        startNext();
    }

    public void enqueue(QueuedTask task) {
        task.setListener(this);

        pending.add(task);

        // If a task is already running, the new one waits until onTaskFinished polls it.
        if (null == active) {
            startNext();
        }
    }

    public final void startNext() {
        // poll returns null on an empty deque, which leaves active null so the next enqueue starts
        // at once.
        active = pending.poll();

        if (null != active) {
            active.execute(executor);
        }
    }


}
