/*
 * Runs Task2 objects strictly one after another. enqueue sets this queue as the task's listener
 * and appends it, and it starts a task only if none is current. When a task reports
 * onTaskFinished, the next one is polled from the deque and executed on the single-thread
 * executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs queued tasks one at a time on a single background thread.
 */
public class SerialTaskQueue implements Task2.TaskListener {

  private final ArrayDeque<Task2> taskQueue = new ArrayDeque<Task2>();
  private Task2 currentTask = null;

  private final BlockingQueue<Runnable> executorQueue = new LinkedBlockingQueue<Runnable>();
  /**
   * One core and one maximum thread with a one-second keep-alive; core threads do not time out
   * unless allowCoreThreadTimeOut is set.
   */
  private final ThreadPoolExecutor executor =
      new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, executorQueue);

  private void runNext() {
    currentTask = taskQueue.poll();
    if (currentTask != null) {
      currentTask.execute(executor);
    }
  }

  public void enqueue(Task2 task) {
    task.setListener(this);
    taskQueue.add(task);
    // Start the next task if none is running
    if (currentTask == null) {
      runNext();
    }
  }

  @Override
  public void onTaskFinished(Task2 task) {
    // Clearing first means that when the deque is empty, runNext leaves currentTask null, so the
    // next enqueue starts at once.
    currentTask = null;
    runNext();
  }
}
