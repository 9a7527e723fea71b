package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The main-thread scheduler for observeOn: every task is posted to a Handler on the main Looper,
 * so observers touching views run on the UI thread. main() and mainThread() return the same
 * instance.
 */
public final class MainSchedulers {
    private static volatile Scheduler mainScheduler;

    private MainSchedulers() {
    }

    public static Scheduler main() {
        // Created on first use, when the main Looper certainly exists.
        Scheduler scheduler = mainScheduler;
        if (scheduler == null) {
            synchronized (MainSchedulers.class) {
                scheduler = mainScheduler;
                if (scheduler == null) {
                    scheduler = new LooperScheduler(new Handler(Looper.getMainLooper()));
                    mainScheduler = scheduler;
                }
            }
        }
        return scheduler;
    }

    public static Scheduler mainThread() {
        return main();
    }

    /**
     * Posts work to one Handler; a delay becomes postDelayed.
     */
    static final class LooperScheduler extends Scheduler {
        private final Handler handler;

        LooperScheduler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            PostedTask task = new PostedTask(handler, RxJavaPlugins.onSchedule(run));
            handler.postDelayed(task, Math.max(0L, unit.toMillis(delay)));
            return task;
        }

        @Override
        public Worker createWorker() {
            return new LooperWorker(handler);
        }
    }

    /**
     * Each message carries the worker as its token, so dispose removes every task the worker
     * still has queued at once.
     */
    static final class LooperWorker extends Scheduler.Worker {
        private final Handler handler;
        private volatile boolean disposed;

        LooperWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) {
                return Disposables.disposed();
            }
            PostedTask task = new PostedTask(handler, RxJavaPlugins.onSchedule(run));
            Message message = Message.obtain(handler, task);
            message.obj = this;
            handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
            // A dispose that raced with the post must not leave the task queued.
            if (disposed) {
                handler.removeCallbacks(task);
                return Disposables.disposed();
            }
            return task;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * One queued task; disposing it takes it off the queue, and a task already running is let
     * finish. Errors go to RxJavaPlugins like on the other schedulers.
     */
    static final class PostedTask implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;
        private volatile boolean disposed;

        PostedTask(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            if (disposed) {
                return;
            }
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
