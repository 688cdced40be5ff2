/*
 * Checks that the running Application is a CYJHAplication that has made CYJHExceptionLogPost the
 * default uncaught-exception handler, and that a crash handed to that handler reaches the back
 * end's /log as one log holding the exception's stack trace.
 */
package com.teltario.api.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.teltario.stub.BackEndStandIn;
import com.teltario.toolspublic.CYJHExceptionLogPost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CYJHAplicationTest {
    @Test
    public void crashIsPostedToTheBackEndLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CYJHAplication);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CYJHExceptionLogPost.getInstance(), handler);
        BackEndStandIn backEnd = new BackEndStandIn();
        backEnd.start(app);
        try {
            // The handler is called directly on the test thread. Its post runs on a thread it
            // waits up to five seconds for, so the log is normally stored before the server is
            // stopped in finally.
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash for the log"));
        } finally {
            backEnd.stop();
        }
        // Exactly one log is expected, because a new BackEndStandIn starts with an empty list.
        assertEquals(1, backEnd.logs.size());
        assertTrue(backEnd.logs.get(0).contains("IllegalStateException: crash for the log"));
    }
}
