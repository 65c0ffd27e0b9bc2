package c.o;

/** Short names for androidx.lifecycle's Lifecycle: a_2 is its event enum, same names as Lifecycle.Event. */
public abstract class e_2 {

    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
