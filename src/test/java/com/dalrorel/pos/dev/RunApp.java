package com.dalrorel.pos.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app under Robolectric without a test build step: java ... app.pos.dev.RunApp */
public final class RunApp {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Boolean.getBoolean("app.native") ? NativeAppSession.class : AppSession.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
