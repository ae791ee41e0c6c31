/*
 * Each test gets a fresh MainActivity driven through Robolectric's setup, plus the React context
 * held by the application's ReactInstanceManager. RecordingPromise keeps the arguments of the last
 * resolve or reject and counts every settlement, so tests can check both the outcome and how many
 * calls answered.
 */
package com.altarex;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does: MainApplication from the manifest, then MainActivity resumed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected ReactApplicationContext reactContext;

    @BeforeClass
    public static void noNativeLibraries() {
        // Runs once for the class, before any startApp builds the React host.
        SoLoader.setInTestMode();
    }

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume, so anything it does on
        // resume has already run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Read after setup, so it is the context the app holds once the activity is up.
        reactContext = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
    }

    /** What a module's promise was settled with. */
    public static class RecordingPromise implements Promise {
        /**
         * Each field keeps the last call's arguments; a reject after a resolve leaves value as it
         * was, so tests reset code or compare settled.
         */
        public Object value;
        public String code;
        public String message;
        /**
         * Counts resolves and rejects together; for example, two successful calls and one
         * rejection give 3.
         */
        public int settled;

        @Override
        public void resolve(Object value) {
            this.value = value;
            settled++;
        }

        @Override
        public void reject(String code, String message) {
            this.code = code;
            this.message = message;
            settled++;
        }
    }
}
