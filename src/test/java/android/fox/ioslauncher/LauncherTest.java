/*
 * Drives the launcher's main activity on a simulated device with the host's 28 installed apps. It
 * checks the home page, the grid pages, the search page, the dock and indicator, the wallpaper and
 * the storage snackbar. Most tests start the activity through startLauncher and then read its
 * static pager, adapter and app list; app(i) decides which title and package each position should
 * show. Launch and uninstall checks consume the next started intent from the activity's shadow, so
 * each click is followed by exactly one such read. The last three tests build adapters and filters
 * directly on small hand-made app lists.
 */
package android.fox.ioslauncher;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.fox.ioslauncher.activity.MainActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher2.AppListAdapter;
import app.launcher2.AppPagerAdapter;
import app.launcher2.SearchAppAdapter;
import app.launcher2.SearchAppFilter;
import app.model.LauncherItem;

import com.ioslauncher.controlcenter.lockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fixed 411 by 731 dp screen gives layout-dependent checks the same sizes on every run.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class LauncherTest {

    /**
     * setup takes the activity through create, start, resume and visible; idling the main looper
     * then runs work posted during start-up before any assertion.
     */
    public static MainActivity startLauncher() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(launcher.getMainLooper()).idle();
        return launcher;
    }

    /**
     * Reads the activity's static app list, so positions follow the order the launcher holds its
     * apps in, not necessarily LABELS order.
     */
    public static LauncherItem app(int index) {
        return (LauncherItem) MainActivity.apps.get(index);
    }

    /**
     * Only the two flags are compared, through a mask, so other flags on the intent do not fail
     * the check; getNextStartedActivity also consumes the intent.
     */
    public static void assertLaunched(MainActivity launcher, String packageName) {
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(packageName, intent.getComponent().getPackageName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * A long press opens a confirmation dialog, and its positive button is pressed. The looper is
     * idled before the started intent is read, and that intent must be a delete request for
     * package:<name>.
     */
    public static void assertUninstallAsked(MainActivity launcher, View item, String packageName) {
        item.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(launcher.getMainLooper()).idle();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:" + packageName, intent.getDataString());
    }

    @Test
    public void homePageShowsTheDateAndTheFirstFourAppsWhichLaunch() {
        MainActivity launcher = startLauncher();
        assertEquals(4, MainActivity.pagerAdapter.getCount()); // home, two grid pages of 24, search
        TextView date = launcher.findViewById(R.id.txtCalendarDate);
        // The expected date is built from today's date with the same pattern in US locale, so the
        // check holds on any day.
        assertEquals(new SimpleDateFormat("EEE MMM-dd-yyyy", Locale.US).format(Calendar.getInstance().getTime()), date.getText().toString());
        int[] slots = {R.id.layoutAppItem0, R.id.layoutAppItem1, R.id.layoutAppItem2, R.id.layoutAppItem3};
        int[] labels = {R.id.tv_app_label0, R.id.tv_app_label1, R.id.tv_app_label2, R.id.tv_app_label3};
        // Each of the four home slots must show the title of the app at the same index and launch
        // that app's package.
        for (int i = 0; i < 4; i++) {
            assertEquals(app(i).title, ((TextView) launcher.findViewById(labels[i])).getText().toString());
            launcher.findViewById(slots[i]).performClick();
            assertLaunched(launcher, app(i).packageName);
        }
        launcher.findViewById(R.id.imgVoice).performClick();
        assertEquals("android.intent.action.VOICE_COMMAND", shadowOf(launcher).getNextStartedActivity().getAction());
        launcher.findViewById(R.id.grCalendar).performClick();
        assertEquals("content://com.android.calendar/time", shadowOf(launcher).getNextStartedActivity().getDataString());
    }

    @Test
    public void gridPagesShowEveryAppWhichLaunchesOrUninstalls() {
        MainActivity launcher = startLauncher();
        // Page 2 is the second grid page; it is set without smooth scrolling, then the looper is
        // idled so the pager lays that page out.
        MainActivity.viewPager.setCurrentItem(2, false);
        shadowOf(launcher.getMainLooper()).idle();
        GridView grid = null;
        // The pager keeps neighbouring pages as children too, so the grid is picked by its
        // adapter, not by child position; if none matches, grid stays null and the next line
        // throws.
        for (int i = 0; i < MainActivity.viewPager.getChildCount(); i++) {
            GridView page = MainActivity.viewPager.getChildAt(i).findViewById(R.id.appGridView);
            if (page != null && page.getAdapter() == MainActivity.pagerAdapter.gridAdapter) {
                grid = page;
            }
        }
        // 28 labels minus the 24 on the first grid page leaves 4 items here.
        assertEquals(HostApplication.LABELS.length - 24, grid.getAdapter().getCount());
        // Child 1 of the second grid page is overall index 24 + 1 = 25, hence app(25).
        View item = grid.getChildAt(1);
        assertEquals(app(25).title, ((TextView) item.findViewById(R.id.tv_app_label)).getText().toString());
        item.findViewById(R.id.layoutAppItem).performClick();
        assertLaunched(launcher, app(25).packageName);
        // The same item view is used, so the click and the long press both target the app at index
        // 25.
        assertUninstallAsked(launcher, item.findViewById(R.id.layoutAppItem), app(25).packageName);
    }

    @Test
    public void searchPageFiltersLaunchesUninstallsAndClears() throws Exception {
        MainActivity launcher = startLauncher();
        MainActivity.viewPager.setCurrentItem(3, false);
        shadowOf(launcher.getMainLooper()).idle();
        EditText search = launcher.findViewById(R.id.editTextSearch);
        RecyclerView results = launcher.findViewById(R.id.rvSearchApp);
        search.requestFocus();
        // The upper-case query must still find exactly the Camera app, which shows that search
        // ignores case.
        search.setText("CAMERA");
        // Filtering publishes its results later. The test waits until both the adapter count and
        // the laid-out child count reach one before clicking.
        Host.waitFor(() -> results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        String camera = HostApplication.packageOf("Camera");
        results.getChildAt(0).performClick();
        assertLaunched(launcher, camera);
        assertUninstallAsked(launcher, results.getChildAt(0), camera);

        View cancel = launcher.findViewById(R.id.btnCancelFindApp);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Cancel must empty the query, and the empty query brings back all 28 apps.
        cancel.performClick();
        assertEquals("", search.getText().toString());
        Host.waitFor(() -> results.getAdapter().getItemCount() == HostApplication.LABELS.length);
    }

    @Test
    public void dockBarAndIndicatorHideOnTheFirstAndLastPageOnly() {
        MainActivity launcher = startLauncher();
        // Indexed by page: home (0) and search (3) hide the dock, its background and the
        // indicator, and both grid pages show them.
        int[] expected = {View.GONE, View.VISIBLE, View.VISIBLE, View.GONE};
        // The order 1, 0, 2, 3 leaves the first page before coming back to it, so page 0 is also
        // checked after a real page change.
        for (int page : new int[]{1, 0, 2, 3}) {
            MainActivity.viewPager.setCurrentItem(page, false);
            for (int id : new int[]{R.id.bottomLayout, R.id.layout_bottom_main, R.id.pager_indicator}) {
                assertEquals("page " + page, expected[page], launcher.findViewById(id).getVisibility());
            }
        }
    }

    @Test
    public void wallpaperShowsBlurredBehindThePagesAndThePanelWithStorageAccess() throws Exception {
        // Granted before start so the launcher can read the wallpaper while it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity launcher = startLauncher();
        ViewGroup panel = launcher.findViewById(R.id.slideWallPaperContainer);
        ViewGroup bottom = launcher.findViewById(R.id.bottomBackgroundContainer);
        // Blurry adds its blurred copy over each container.
        Host.waitFor(() -> panel.getChildCount() == 2 && bottom.getChildCount() == 1);
        // isShown also requires every parent to be visible, so the wallpaper must not be hidden
        // behind a gone container.
        assertTrue(launcher.findViewById(R.id.imgMainWallPager).isShown());
    }

    @Test
    public void deniedStorageShowsTheSnackbar() {
        MainActivity launcher = startLauncher();
        // Denying the storage request is what brings up the snackbar that PreviewTest's helper
        // then checks.
        Host.answerPermissions(launcher, false);
        PreviewTest.assertSnackbarOpensSettings(launcher);
    }

    @Test
    public void pagesAndHomeSlotsFollowTheAppCount() {
        MainActivity launcher = startLauncher();
        int[] slots = {R.id.layoutAppItem0, R.id.layoutAppItem1, R.id.layoutAppItem2, R.id.layoutAppItem3};
        // For 0 to 5 apps the pager always has three pages (home, one grid page, search), so
        // pagesOf yields one page even for an empty list.
        for (int count = 0; count <= 5; count++) {
            List<LauncherItem> apps = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                apps.add(new LauncherItem("App" + i, "com.app" + i, null, "com.app" + i + ".Main"));
            }
            AppPagerAdapter adapter = new AppPagerAdapter(launcher, MainActivity.pagesOf(apps), MainActivity.COLUMNS);
            assertEquals(3, adapter.getCount());
            // Instantiating position 0 into a throwaway container builds the home page without a
            // real pager.
            View home = (View) adapter.instantiateItem(new FrameLayout(launcher), 0);
            for (int slot = 0; slot < 4; slot++) {
                // Slots past the app count become INVISIBLE rather than GONE, which keeps the
                // row's spacing; e.g. with 2 apps slots 0 and 1 are visible and slots 2 and 3 are
                // invisible.
                assertEquals("apps " + count + " slot " + slot, slot < count ? View.VISIBLE : View.INVISIBLE, home.findViewById(slots[slot]).getVisibility());
            }
        }
        List<LauncherItem> many = new ArrayList<>();
        for (int i = 0; i < 49; i++) {
            many.add(new LauncherItem("App" + i, "com.app" + i, null, "com.app" + i + ".Main"));
        }
        // 49 apps split into pages of 24 gives 24 + 24 + 1.
        assertEquals(Arrays.asList(24, 24, 1), Arrays.asList(MainActivity.pagesOf(many).get(0).items.size(),
                MainActivity.pagesOf(many).get(1).items.size(), MainActivity.pagesOf(many).get(2).items.size()));
    }

    @Test
    public void namedSystemAppsShowTheBundledIconsAndOthersTheirOwn() {
        MainActivity launcher = startLauncher();
        ColorDrawable own = new ColorDrawable();
        // Both apps share the same own drawable. Only the title equal to chrome, ignoring case,
        // swaps to the bundled icon; Chromium, which merely starts with that name, keeps its own.
        AppListAdapter adapter = new AppListAdapter(launcher, Arrays.asList(new LauncherItem("chrome", "c", own, "c.Main"),
                new LauncherItem("Chromium", "d", own, "d.Main")), MainActivity.COLUMNS);
        ImageView named = adapter.getView(0, null, new FrameLayout(launcher)).findViewById(R.id.imageViewApp);
        // getCreatedFromResId tells which resource the shown drawable was loaded from.
        assertEquals(R.drawable.ic_safari, shadowOf(named.getDrawable()).getCreatedFromResId());
        ImageView other = adapter.getView(1, null, new FrameLayout(launcher)).findViewById(R.id.imageViewApp);
        assertSame(own, other.getDrawable());
    }

    @Test
    public void searchMatchesTheActivityNameIgnoringCaseAndEmptyRestoresAll() {
        // Titles and activity names are crossed: the title Camera belongs to PhotoActivity and the
        // title Snap to CameraActivity, so each query shows which field is matched.
        ArrayList<LauncherItem> apps = new ArrayList<>(Arrays.asList(
                new LauncherItem("Camera", "com.a", null, "com.a.PhotoActivity"),
                new LauncherItem("Snap", "com.b", null, "com.b.CameraActivity")));
        SearchAppAdapter adapter = new SearchAppAdapter(apps, RuntimeEnvironment.getApplication());
        SearchAppFilter filter = new SearchAppFilter(adapter);
        // Filtering runs off the UI thread on a device: the shown list changes only when published.
        filter.performFiltering("cAm");
        // performFiltering only computes a result; the adapter still holds the very same list.
        assertSame(apps, adapter.filteredApps);
        filter.filter("cAm");
        // cAm matches com.b.CameraActivity and not the title Camera, so matching uses the activity
        // name, case-insensitively.
        assertEquals(Arrays.asList(apps.get(1)), adapter.filteredApps);
        filter.filter("PHOTO");
        assertEquals(Arrays.asList(apps.get(0)), adapter.filteredApps);
        filter.filter("");
        // The empty query restores the original list instance, not a copy.
        assertSame(apps, adapter.filteredApps);
    }
}
