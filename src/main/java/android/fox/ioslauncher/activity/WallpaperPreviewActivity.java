/*
 * Loads the drawable named by the intent into a full-screen ImageView and wires the OK button.
 * Storage access is requested only when requestStoragePermission is called, and
 * WallpaperResultCallback receives the outcome.
 */
package android.fox.ioslauncher.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.launcher.callbacks.ApplyClickListener;
import app.launcher.callbacks.WallpaperResultCallback;

import com.ioslauncher.controlcenter.lockscreen.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import d.j.a.e_2;

import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Full-screen preview of the wallpaper whose drawable id arrives in the "WALL_PAPER" extra, with an
 * OK button handled by ApplyClickListener.
 */
public class WallpaperPreviewActivity extends AppCompatActivity {

    public ImageView wallpaperView;
    public View okButton;

    /**
     * -1 stands for no wallpaper; onCreate replaces it with the intent extra, which defaults to 0
     * when absent.
     */
    public int wallpaperResId = -1;

    public final e_2 permissions = new e_2(this);

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_preview_activity);

        new d.f.a.a.b_2(this).e(this, android.R.color.transparent);

        wallpaperView = findViewById(R.id.imgBgWallPaper);

        okButton = findViewById(R.id.btnWallPaperOk);

        wallpaperResId = getIntent().getIntExtra("WALL_PAPER", 0);

        if (wallpaperResId == -1) {
            Toast.makeText(this, getString(R.string.image_error), Toast.LENGTH_SHORT).show();
            this.finish();
        }

        try {
            // Picasso rejects a resource id of 0, so a missing extra ends in the catch below and
            // the image view stays empty.
            RequestCreator request = Picasso.get().load(wallpaperResId);
            // fit waits for the view's laid-out size and resizes to it, and centerCrop then fills
            // that box and crops what spills over.
            request.fit();
            request.centerCrop();
            request.into(wallpaperView, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        okButton
            .setOnClickListener(new ApplyClickListener(this));

        Window window = getWindow();
        // The same edge-to-edge window setup as SelectWallpaperActivity.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }


    public final void requestStoragePermission() {
        //Request read access to external storage
        permissions.b("android.permission.READ_EXTERNAL_STORAGE")
            .subscribe(new WallpaperResultCallback(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }
}
