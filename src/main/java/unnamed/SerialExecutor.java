/*
 * Queues runnables and passes them to a delegate Executor in arrival order, under one shared lock.
 * execute wraps each runnable in a SerialTask and starts the queue only while active is null.
 * scheduleNext gives the queue's head to the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor
{
	public final ArrayDeque tasks;
	public final Executor delegate;
	public volatile Runnable active;
	public final Object lock;

	public SerialExecutor(Executor executor)
	{
		this.delegate = executor;
		this.tasks = new ArrayDeque();
		this.lock = new Object();
	}

	public final void scheduleNext()
	{
		synchronized (this.lock)
		{
			// poll returns null on an empty queue, which clears active so that the next execute
			// call restarts the chain.
			this.active = (Runnable) this.tasks.poll();

			if (this.active != null)
				this.delegate.execute(this.active);
		}
	}

	@Override
	public final void execute(Runnable runnable)
	{
		synchronized (this.lock)
		{
			this.tasks.add(new SerialTask(this, runnable, (byte) 9));

			if (this.active == null)
				this.scheduleNext();
		}
	}
}
