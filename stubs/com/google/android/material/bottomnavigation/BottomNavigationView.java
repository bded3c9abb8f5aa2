// Stand-in for material's BottomNavigationView: one tappable label per item of the app:menu menu, reporting taps to its listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import viewcompat.MenuItemListener;

public class BottomNavigationView extends LinearLayout {
    public final Menu menu;
    public MenuItemListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A popup menu is the public way to get an empty framework Menu to inflate into.
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        // Exclusive, so checking one item unchecks the others.
        menu.setGroupCheckable(0, true, true);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView cell = new TextView(context);
            cell.setText(item.getTitle());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
                setSelectedItemId(item.getItemId());
            });
            addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(MenuItemListener listener) {
        this.listener = listener;
    }

    /** Marks the item and its label as selected without telling the listener. */
    public void setSelectedItemId(int id) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == id) {
                item.setChecked(true);
            }
            getChildAt(i).setSelected(item.getItemId() == id);
        }
    }
}
