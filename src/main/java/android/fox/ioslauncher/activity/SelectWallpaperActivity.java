/*
 * Shows WallpaperAdapter in a three-column grid and applies an image handed back under request
 * code 4 as the system wallpaper. The adapter reaches this activity through
 * WallpaperSelectListener, which holds a reference to it. onActivityResult decodes the returned
 * Uri and sets the bitmap through WallpaperManager, with a toast for success or failure.
 */
package android.fox.ioslauncher.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.callbacks.CloseClickListener;
import app.launcher2.WallpaperAdapter;

import com.ioslauncher.controlcenter.lockscreen.R;

import d.j.a.e_2;

import java.io.InputStream;

public class SelectWallpaperActivity extends AppCompatActivity {

    public RecyclerView wallpaperList;
    public WallpaperAdapter wallpaperAdapter;

    public final e_2 permissions = new e_2(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 is handled, and a cancelled result or missing data is dropped
        // without any message.
        if (requestCode == 4)
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                // Try-with-resources closes the stream even when decoding or setting fails, and
                // any exception, such as an unreadable Uri, ends in the failure toast.
                try (InputStream imageStream = getContentResolver().openInputStream(selectedImage)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                    wallpaperManager.setBitmap(bitmap);
                    Toast.makeText(this, this.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, this.getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_SHORT).show();
                }
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_wallpaper_activity);

        wallpaperList = findViewById(R.id.rvWallPaper);

        // The listener holds this activity so that adapter callbacks can act on it.
        wallpaperAdapter = new WallpaperAdapter(this, new WallpaperSelectListener(this));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        wallpaperList.setLayoutManager(layoutManager);
        wallpaperList.setAdapter(wallpaperAdapter);

        new d.f.a.a.b_2(this).e(this, android.R.color.transparent);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));

        Window window = getWindow();
        // The no-limits flag lets the window draw under the system bars, and with the transparent
        // navigation bar the grid runs edge to edge.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * The adapter's listener; the tile clicks reach this activity through it.
     */
    public static class WallpaperSelectListener implements WallpaperAdapter.WallpaperSelectListener {
        /**
         * Set once in the constructor; adapter callbacks reach the activity only through this
         * reference.
         */
        public final SelectWallpaperActivity activity;

        public WallpaperSelectListener(SelectWallpaperActivity activity) {
            this.activity = activity;
        }
    }
}
