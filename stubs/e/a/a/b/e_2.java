package e.a.a.b;

import io.reactivex.rxjava3.core.Scheduler;

/** Short name for RxJava 3's Scheduler; holds the real scheduler. */
public class e_2 {

    public final Scheduler scheduler;

    public e_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
