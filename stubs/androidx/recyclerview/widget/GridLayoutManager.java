package androidx.recyclerview.widget;

/**
 * Stand-in for the RecyclerView library's GridLayoutManager: the RecyclerView stand-in lays its
 * items out in two columns under it.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
}
