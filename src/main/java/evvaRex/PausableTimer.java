/*
 * Drives repeated onTick calls through a handler message that reposts itself every
 * countDownInterval, and cancel, pause, resume and restart control that loop. baseTime is set to
 * now minus the start delay, and each tick reports now minus baseTime. So the reported value
 * starts at the delay and grows with elapsed time. pause saves that value, and resume passes it
 * back as the new delay, continuing from where it stopped.
 */
package evvaRex;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import app.text.StringDecoder;

public abstract class PausableTimer
{
	public final long			millisInFuture;
	public final long			countDownInterval;
	public boolean				cancelled			= false;

	public boolean				paused				= false;
	public long					baseTime;
	public long					remainingWhenPaused;

	private static final int	MSG					= 1;
	public final boolean		disabled			= false;

	public PausableTimer(long millisInFuture, long countDownInterval)
	{
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
	}

	public final synchronized void cancel()
	{
		this.cancelled = true;
		this.handler.removeMessages(MSG);
	}

	public final synchronized void pause()
	{
		if (cancelled)
			return;

		paused = true;
		remainingWhenPaused = SystemClock.elapsedRealtime() - baseTime;
		handler.removeMessages(MSG);
	}

	/**
	 * Clears both flags and posts a tick without changing baseTime, so the reported value
	 * continues from the old base, including any time spent paused.
	 */
	public final synchronized void restart()
	{
		this.cancelled = false;
		this.paused = false;
		handler.removeMessages(MSG);
		handler.sendMessage(handler.obtainMessage(MSG));
	}

	public final synchronized void resume()
	{
		if ( !this.cancelled && this.paused)
		{
			this.paused = false;
			this.startWithDelay(remainingWhenPaused);
		}
	}

	public boolean isFinished()
	{
		return false;
	}

	public abstract void onFinish();

	public abstract void onTick(long millisUntilFinished);

	public final synchronized void start()
	{
		startWithDelay(this.millisInFuture);
	}

	public final synchronized PausableTimer startWithDelay(long delayMillis)
	{
		this.cancelled = false;
		if (delayMillis <= 0)
		{
			onFinish();
			return this;
		}
		// Example: startWithDelay(3000) puts baseTime 3000 ms in the past, so the first tick
		// reports about 3000 and a tick 1000 ms later reports about 4000.
		baseTime = SystemClock.elapsedRealtime() - delayMillis;
		// Dropping any queued message first keeps one tick chain when start is called while the
		// timer is already running.
		handler.removeMessages(MSG);
		handler.sendMessage(handler.obtainMessage(MSG));
		return this;
	}

	public final Handler	handler	= new Handler() {
										@Override
										public void handleMessage(Message msg)
										{
											synchronized (PausableTimer.this)
											{

												if (cancelled || paused)
												{
													withSuffix(StringDecoder.decode("",""));
													withSuffixAlt(StringDecoder.decode("",""));
													return;
												}

												final long millisLeft = SystemClock
														.elapsedRealtime() - baseTime;

												if (millisLeft <= 0)
												{
													onFinish();
												} else
												{
													onTick(millisLeft);
													// The repost uses a fixed delay, with no allowance
													// for time spent in onTick.
													sendMessageDelayed(
															obtainMessage(MSG),
															countDownInterval);
												}
											}
										}
										public String withSuffix(final String a)
										{
											return a + StringDecoder.decode("","");
										}
										public String withSuffixAlt(final String a)
										{
											return a + StringDecoder.decode("","");
										}
									};
}
