package search;

import androidx.appcompat.widget.SearchView;

import com.fenletec.tevemexicana.MainActivity;

/**
 * Filters the channel grid by name as the search text changes.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Before the list has loaded there is nothing to filter.
        if (activity.adapter == null) {
            return false;
        }
        activity.adapter.filter(text);
        return true;
    }
}
