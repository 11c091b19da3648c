/*
 * Runnable that dispatches its job on the first run only. The flag is set after dispatch, so if
 * dispatch throws, a later run tries again.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class RunOnceTask implements Runnable {
    public boolean state;
    public final Dispatcher dispatcher;
    public final Job job;

    public RunOnceTask (Dispatcher dispatcher, Job job) {
        this.dispatcher = dispatcher;
        this.job = job;
    }

  @Override
  public final void run() {
    if (!state) {
      dispatcher.dispatch(job);
      state = true;
    }
  }
}
