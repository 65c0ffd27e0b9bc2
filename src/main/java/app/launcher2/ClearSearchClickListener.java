/*
 * Resets the search page's field when its cancel button is tapped: it drops focus, hides the soft
 * keyboard and clears the text, using the pager adapter only for its context.
 */
package app.launcher2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final AppPagerAdapter appPagerAdapter;
    public final EditText searchField ;

    public ClearSearchClickListener(AppPagerAdapter appPagerAdapter, EditText searchField) {
        this.appPagerAdapter = appPagerAdapter;
        this.searchField= searchField;
    }

    @Override
    public final void onClick(View view) {
        this.searchField.clearFocus();
        ((InputMethodManager) this.appPagerAdapter.context.getSystemService("input_method")).hideSoftInputFromWindow(this.searchField.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Setting empty text notifies the field's TextWatchers just as an ordinary edit would.
        this.searchField.setText("");
    }

}
