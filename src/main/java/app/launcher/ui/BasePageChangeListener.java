package app.launcher.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members of its own; everything comes from the implemented pager interface.
 */
public abstract class BasePageChangeListener implements ViewPager.i_2 {
}
