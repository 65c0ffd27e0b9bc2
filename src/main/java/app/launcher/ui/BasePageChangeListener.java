package app.launcher.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members of its own; everything comes from the extended pager listener.
 */
public abstract class BasePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
