/*
 * Builds the launcher's home pages for a ViewPager: a shortcuts-and-search page first, then one
 * grid page per LauncherItemList, then an app search page last. instantiateItem picks the layout
 * by position, wires listeners that keep this adapter for its context, adds the view to the
 * container and returns that view as the page key, which isViewFromObject and destroyItem rely on.
 * The first page's four quick-launch slots read pages.get(0).items, so pages must hold at least
 * one list.
 */
package app.launcher2;

import android.app.Activity;
import android.content.Context;
import android.fox.ioslauncher.activity.MainActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ioslauncher.controlcenter.lockscreen.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.ads.AdHelper;
import app.model.LauncherItem;
import app.model.LauncherItemList;

public class AppPagerAdapter extends PagerAdapter {

    /**
     * Replaced each time a grid page is instantiated, so it holds the adapter of the most recently
     * built grid page, not the page on screen.
     */
    public AppListAdapter gridAdapter;
    public Context context;
    /**
     * Each entry feeds one grid page; the grid at pager position p shows entry p - 1.
     */
    public List<LauncherItemList> pages;
    /**
     * Column count handed to every grid's AppListAdapter.
     */
    public int columns;

    public AppPagerAdapter(Context context, List<LauncherItemList> pages, int columns) {

        this.context = context;
        this.pages = pages;
        this.columns = columns;
    }

    // One extra page before the app pages and one after them
    @Override
    public int getCount() {

        // For example, three app pages give a count of 5: positions 0 and 4 are the outer pages
        // and 1 to 3 are grids.
        return pages.size() + 2;

    }

    @Override
    public boolean isViewFromObject( View view,  Object obj) {
        // Pages are keyed by their own root view, because instantiateItem returns the view it
        // added.
        return view == obj;
    }

