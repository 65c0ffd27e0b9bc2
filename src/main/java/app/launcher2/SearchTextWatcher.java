/*
 * On every change, passes the whole current text to the search adapter's filter, not just the
 * changed span. The before and after callbacks do nothing, so filtering happens only through
 * onTextChanged.
 */
package app.launcher2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the search page's list with each change of the search text.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final AppPagerAdapter appPagerAdapter;
    public final SearchAppAdapter searchAppAdapter;

    public SearchTextWatcher(AppPagerAdapter appPagerAdapter, SearchAppAdapter searchAppAdapter) {
        this.appPagerAdapter = appPagerAdapter;
        this.searchAppAdapter = searchAppAdapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchAppAdapter.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
