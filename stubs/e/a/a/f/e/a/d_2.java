package e.a.a.f.e.a;

import e.a.a.b.RxObservable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;

/** Short name for RxJava 3's ObservableDoOnEach (onNext, onError, onComplete, onAfterTerminate). */
public class d_2<T> extends RxObservable<T> {

    public d_2(RxObservable<T> upstream, e.a.a.e.b_2<? super T> onNext, e.a.a.e.b_2<? super Throwable> onError,
               e.a.a.e.a_2 onComplete, e.a.a.e.a_2 onAfterTerminate) {
        super(new ObservableDoOnEach<>(upstream.source, onNext, onError, onComplete, onAfterTerminate));
    }
}