    @Override
    public void destroyItem( ViewGroup viewGroup, int position, Object obj) {
        // obj is the view instantiateItem returned for that position, so the cast holds.
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getItemPosition( Object object) {
        // POSITION_UNCHANGED means notifyDataSetChanged never rebuilds or moves existing pages;
        // data changes show only in pages instantiated afterwards.
        return POSITION_UNCHANGED;
    }

    @Override
    public Object instantiateItem( ViewGroup container, final int position) {

        // Positions 0 and getCount() - 1 are the two outer pages; every position between them is a
        // grid.
        if (position == 0 || position == getCount() - 1) {

            if (position == 0) {
                // Inflated with attachToRoot false and added to the container explicitly below, so
                // the same view can be returned as the page key.
                ViewGroup layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.first_pager_layout, container, false);

                layout.findViewById(R.id.btnSearchGoogle).setOnClickListener(new GlobalSearchClickListener(this));


                layout.findViewById(R.id.imgVoice).setOnClickListener(new VoiceCommandClickListener(this));

                TextView textView = layout.findViewById(R.id.txtCalendarDate);
                // US-English format with day name, abbreviated month, then day and year joined by
                // dashes; it is set once when the page is built and does not refresh itself.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM-dd-yyyy", Locale.US);
                textView.setText(simpleDateFormat.format(Calendar.getInstance().getTime()));
                // The shortcuts reuse the item list of the first grid page, the one at position 1.
                ArrayList<LauncherItem> apps = pages.get(0).items;
                // A null list skips every slot, leaving them as inflated.
                if (apps != null) {
                    ViewGroup layoutAppItem0 = layout.findViewById(R.id.layoutAppItem0);
                    ViewGroup layoutAppItem1 = layout.findViewById(R.id.layoutAppItem1);
                    ViewGroup layoutAppItem2 = layout.findViewById(R.id.layoutAppItem2);
                    ViewGroup layoutAppItem3 = layout.findViewById(R.id.layoutAppItem3);
                    ImageView image0 = layout.findViewById(R.id.imageViewApp0);
                    ImageView image1 = layout.findViewById(R.id.imageViewApp1);
                    ImageView image2 = layout.findViewById(R.id.imageViewApp2);
                    ImageView image3 = layout.findViewById(R.id.imageViewApp3);
                    TextView txt_label_0 = layout.findViewById(R.id.tv_app_label0);
                    TextView txt_label_1 = layout.findViewById(R.id.tv_app_label1);
                    TextView txt_label_2 = layout.findViewById(R.id.tv_app_label2);
                    TextView txt_label_3 = layout.findViewById(R.id.tv_app_label3);
                    int size = apps.size();
                    // Only the first min(size, 4) slots are made visible and filled. For example,
                    // 2 apps show slots 0 and 1, and 6 apps fall to default and show only the
                    // first four.
                    switch (size) {
                        case 0:
                            break;
                        case 1:
                            layoutAppItem0.setVisibility(View.VISIBLE);
                            image0.setImageDrawable(apps.get(0).icon);
                            txt_label_0.setText(apps.get(0).title);
                            // Each slot's listener receives the whole list and reads the item for
                            // its slot when tapped.
                            layoutAppItem0.setOnClickListener(new FirstAppStarter(this, apps));
                            break;
                        case 2:
                            layoutAppItem1.setVisibility(View.VISIBLE);
                            layoutAppItem0.setVisibility(View.VISIBLE);
                            image0.setImageDrawable(apps.get(0).icon);
                            txt_label_0.setText(apps.get(0).title);
                            image1.setImageDrawable(apps.get(1).icon);
                            txt_label_1.setText(apps.get(1).title);
                            layoutAppItem0.setOnClickListener(new FirstAppOpener(this, apps));
                            layoutAppItem1.setOnClickListener(new SecondAppLauncher(this, apps));
                            break;
                        case 3:
                            layoutAppItem0.setVisibility(View.VISIBLE);
                            layoutAppItem1.setVisibility(View.VISIBLE);
                            layoutAppItem2.setVisibility(View.VISIBLE);
                            image0.setImageDrawable(apps.get(0).icon);
                            txt_label_0.setText(apps.get(0).title);
                            image1.setImageDrawable(apps.get(1).icon);
                            txt_label_1.setText(apps.get(1).title);
                            image2.setImageDrawable(apps.get(2).icon);
                            txt_label_2.setText(apps.get(2).title);
                            layoutAppItem0.setOnClickListener(new FirstAppRunner(this, apps));
                            layoutAppItem1.setOnClickListener(new SecondAppOpener(this, apps));
                            // FirstRowAppClickListener launches apps.get(2), which matches this
                            // third slot.
                            layoutAppItem2.setOnClickListener(new FirstRowAppClickListener(this, apps));
                            break;
                        default:
                            layoutAppItem0.setVisibility(View.VISIBLE);
                            layoutAppItem1.setVisibility(View.VISIBLE);
                            layoutAppItem2.setVisibility(View.VISIBLE);
                            layoutAppItem3.setVisibility(View.VISIBLE);
                            image0.setImageDrawable(apps.get(0).icon);
                            txt_label_0.setText(apps.get(0).title);
                            image1.setImageDrawable(apps.get(1).icon);
                            txt_label_1.setText(apps.get(1).title);
                            image2.setImageDrawable(apps.get(2).icon);
                            txt_label_2.setText(apps.get(2).title);
                            image3.setImageDrawable(apps.get(3).icon);
                            txt_label_3.setText(apps.get(3).title);
                            layoutAppItem0.setOnClickListener(new FirstAppLauncher(this, apps));
                            layoutAppItem1.setOnClickListener(new SecondAppStarter(this, apps));
                            layoutAppItem2.setOnClickListener(new ThirdAppLauncher(this, apps));
                            layoutAppItem3.setOnClickListener(new FourthAppLauncher(this, apps));
                            break;
                    }
                }
                layout.findViewById(R.id.grCalendar).setOnClickListener(new CalendarClickListener(this));
                // If the context is not an Activity, the cast throws inside the try, is logged,
                // and the page still shows without the ad.
                if (!AdHelper.isPurchased()) {
                    try {
                        AdHelper.loadNativeAd((Activity) this.context, layout.findViewById(R.id.adsNativeView));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // The page is added before it is returned, as ViewPager expects from
                // instantiateItem.
                container.addView(layout);
                return layout;
            } else {

                ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.last_pager_layout, container, false);
                EditText editText = viewGroup.findViewById(R.id.editTextSearch);
                RecyclerView recyclerView = viewGroup.findViewById(R.id.rvSearchApp);
                final View btn_cancel = viewGroup.findViewById(R.id.btnCancelFindApp);
                // MainActivity's static app list must be non-null and an ArrayList when this page
                // is created, or the raw cast fails.
                final SearchAppAdapter searchAppAdapter = new SearchAppAdapter((ArrayList) MainActivity.apps, this.context);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(searchAppAdapter);
                editText.setOnFocusChangeListener(new FocusVisibilityListener(btn_cancel));
                // Cancel clears focus, hides the keyboard and empties the field; emptying the
                // field fires the watcher added next.
                btn_cancel.setOnClickListener(new ClearSearchClickListener(this, editText));
                // The watcher is given searchAppAdapter, the same adapter the result list shows.
                editText.addTextChangedListener(new SearchTextWatcher(this, searchAppAdapter));

                container.addView(viewGroup);
                return viewGroup;
            }
        }

        // The grid at pager position p shows pages.get(p - 1); for example, position 1 shows the
        // first list.
        gridAdapter = new AppListAdapter(this.context, pages.get(position - 1).items, columns);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.layout_viewpager_row, container, false);
        ((GridView) viewGroup.findViewById(R.id.appGridView)).setAdapter(gridAdapter);
        // Added to the container before being returned, like the two outer pages.
        container.addView(viewGroup);

        return viewGroup;
    }

}
