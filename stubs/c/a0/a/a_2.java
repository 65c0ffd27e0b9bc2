package c.a0.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * androidx.viewpager's PagerAdapter under the short method names the files override: b getCount,
 * d instantiateItem, a destroyItem, e isViewFromObject, c getItemPosition.
 */
public abstract class a_2 extends PagerAdapter {

    public abstract int b();

    public abstract Object d(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract boolean e(View view, Object object);

    public int c(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public final int getCount() {
        return b();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return d(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return e(view, object);
    }

    @Override
    public final int getItemPosition(Object object) {
        return c(object);
    }
}
