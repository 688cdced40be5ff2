/*
 * Default handler for uncaught exceptions: posts the stack trace as plain text to the back end's
 * /log, then hands the exception on to the handler that was the default before init.
 */
package com.teltario.toolspublic;

import android.content.Context;

import com.teltario.http.CYJHRequestManager;
import com.teltario.msdk.CYJHBaseCore;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CYJHExceptionLogPost implements Thread.UncaughtExceptionHandler {
    /** How long a crash waits for its log to be posted. */
    private static final long POST_WAIT_MILLIS = 5000;
    private static final CYJHExceptionLogPost INSTANCE = new CYJHExceptionLogPost();

    private Context context;
    private Thread.UncaughtExceptionHandler previousHandler;

    public static CYJHExceptionLogPost getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init keeps the first one's previous handler instead of chaining to itself.
        if (current != this) {
            previousHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter trace = new StringWriter();
        ex.printStackTrace(new PrintWriter(trace));
        final String log = trace.toString();
        final String url = CYJHRequestManager.serverUrl(context) + "/log";
        // Android refuses network on the main thread, so the post runs on its own thread.
        Thread post = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    CYJHRequestManager.post(url, log, "text/plain");
                } catch (IOException e) {
                    CYJHBaseCore.sendLog("崩溃日志上传失败 " + e);
                }
            }
        });
        post.start();
        try {
            post.join(POST_WAIT_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex);
        }
    }
}
