/*
 * Binds a list of maps to list_item rows, each map giving an "icon" drawable resource id and a
 * "text" label. getView inflates a row only when no recycled view is passed in, and stores that
 * row's two child views in an ItemHolder kept as the row's tag, so recycled rows skip
 * findViewById. Positions double as item ids.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenletec.tevemexicana.R;

import java.util.ArrayList;
import java.util.Map;

public final class ItemAdapter extends BaseAdapter {
    /**
     * The adapter holds the caller's list by reference, so each getView shows the list's contents
     * at that moment.
     */
    public final ArrayList items;
    public final LayoutInflater inflater;

    public ItemAdapter(ArrayList arrayList, LayoutInflater layoutInflater) {
        this.items = arrayList;
        this.inflater = layoutInflater;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ItemHolder itemHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.list_item, viewGroup, false);
            itemHolder = new ItemHolder();
            itemHolder.icon = view.findViewById(R.id.icon);
            itemHolder.label = view.findViewById(R.id.label);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) view.getTag();
        }
        Map map = (Map) this.items.get(position);
        Object obj = map.get("icon");
        // A missing or non-Integer icon clears the image, so a recycled row never keeps the
        // previous item's icon.
        if (obj instanceof Integer) {
            itemHolder.icon.setImageResource(((Integer) obj).intValue());
        } else {
            itemHolder.icon.setImageDrawable(null);
        }
        itemHolder.label.setText((String) map.get("text"));
        return view;
    }
}
