/* Stand-in for AndroidX RecyclerView: a layout of spanCount columns. */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        columns = Math.max(1, spanCount);
    }
}
