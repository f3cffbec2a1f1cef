/*
 * Builds on Robolectric's per-method class-loader setup: the configuration the superclass makes
 * for each test method is copied into a builder, and the listed packages are added as ones the
 * sandbox loader must not load itself. Their classes therefore come from the ordinary JVM loader
 * and are the same classes in every sandbox.
 */
package com.app.xscoreslive;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for tests against the stand-in servers (stubs/server): the servers run in the test
 * JVM, outside the Android sandbox, so Robolectric's clock and looper don't touch them.
 */
public class StandInRunner extends RobolectricTestRunner {
    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs")
                .doNotAcquirePackage("io.netty")
                .doNotAcquirePackage("com.corundumstudio")
                .doNotAcquirePackage("com.fasterxml")
                .doNotAcquirePackage("org.slf4j")
                .build();
    }
}
