package app.model;

import com.ioslauncher.controlcenter.lockscreen.R;

/**
 * Eleven wallpaper choices, each mapped to a drawable resource id.
 */
public enum WallpaperType {
    WALL_PAPER1(R.drawable.wallpaper1),
    WALL_PAPER2(R.drawable.wallpaper2),
    WALL_PAPER3(R.drawable.wallpaper3),
    WALL_PAPER4(R.drawable.wallpaper4),
    WALL_PAPER5(R.drawable.wallpaper5),
    WALL_PAPER6(R.drawable.wallpaper6),
    WALL_PAPER7(R.drawable.wallpaper7),
    WALL_PAPER8(R.drawable.wallpaper8),
    WALL_PAPER9(R.drawable.wallpaper9),
    WALL_PAPER10(R.drawable.wallpaper10),
    WALL_PAPER11(R.drawable.wallpaper11);

    /**
     * For example, WALL_PAPER3 has ordinal 2 and resourceId R.drawable.wallpaper3.
     */
    public final int resourceId;

    WallpaperType(int resourceId) {
        this.resourceId = resourceId;
    }
}
