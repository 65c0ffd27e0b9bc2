/*
 * Adapter that turns a list of launcher items into app tiles, each with an icon, a title, a click
 * listener and a long-click listener. getView inflates a tile or reuses one, picks a bundled
 * drawable for a fixed set of titles and otherwise uses the item's own icon, then sets the label.
 * Both listeners receive this adapter and the row index, so they rely on the context and apps
 * fields kept here.
 */
package app.launcher2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ioslauncher.controlcenter.lockscreen.R;

import java.util.List;

import app.model.LauncherItem;

public class AppListAdapter extends BaseAdapter {
    public static final int DEFAULT_INDEX = 0;
    public Context context;
    /**
     * The list is assigned, not copied, so changes the caller makes to it show up here once the
     * adapter is told the data changed.
     */
    public List<LauncherItem> apps;

    public AppListAdapter(Context context, List<LauncherItem> apps, int columns) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        // A recycled view is reused as it is, and every field below is set again on each call, so
        // no icon, text or listener from an earlier row is left behind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_app_item, viewGroup, false);
        }
        ConstraintLayout layoutAppItem = view.findViewById(R.id.layoutAppItem);
        String appName = apps.get(index).title;
        ImageView imgAppIcon = view.findViewById(R.id.imageViewApp);
        // Titles are matched ignoring case, so "camera" and "CAMERA" both get ic_camera. Any title
        // not in this chain falls through to the item's own icon drawable.
        if (appName.equalsIgnoreCase("Messages")) {
            imgAppIcon.setImageResource(R.drawable.ic_messages);
        } else if (appName.equalsIgnoreCase("Settings")) {
            imgAppIcon.setImageResource(R.drawable.ic_settings);
        } else if (appName.equalsIgnoreCase("Gallery")) {
            imgAppIcon.setImageResource(R.drawable.ic_gallery);
        } else if (appName.equalsIgnoreCase("Contacts")) {
            imgAppIcon.setImageResource(R.drawable.ic_contacts);
        } else if (appName.equalsIgnoreCase("Phone")) {
            imgAppIcon.setImageResource(R.drawable.ic_phone);
        } else if (appName.equalsIgnoreCase("Email")) {
            imgAppIcon.setImageResource(R.drawable.ic_mail);
        } else if (appName.equalsIgnoreCase("Camera")) {
            imgAppIcon.setImageResource(R.drawable.ic_camera);
        } else if (appName.equalsIgnoreCase("Chrome")) {
            imgAppIcon.setImageResource(R.drawable.ic_safari);
        } else if (appName.equalsIgnoreCase("Music")) {
            imgAppIcon.setImageResource(R.drawable.ic_music);
        } else if (appName.equalsIgnoreCase("Maps")) {
            imgAppIcon.setImageResource(R.drawable.ic_maps);
        } else if (appName.equalsIgnoreCase("Photos")) {
            imgAppIcon.setImageResource(R.drawable.ic_photos);
        } else if (appName.equalsIgnoreCase("Video")) {
            imgAppIcon.setImageResource(R.drawable.ic_videos);
        } else if (appName.equalsIgnoreCase("Clock")) {
            imgAppIcon.setImageResource(R.drawable.ic_clock);
        } else if (appName.equalsIgnoreCase("Calculator")) {
            imgAppIcon.setImageResource(R.drawable.ic_app_calculator);
        } else {
            imgAppIcon.setImageDrawable(apps.get(index).icon);
        }
        TextView tvAppLabel = view.findViewById(R.id.tv_app_label);
        tvAppLabel.setText(apps.get(index).title);

        layoutAppItem.setOnLongClickListener(new UninstallLongClickListener(this, index));

        layoutAppItem.setOnClickListener(new LaunchAppClickListener(this, index));
        return view;
    }
}
