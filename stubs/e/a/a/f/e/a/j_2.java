package e.a.a.f.e.a;

import e.a.a.b.RxObservable;
import e.a.a.b.e_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;

import java.util.concurrent.TimeUnit;

/** Short name for RxJava 3's ObservableInterval. */
public class j_2 extends RxObservable<Long> {

    public j_2(long initialDelay, long period, TimeUnit unit, e_2 scheduler) {
        super(new ObservableInterval(initialDelay, period, unit, scheduler.scheduler));
    }
}
