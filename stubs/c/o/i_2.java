package c.o;

import androidx.lifecycle.LifecycleObserver;

/** Short name the files use for androidx.lifecycle's LifecycleObserver. */
public interface i_2 extends LifecycleObserver {
}
