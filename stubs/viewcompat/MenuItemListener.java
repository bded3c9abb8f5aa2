// Stand-in for material's navigation-item listener: told which bottom-navigation item was tapped.
package viewcompat;

import android.view.MenuItem;

public interface MenuItemListener {
    void onNavigationItemSelected(MenuItem item);
}
