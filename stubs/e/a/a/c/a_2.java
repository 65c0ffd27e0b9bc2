package e.a.a.c;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Short names for RxJava 3's CompositeDisposable: c add, d clear, e dispose. */
public class a_2 {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void d() {
        disposables.clear();
    }

    public void e() {
        disposables.dispose();
    }
}
