package e.a.a.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's Observable under the short names the files call: k(scheduler) is subscribeOn,
 * i(onNext, onError, onComplete) is subscribe. The short-named operators extend it.
 */
public class RxObservable<T> {

    public final Observable<T> source;

    public RxObservable(Observable<T> source) {
        this.source = source;
    }

    public RxObservable<T> k(e_2 scheduler) {
        return new RxObservable<>(source.subscribeOn(scheduler.scheduler));
    }

    public Disposable i(e.a.a.e.b_2<? super T> onNext, e.a.a.e.b_2<? super Throwable> onError, e.a.a.e.a_2 onComplete) {
        return source.subscribe(onNext, onError, onComplete);
    }
}
