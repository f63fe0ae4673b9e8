/*
 * Fills a RecyclerView with one fixed-size ImageView for each entry in Constant.backgroundImages.
 * onCreateViewHolder sizes each view to width x height, stretches the image with FIT_XY and sends
 * taps to a ViewClickDispatcher with action 5. onBindViewHolder then sets the view's tag to the
 * position and shows the matching drawable.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Constant;

import peldero.ViewClickDispatcher;

/**
 * One item a background, width x height, tagged with its index; a tap reaches listener through
 * ViewClickDispatcher action 5.
 */
public final class ThemeAdapter extends RecyclerView.Adapter {
    /**
     * Item size in pixels. ThemeCollection passes half the screen width and a third of its height.
     */
    public final int width;
    public final int height;
    public final ThemeClickListener listener;

    public ThemeAdapter(int width, int height, ThemeClickListener listener) {
        this.width = width;
        this.height = height;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView item = new ImageView(parent.getContext());
        item.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        item.setScaleType(ImageView.ScaleType.FIT_XY);
        item.setOnClickListener(new ViewClickDispatcher(this, 5));
        return new RecyclerView.ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled across positions, so the tag is rewritten on every bind along with
        // the image.
        holder.itemView.setTag(position);
        ((ImageView) holder.itemView).setImageResource(Constant.backgroundImages[position]);
    }

    @Override
    public int getItemCount() {
        // The count comes from the array, so every position given to onBindViewHolder indexes it
        // in range.
        return Constant.backgroundImages.length;
    }
}
