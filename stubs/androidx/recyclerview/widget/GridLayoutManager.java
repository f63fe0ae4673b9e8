package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the RecyclerView library's GridLayoutManager: the RecyclerView stand-in lays its
 * items out in spanCount columns under it.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
