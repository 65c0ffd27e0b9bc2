package e.a.a.i;

import e.a.a.b.RxObservable;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** Short name for RxJava 3's BehaviorSubject: built with its first value, l() the value, g(v) next. */
public class a_2<T> extends RxObservable<T> {

    public a_2(T defaultValue) {
        super(BehaviorSubject.createDefault(defaultValue));
    }

    public T l() {
        return ((BehaviorSubject<T>) source).getValue();
    }

    public void g(T value) {
        ((BehaviorSubject<T>) source).onNext(value);
    }
}
