package anim;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the RecyclerView library's item animator; the grid stand-in animates nothing.
 */
public class ListItemAnimator extends RecyclerView.ItemAnimator {
}
