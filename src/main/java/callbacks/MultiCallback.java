/*
 * Routes taps on the Info screen's bottom navigation to the player, settings or a share message,
 * using the owner that the InfoActivity constructor sets. The player and settings screens open
 * with clear-top and single-top flags and no transition, so an existing instance comes forward
 * instead of a new one stacking up.
 */
package callbacks;

import android.content.Intent;
import android.view.MenuItem;

import com.fenletec.tevemexicana.InfoActivity;
import com.fenletec.tevemexicana.MainActivity;
import com.fenletec.tevemexicana.R;
import com.fenletec.tevemexicana.Setting;

import network.ManifestParser;

import viewcompat.MenuItemListener;

/**
 * Kind 0 is the Info screen's bottom navigation, which moves between screens as DelegatingWrapper
 * kinds 17 and 18 do from the others. Kind 2 stands as the Smooth Streaming manifest parser.
 */
public final class MultiCallback implements MenuItemListener, ManifestParser {
    public final int kind;
    public final Object owner;

    public MultiCallback(InfoActivity infoActivity) {
        this.kind = 0;
        this.owner = infoActivity;
    }

    /**
     * Leaves owner null; only the InfoActivity constructor supplies the screen that the navigation
     * handler casts owner to.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    @Override
    public void onNavigationItemSelected(MenuItem menuItem) {
        InfoActivity info = (InfoActivity) owner;
        int itemId = menuItem.getItemId();
        // Ids are checked one by one, and an id that matches none of them does nothing.
        if (itemId == R.id.playerfragment) {
            Intent intent = new Intent(info.getBaseContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            info.startActivity(intent);
            // Passing zero for both animations makes the switch look like a tab change.
            info.overridePendingTransition(0, 0);
        } else if (itemId == R.id.infofragment) {
            // Info is already showing.
            info.overridePendingTransition(0, 0);
        } else if (itemId == R.id.sharefragment) {
            // Share hands a plain-text message to an app that accepts ACTION_SEND; no flags are
            // set, so Info stays underneath.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.streamapp");
            intent.setType("text/plain");
            info.startActivity(intent);
        } else if (itemId == R.id.settingfragment) {
            Intent intent = new Intent(info.getBaseContext(), Setting.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            info.startActivity(intent);
            info.overridePendingTransition(0, 0);
        }
    }
}
