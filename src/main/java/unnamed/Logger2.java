/*
 * Every public method ends in write, which drops lines below WARN while debug is off, and then in
 * text, which puts the position found by caller() in front and renders null, a Throwable or any
 * other object. The many aliases differ only in level and in any fixed text they add, so the
 * caller prefix is what tells their output apart. The debug flag is static state shared by all
 * callers, and any thread may switch it with setDebug or reset.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * The app's logger. Every message goes to android.util.Log under the tag "Vault" and starts with
 * the calling class and method, so the short event methods (logFinish(), logClose(), ...) still
 * tell where they were called. Debug, verbose and info lines are written only while debug
 * output is on (the default); warnings and errors always. DebugLog, AppLog, LogUtil, LogUtils
 * and Logger are other names for this class.
 */
public class Logger2 {
    public static final String TAG = "Vault";
    private static final boolean DEFAULT_DEBUG = true;
    /**
     * volatile, so a change made on one thread is seen by logging calls on other threads.
     */
    private static volatile boolean debug = DEFAULT_DEBUG;

    protected Logger2() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** Puts the logger back to its default output level. */
    public static void reset() {
        debug = DEFAULT_DEBUG;
    }

    /** "Class.method(line)" of the first caller outside the logger classes. */
    static String caller() {
        // The new Throwable records the stack at this point. The walk starts at the innermost
        // frame, which is caller() itself, and skips every logger frame. So a chain such as
        // logGranted → logPermissionGranted → i → write → text → caller falls through to the app's
        // own frame.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String cls = element.getClassName();
            if (!isLoggerClass(cls)) {
                // Only the simple class name is kept: for a.b.Foo the cut starts after the last
                // dot, and a name without a dot gives -1 + 1 = 0, the whole name; inner classes
                // keep their $ part, as in Foo$1.
                String simple = cls.substring(cls.lastIndexOf('.') + 1);
                return simple + "." + element.getMethodName() + "(" + element.getLineNumber() + ")";
            }
        }
        // Reached only when every frame on the stack belongs to a logger class.
        return "?";
    }

    private static boolean isLoggerClass(String cls) {
        // Names are compared exactly; these six classes are the ones whose frames are skipped.
        return cls.equals(Logger2.class.getName()) || cls.equals(DebugLog.class.getName())
                || cls.equals(AppLog.class.getName()) || cls.equals(LogUtil.class.getName())
                || cls.equals(LogUtils.class.getName()) || cls.equals(Logger.class.getName());
    }

    private static String text(Object msg) {
        String where = caller();
        // A null message gives just the caller position, which is how the no-argument variants
        // such as d() and e() mark a spot.
        if (msg == null) {
            return where;
        }
        if (msg instanceof Throwable) {
            // A Throwable is written with its full stack trace instead of its toString.
            return where + ": " + Log.getStackTraceString((Throwable) msg);
        }
        return where + ": " + msg;
    }

    static void write(int priority, String tag, Object msg) {
        // VERBOSE, DEBUG and INFO are below WARN in android.util.Log, so they are dropped while
        // debug is false, and WARN and ERROR always pass. The check comes before text(), so a
        // dropped line costs no stack walk.
        if (priority < Log.WARN && !debug) {
            return;
        }
        // Log.println takes the priority as a value, so one method serves every level. The tag is
        // TAG except for calls from tagDebug and tagInfo.
        Log.println(priority, tag, text(msg));
    }

    // ---- levels ----

    public static void v(Object msg) {
        write(Log.VERBOSE, TAG, msg);
    }

    public static void v() {
        v(null);
    }

    public static void d(Object msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void d() {
        d(null);
    }

    public static void i(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void i() {
        i(null);
    }

    public static void w(Object msg) {
        write(Log.WARN, TAG, msg);
    }

    public static void w() {
        w(null);
    }

    public static void e(Object msg) {
        write(Log.ERROR, TAG, msg);
    }

    public static void e() {
        e(null);
    }

    public static void debug(Object msg) {
        d(msg);
    }

    public static void info(Object msg) {
        i(msg);
    }

    public static void warn(Object msg) {
        w(msg);
    }

    public static void error(Object msg) {
        e(msg);
    }

    public static void error() {
        e(null);
    }

    public static void log(Object msg) {
        d(msg);
    }

    public static void log() {
        d(null);
    }

    public static void print(Object msg) {
        d(msg);
    }

    public static void print() {
        d(null);
    }

    public static void logObject(Object msg) {
        d(msg);
    }

    public static void logDebug(Object msg) {
        d(msg);
    }

    public static void logInfo(Object msg) {
        i(msg);
    }

    public static void logInfo() {
        i(null);
    }

    public static void logMessage(Object msg) {
        i(msg);
    }

    public static void logWarn(Object msg) {
        w(msg);
    }

    public static void logWarning(Object msg) {
        w(msg);
    }

    public static void logError(Object msg) {
        e(msg);
    }

    public static void logError() {
        e(null);
    }

    public static void logErrorMessage(Object msg) {
        e(msg);
    }

    public static void tagDebug(String tag, Object msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void tagInfo(String tag, Object msg) {
        write(Log.INFO, tag, msg);
    }

    /** Logs where it was called from. */
    public static void trace() {
        d("trace");
    }

    public static void logTrace() {
        trace();
    }

    /** Logs the current call stack. */
    public static void logStack() {
        // The trace is turned into a String first and logged as a plain DEBUG message, so it does
        // not go through the Throwable branch of text.
        d(Log.getStackTraceString(new Throwable("stack")));
    }

    public static void logBoolean(boolean value) {
        d(String.valueOf(value));
    }

    public static void logList(List<?> list) {
        // For a list of three items this writes "list(3): [a, b, c]", where the bracketed part
        // comes from List.toString.
        d(list == null ? "list: null" : "list(" + list.size() + "): " + list);
    }

    public static void logInitTime(Object msg) {
        i(msg);
    }

    /**
     * Adds a fixed prefix and logs at WARN, so the line appears even with debug output off; the
     * same holds for logFingerprintFailed.
     */
    public static void logNoOverlayPermission(Object msg) {
        w("no overlay permission: " + msg);
    }

    public static void logFingerprintFailed(Object msg) {
        w("fingerprint failed: " + msg);
    }

    // ---- named events ----

    public static void logEvent() {
        d("event");
    }

    public static void logLaunch() {
        i("launch");
    }

    public static void logFinish() {
        d("finish");
    }

    public static void logClose() {
        d("close");
    }

    public static void logCancel() {
        d("cancel");
    }

    public static void logCallback() {
        d("callback");
    }

    public static void logDismissed() {
        d("dismissed");
    }

    public static void logMenuCreated() {
        d("menu created");
    }

    public static void logSearchViewEvent() {
        d("search view event");
    }

    public static void logLoadMore() {
        d("load more");
    }

    public static void logIntroFinished() {
        i("intro finished");
    }

    public static void logFailure() {
        w("failure");
    }

    public static void logPermission() {
        d("permission");
    }

    public static void logPermissionGranted() {
        i("permission granted");
    }

    /**
     * Writes the same line as logPermissionGranted, and so does logGuarantee. The prefix still
     * names the code that called the alias, because every logger frame is skipped.
     */
    public static void logGranted() {
        logPermissionGranted();
    }

    public static void logGuarantee() {
        logPermissionGranted();
    }

    public static void logPermissionDenied() {
        w("permission denied");
    }

    public static void logDenied() {
        logPermissionDenied();
    }

    public static void logDeny() {
        logPermissionDenied();
    }

    public static void logPermissionClose() {
        d("permission dialog closed");
    }
}
