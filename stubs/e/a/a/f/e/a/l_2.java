package e.a.a.f.e.a;

import e.a.a.b.RxObservable;
import e.a.a.b.e_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;

/** Short name for RxJava 3's ObservableObserveOn. */
public class l_2<T> extends RxObservable<T> {

    public l_2(RxObservable<T> upstream, e_2 scheduler, boolean delayError, int bufferSize) {
        super(new ObservableObserveOn<>(upstream.source, scheduler.scheduler, delayError, bufferSize));
    }
}
