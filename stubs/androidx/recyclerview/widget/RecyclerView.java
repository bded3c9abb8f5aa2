// Stand-in for androidx's RecyclerView: creates and binds one child view per adapter item and lays them out in a grid; no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView attached;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Rebuilds every row of the attached view at once. */
        public final void notifyDataSetChanged() {
            // Rebuilds every child at once, unlike the real RecyclerView, which only marks its
            // data as changed and requests a new layout.
            if (attached != null) {
                attached.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public Adapter adapter;
    public LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The flag is ignored in this stub; the real RecyclerView keeps it to skip re-measuring itself
     * when the adapter's contents change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        requestLayout();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.attached = null;
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.attached = this;
        }
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Every item gets a new holder, always with view type 0, after all old children are
        // removed. The real view reuses holders and binds only the items on screen.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /** Cells per row: a grid's span count, otherwise one item per row. */
    int span() {
        // With no layout manager, this stub still lays items out one per row, while the real
        // RecyclerView skips layout altogether.
        return layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
    }

    /** Item layouts keep their margins, as in a real grid. */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int cell = Math.max(0, width - getPaddingLeft() - getPaddingRight()) / span();
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, cell - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % span() == span() - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.max(0, r - l - getPaddingLeft() - getPaddingRight()) / span();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + (i % span()) * cell + lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % span() == span() - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
