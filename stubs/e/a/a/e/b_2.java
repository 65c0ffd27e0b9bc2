package e.a.a.e;

import io.reactivex.rxjava3.functions.Consumer;

/** Short name for RxJava 3's Consumer: a(value) is accept. */
public interface b_2<T> extends Consumer<T> {

    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
