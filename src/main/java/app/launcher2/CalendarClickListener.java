/*
 * Opens a calendar view by firing a VIEW intent on the calendar provider's content URI with a
 * "time" path appended, started from the pager adapter's context.
 */
package app.launcher2;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

public final class CalendarClickListener implements View.OnClickListener {

    public final AppPagerAdapter appPagerAdapter;

    public CalendarClickListener(AppPagerAdapter appPagerAdapter) {
        this.appPagerAdapter = appPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        appPagerAdapter.context.startActivity(new Intent("android.intent.action.VIEW", CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build()));
    }
}
