package com.calriria.doctor.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside a test run (see README.md): hands one Robolectric session
 * ({@link LaunchSession}) to JUnit's runner, which is the only way Robolectric builds its sandbox.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
