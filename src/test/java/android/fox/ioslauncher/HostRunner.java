/*
 * Runs tests like the standard Robolectric runner, but keeps the app's own package out of bytecode
 * instrumentation so its classes load unchanged.
 */
package android.fox.ioslauncher;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The host's runner. Robolectric rewrites every class under android.*, and so this app's own
 * classes too; a rewritten class holds each method twice with its annotations, so that
 * androidx.lifecycle would run an @OnLifecycleEvent method twice for one event. A device leaves
 * the app's classes as they are, and so does this runner.
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starts from the default configuration for the method and only adds the exclusion; the
        // prefix covers every class under android.fox.ioslauncher, tests included.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentPackage("android.fox.ioslauncher")
                .build();
    }
}
