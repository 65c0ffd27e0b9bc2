/*
 * RecyclerView adapter for app search results that binds each item's icon and title into a row.
 * filteredApps starts as the same list as allApps. The filter from getFilter replaces filteredApps
 * on the UI thread and then calls notifyDataSetChanged, and both getItemCount and binding read
 * whichever list is current.
 */
package app.launcher2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ioslauncher.controlcenter.lockscreen.R;

import java.util.ArrayList;

import app.model.LauncherItem;

public class SearchAppAdapter extends RecyclerView.Adapter implements Filterable {
    public ArrayList<LauncherItem> allApps, filteredApps;
    public Context context;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        /**
         * Each holder keeps its outer adapter, so the click and long-click listeners built from
         * the holder can reach the current lists and the context.
         */
        public final SearchAppAdapter adapter = SearchAppAdapter.this;
        public ImageView icon;
        public TextView label;

        public AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageViewAppSearch);
            label = itemView.findViewById(R.id.tvAppName);
            itemView.setOnClickListener(new AppLaunchClickListener(this));
            itemView.setOnLongClickListener(new AppItemLongClickListener(this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_app_item, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        // The row is looked up by the holder's adapter position rather than by the position
        // argument, and then read from filteredApps.
        int adapterPosition = appViewHolder.getAdapterPosition();
        LauncherItem appDetail = filteredApps.get(adapterPosition);
        appViewHolder.icon.setImageDrawable(appDetail.icon);
        appViewHolder.label.setText(appDetail.title);
    }

    public SearchAppAdapter(ArrayList<LauncherItem> launcherItems, Context context) {
        allApps = launcherItems;
        this.context = context;
        filteredApps = allApps;
    }

    @Override
    public int getItemCount() {
        return filteredApps.size();
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter, and every such filter works directly on this adapter's
        // lists.
        return new SearchAppFilter(this);
    }
}
