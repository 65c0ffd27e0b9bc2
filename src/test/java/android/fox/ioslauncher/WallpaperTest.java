/*
 * Robolectric checks of wallpaper choosing. In SelectWallpaperActivity's 12-tile grid, tile 0
 * starts an image chooser whose result, under request code 4, is decoded and set as the system
 * wallpaper. Other tiles first need the storage permission and then open WallpaperPreviewActivity
 * with a drawable id in the "WALL_PAPER" extra. The preview shows that drawable, and its OK button
 * asks for the permission before setting the wallpaper and finishing. The static helpers start
 * either screen, click a tile and read back what the WallpaperManager shadow stored, and outcomes
 * are read from toasts, started intents and isFinishing.
 */
package android.fox.ioslauncher;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.fox.ioslauncher.activity.SelectWallpaperActivity;
import android.fox.ioslauncher.activity.WallpaperPreviewActivity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WallpaperType;

import com.ioslauncher.controlcenter.lockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * clickTile needs the tile's view holder to exist, and findViewHolderForAdapterPosition gives null
 * for a tile that is not laid out, which would make clickTile throw NullPointerException; a test
 * clicks position 11, so the screen must be tall enough for the grid to lay it out.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WallpaperTest {

    public static SelectWallpaperActivity startPicker() {
        return Robolectric.buildActivity(SelectWallpaperActivity.class).setup().get();
    }

    public static void clickTile(SelectWallpaperActivity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.rvWallPaper);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Reads the bitmap the WallpaperManager shadow holds for FLAG_SYSTEM; it stays null until
     * something is set, which the request-code-5 check relies on.
     */
    public static Bitmap systemWallpaper() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void pickedImageBecomesTheSystemWallpaper() {
        SelectWallpaperActivity picker = startPicker();
        assertEquals(12, picker.wallpaperAdapter.getItemCount());
        clickTile(picker, 0);
        // The picker starts a chooser: the GET_CONTENT intent sits inside it under EXTRA_INTENT,
        // and request code 4 is the code whose result the picker acts on.
        ShadowActivity.IntentForResult chooser = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(4, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A 4x4 PNG is served for this URI so the picker can decode it, and the width checked
        // below is that 4; the stream is registered once, so the code-4 call depends on the code-5
        // call leaving it unread.
        Uri image = Uri.parse("content://photos/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(picker.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        // Another request code is not the picker's
        picker.onActivityResult(5, Activity.RESULT_OK, new Intent().setData(image));
        assertNull(systemWallpaper());
        picker.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(4, systemWallpaper().getWidth());
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableImageGivesTheFailureToast() {
        SelectWallpaperActivity picker = startPicker();
        // The intent carries no data URI, so there is no image to open and the failure toast is
        // expected.
        picker.onActivityResult(4, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to set wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tileOpensThePreviewOfItsWallpaperOnceStorageIsGranted() {
        SelectWallpaperActivity picker = startPicker();
        // Tile 11 raises a storage request first; the preview intent is only looked for after
        // Host.answerPermissions grants it.
        clickTile(picker, 11);
        Host.answerPermissions(picker, true);
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails this check just as a wrong id
        // would.
        assertEquals(WallpaperType.WALL_PAPER11.resourceId, preview.getIntExtra("WALL_PAPER", 0));
    }

    @Test
    public void deniedStorageOnATileShowsTheSnackbarAndTheToolbarCloses() {
        SelectWallpaperActivity picker = startPicker();
        clickTile(picker, 1);
        Host.answerPermissions(picker, false);
        PreviewTest.assertSnackbarOpensSettings(picker);

        // The toolbar's navigation button is an ImageButton child with no id known here, so every
        // ImageButton child is clicked; that press must finish the picker.
        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(picker.isFinishing());
    }

    public static WallpaperPreviewActivity startPreview(int extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperPreviewActivity.class).putExtra("WALL_PAPER", extra);
        return Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup().get();
    }

    @Test
    public void previewShowsTheWallpaperAndOkSetsIt() throws Exception {
        WallpaperPreviewActivity preview = startPreview(R.drawable.wallpaper3);
        ImageView image = preview.findViewById(R.id.imgBgWallPaper);
        // The drawable need not be in place when setup returns, so the test waits for it before
        // pressing OK.
        Host.waitFor(() -> image.getDrawable() != null);

        preview.findViewById(R.id.btnWallPaperOk).performClick();
        // OK only asks for the permission; nothing is set and the preview does not finish until
        // the answer arrives.
        assertFalse(preview.isFinishing());
        Host.answerPermissions(preview, true);
        assertTrue(WallpaperManager.getInstance(preview).hasResourceWallpaper(R.drawable.wallpaper3));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewWithStorageDeniedShowsTheSnackbar() throws Exception {
        PurchaseTest.purchase(0);
        // Denied on the application shadow, so the permission check fails and OK must raise a
        // request, which answerPermissions then refuses.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WallpaperPreviewActivity preview = startPreview(R.drawable.wallpaper3);
        preview.findViewById(R.id.btnWallPaperOk).performClick();
        Host.answerPermissions(preview, false);
        assertFalse(preview.isFinishing());
        // Material's snackbar_action view exists only while a snackbar with an action button is
        // showing.
        assertNotNull(preview.findViewById(com.google.android.material.R.id.snackbar_action));
        preview.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // This string is the Settings.ACTION_APPLICATION_DETAILS_SETTINGS action.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(preview).getNextStartedActivity().getAction());
    }

    @Test
    public void missingWallpaperClosesThePreview() {
        // -1 names no drawable, so setup already shows "Image error" and finishes the preview.
        WallpaperPreviewActivity preview = startPreview(-1);
        assertEquals("Image error", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }
}
