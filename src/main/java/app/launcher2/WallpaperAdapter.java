/*
 * Feeds a RecyclerView of wallpaper thumbnails: a default entry first, then one entry per
 * WallpaperType constant. Picasso loads each one, fitted and center-cropped, into the holder's
 * ImageView. Each holder installs its click listener once at creation and hands itself to
 * WallpaperPickClickListener, which can reach this adapter through the holder's wallpaperAdapter
 * field.
 */
package app.launcher2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ioslauncher.controlcenter.lockscreen.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.model.WallpaperType;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {


    /**
     * Enum constants in declaration order; adapter position p > 0 shows wallpapers[p - 1].
     */
    public WallpaperType[] wallpapers = WallpaperType.values();

    public Context context;

    public WallpaperSelectListener listener;

    public WallpaperAdapter( Context context,  WallpaperSelectListener listener) {

        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position) {

        // Position 0 shows the default wallpaper, the rest map to WallpaperType entries
        if (position == 0) {
            RequestCreator load = Picasso.get().load(R.drawable.wallpaper0);
            load.fit();
            load.centerCrop();
            // A null callback means the load runs asynchronously with no completion hook.
            load.into(holder.thumbnail, null);
            return;
        }

        // The index comes from getAdapterPosition rather than the position argument; for example,
        // position 3 loads wallpapers[2].
        RequestCreator load = Picasso.get().load(wallpapers[holder.getAdapterPosition() - 1].resourceId);
        load.fit();
        load.centerCrop();
        load.into(holder.thumbnail, null);
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder( ViewGroup parentView, int viewType) {

        // attachToRoot is false because RecyclerView attaches item views itself.
        return new WallpaperViewHolder(LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parentView, false));
    }

    @Override
    public int getItemCount() {
        // One more than the enum count to fit the default at position 0; five types give six
        // items.
        return wallpapers.length + 1;
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        /**
         * Explicit reference to the enclosing adapter, so code holding only the holder can reach
         * it.
         */
        public final WallpaperAdapter wallpaperAdapter = WallpaperAdapter.this;
        public ImageView thumbnail;

        public WallpaperViewHolder( View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.imgWallPaper);

            // The listener receives the holder rather than a position, so it can read the current
            // position when clicked, even after the item moves.
            itemView.setOnClickListener(new WallpaperPickClickListener(this));
        }
    }

    public interface WallpaperSelectListener {

    }

}
