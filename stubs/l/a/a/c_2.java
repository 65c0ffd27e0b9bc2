package l.a.a;

import org.greenrobot.eventbus.EventBus;

/** Short names for greenrobot's EventBus: b() the default bus, f(event) post. */
public class c_2 {

    public static final c_2 DEFAULT = new c_2(EventBus.getDefault());

    public final EventBus bus;

    public c_2(EventBus bus) {
        this.bus = bus;
    }

    public static c_2 b() {
        return DEFAULT;
    }

    public void f(Object event) {
        bus.post(event);
    }
}
