package com.zalralin.tv.remote.control;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import manager.AdsManagerHolder;

/**
 * Base of the app's tests. Robolectric creates a new RokuApp for each test in one JVM, while a
 * process starts the app once: what the start sets up process-wide is put back after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetProcessState() {
        // The subscription SDK may only be set up once per process.
        AdsManagerHolder.INSTANCE.initialized = false;
    }
}
