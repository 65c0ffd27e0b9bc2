package app.launcher2;

import android.widget.Filter;

import java.util.ArrayList;

import app.model.LauncherItem;

public class SearchAppFilter extends Filter {
    public final SearchAppAdapter searchAppAdapter;


    public SearchAppFilter(SearchAppAdapter searchAppAdapter) {
        this.searchAppAdapter = searchAppAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {

        // The constraint must be non-null, because toString() is called on it directly.
        String charString = charSequence.toString();
        // This runs off the UI thread, so the adapter's list is left alone until publishResults.
        ArrayList<LauncherItem> results;
        if (charString.isEmpty()) {
            // An empty query restores allApps itself, not a copy.
            results = searchAppAdapter.allApps;
        } else {
            ArrayList<LauncherItem> filteredList = new ArrayList<>();
            for (LauncherItem appDetail : searchAppAdapter.allApps) {
                // Matching is a case-insensitive substring test on activityName, not title. For
                // example, "cam" matches any activity name containing "Camera".
                if (appDetail.activityName.toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(appDetail);
                }
            }

            results = filteredList;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The list is assigned on the UI thread just before the notify.
        searchAppAdapter.filteredApps = (ArrayList<LauncherItem>) filterResults.values;
        searchAppAdapter.notifyDataSetChanged();
    }
}
