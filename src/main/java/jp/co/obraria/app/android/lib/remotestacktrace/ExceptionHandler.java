/*
 * Installs itself once as the default uncaught-exception handler and wraps the handler that was
 * there before. A crash writes its trace to a new file and is then passed on. saveStackTrace is
 * also public, so caught exceptions can be saved the same way, as Consts.saveException does.
 */
package jp.co.obraria.app.android.lib.remotestacktrace;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Keeps the stack trace of an uncaught exception in the app's files, under stacktraces/, then
 * hands the exception on to the handler that was there before.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static final String DIRECTORY = "stacktraces";

    /**
     * Static, set by register; uncaughtException uses it to find the files folder.
     */
    private static Context sContext;
    private final Thread.UncaughtExceptionHandler mPrevious;

    private ExceptionHandler(Thread.UncaughtExceptionHandler previous) {
        mPrevious = previous;
    }

    /**
     * Installs the handler once; a later call only points it at the given context's files.
     */
    public static synchronized void register(Context context) {
        sContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check, a second register would wrap the handler around itself and each
        // crash would be saved twice.
        if (!(current instanceof ExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        saveStackTrace(sContext, e);
        if (mPrevious != null) {
            // The previous handler runs after the file is written, so the usual crash handling
            // still takes place.
            mPrevious.uncaughtException(thread, e);
        }
    }

    public static void saveStackTrace(Context context, Throwable e) {
        File dir = new File(context.getFilesDir(), DIRECTORY);
        dir.mkdirs();
        // The file name is the milliseconds, a dash and the nanoTime, so two traces in the same
        // millisecond still get different names.
        File file = new File(dir, System.currentTimeMillis() + "-" + System.nanoTime() + ".stacktrace");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            e.printStackTrace(writer);
        } catch (IOException io) {
            // A trace that cannot be written is only printed, and the exception carries on to the
            // previous handler.
            io.printStackTrace();
        }
    }
}
