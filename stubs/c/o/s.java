package c.o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Method;

/**
 * Short names for androidx.lifecycle's ProcessLifecycleOwner: k the instance, h its lifecycle,
 * a(observer) adds an observer whose methods marked with {@link r} run on the process events.
 */
public class s {

    public static final s k = new s();

    public final Registry h = new Registry();

    public static class Registry {

        public void a(final i_2 observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                for (Method method : observer.getClass().getMethods()) {
                    r marker = method.getAnnotation(r.class);
                    if (marker != null && (marker.value() == e_2.a_2.ON_ANY || marker.value().name().equals(event.name()))) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            });
        }
    }
}
