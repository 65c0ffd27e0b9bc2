/*
 * Shows the dock, bottom bar and page indicator on app pages and hides them on the two outer pages
 * when a home-screen page is selected. It reaches the pager and its adapter through MainActivity's
 * static fields, so both must be set before the first selection arrives; scroll callbacks are
 * ignored.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.MainActivity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ioslauncher.controlcenter.lockscreen.R;

public class PagerChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public PagerChangeListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

        MainActivity.viewPager.setCurrentItem(position);
        // The first and last pages hide the dock and the page indicator
        if (position == 0 || position == MainActivity.pagerAdapter.getCount() - 1) {
            // With AppPagerAdapter the count is pages.size() + 2, so with three app pages,
            // positions 0 and 4 hide these views and positions 1 to 3 show them.
            activity.findViewById(R.id.bottomLayout).setVisibility(View.GONE);
            activity.findViewById(R.id.layout_bottom_main).setVisibility(View.GONE);
            activity.findViewById(R.id.pager_indicator).setVisibility(View.GONE);
        } else {
            activity.findViewById(R.id.bottomLayout).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.layout_bottom_main).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.pager_indicator).setVisibility(View.VISIBLE);
        }
    }
}
