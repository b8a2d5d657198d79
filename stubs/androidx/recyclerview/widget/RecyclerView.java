/* Stand-in for AndroidX RecyclerView: shows every adapter item at once, in rows of the layout manager's
   columns (no recycling or scrolling of its own). */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        refresh();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.view = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.view = this;
        }
        refresh();
    }

    void refresh() {
        removeAllViews();
        if (adapter != null && layoutManager != null) {
            fill(adapter, layoutManager.columns);
        }
    }

    private <VH extends ViewHolder> void fill(Adapter<VH> adapter, int columns) {
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // This stub creates a new holder for every item on each refresh and always passes view
            // type 0, while AndroidX recycles holders and takes the type from the adapter's
            // getItemViewType.
            VH holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
            row.addView(holder.itemView, new LayoutParams(0, height, 1));
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public abstract int getItemCount();

        /**
         * This stub rebuilds every row at once, while AndroidX only marks the data changed and
         * rebinds on the next layout pass.
         */
        public final void notifyDataSetChanged() {
            if (view != null) {
                view.refresh();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        int columns = 1;
    }
}
