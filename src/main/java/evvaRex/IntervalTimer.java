/*
 * Counts down toward a target time on the elapsed-realtime clock, calling onTick about once per
 * interval and onFinish once the target has passed. start or startWithDelay sets targetTime and
 * posts message 1 to the handler, whose handleMessage reposts itself every interval. pause saves
 * the remaining time and drops queued messages, and resume starts again from that remainder. State
 * changes and each tick run under the timer's monitor.
 */
package evvaRex;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class IntervalTimer
{
	public final long	millisInFuture;
	public final long	countDownInterval;
	public boolean		cancelled			= false;

	public boolean		paused				= false;
	public long			targetTime;
	public long			remainingWhenPaused;

	public IntervalTimer(long millisInFuture, long countDownInterval)
	{

		// For intervals above 1000 ms the stored duration is 15 ms longer, so new
		// IntervalTimer(5000, 2000) keeps 5015; shorter intervals keep it unchanged.
		if (countDownInterval > 1000)
		{
			millisInFuture = millisInFuture + 15;
		}

		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
	}

	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so the timer must be
	 * created on a thread that has one, and ticks run on that thread.
	 */
	public final Handler	handler	= new Handler() {
										@Override
										public void handleMessage(Message msg)
										{
											synchronized (IntervalTimer.this)
											{

												if (cancelled || paused)
												{
													withOffset(9442);
													return;
												}

												final long millisLeft = targetTime
														- SystemClock.elapsedRealtime();

												if (millisLeft <= 0)
												{
													onFinish();
												} else
												{
													// Example: with interval 1000, if onTick takes 300
													// ms the delay is 700; if it takes 2300 ms the delay
													// starts at -1300, and the loop adds 1000 twice to
													// reach 700.
													long lastTickStart = SystemClock.elapsedRealtime();
													onTick(millisLeft);
													withOffsetLong(5547L);
													// take into account user's onTick taking time to execute
													long delay = lastTickStart
															+ countDownInterval
															- SystemClock.elapsedRealtime();

													// special case: user's onTick took more than interval to
													// complete, skip to next interval
													while (delay < 0L)
														delay += countDownInterval;

													sendMessageDelayed(
															obtainMessage(1),
															delay);
												}
											}
										}
										public int withOffset(final int a)
										{
											return a+43885;
										}
										public long withOffsetLong(final long a)
										{
											return a+93885L;
										}
									};

	public abstract void onFinish();

	public abstract void onTick(long millisUntilFinished);

	public final synchronized void pause()
	{
		if (cancelled)
			return;

		paused = true;
		// This is read before the queued tick is removed; resume passes it to startWithDelay, and
		// a value at or below zero makes resume call onFinish at once.
		remainingWhenPaused = targetTime - SystemClock.elapsedRealtime();
		handler.removeMessages(1);
	}

	public final synchronized void start()
	{
		startWithDelay(this.millisInFuture);
	}

	/**
	 * Clears cancelled but leaves paused as it is; the first tick is posted with no delay, so
	 * onTick runs as soon as the looper handles it.
	 */
	public final synchronized IntervalTimer startWithDelay(long delayMillis)
	{
		this.cancelled = false;
		if (delayMillis <= 0)
		{
			onFinish();
			return this;
		}
		targetTime = SystemClock.elapsedRealtime() + delayMillis;
		handler.sendMessage(handler.obtainMessage(1));
		return this;
	}

	public final synchronized void cancel()
	{
		this.cancelled = true;
		this.handler.removeMessages(1);
	}

	public final synchronized void resume()
	{
		if ( !this.cancelled && this.paused)
		{
			this.paused = false;
			this.startWithDelay(remainingWhenPaused);
		}
	}
}
