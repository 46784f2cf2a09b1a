/*
 * Shows a list of IconItem entries as icon rows and keeps one row selected. setItems replaces the
 * list and redraws it. onBindViewHolder draws a highlight behind the selected row's icon, puts the
 * item's icon resource on the badge view and routes the row's click to onItemClick. A click stores
 * the new selection, passes the item's text resource to the listener and redraws every row, which
 * clears the old highlight.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BitmapLoader;

import com.talent.billiards.balls.merge.R;

import model.IconItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconHolder> {

    public static class IconHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public ImageView badge;

        public IconHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so binding does not search the view tree
            // again.
            icon = itemView.findViewById(R.id.i82Il0lL8bTi);
            badge = itemView.findViewById(R.id.velsaNia);
        }
    }

    public List<IconItem> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    public int selectedPosition = 0;
    public OnIconSelectedListener listener;

    public void setItems(List<IconItem> items) {
        // The list is kept by reference, so later changes to it appear only after another notify
        // call.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnIconSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @NotNull
    @Override
    public IconHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bEAl824a, parent, false);
        return new IconHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IconHolder holder, int position) {
        if (selectedPosition == position) {
            holder.icon.setBackground(BitmapLoader.loadDrawable(holder.itemView.getContext(), R.mipmap.bEAl824a));
        }else {
            // Resource id 0 removes the background, which a recycled holder may still carry from a
            // selected row.
            holder.icon.setBackgroundResource(0);
        }
        holder.badge.setBackground(BitmapLoader.loadDrawable(holder.itemView.getContext(), items.get(position).getIconRes()));

        holder.itemView.setOnClickListener(v -> onItemClick(holder, position, v));
    }

    public final void onItemClick(@NonNull IconHolder holder, int position, View v) {
        // A holder whose row was removed or not yet laid out reports NO_POSITION. Returning early
        // keeps the click from acting on a stale row.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }

        selectedPosition = holder.getAdapterPosition();
        if (null != listener) {
            listener.onIconSelected(items.get(position).getTextRes());
        }

        // A whole-list refresh redraws both the previously selected row and the newly selected
        // one.
        notifyDataSetChanged();
    }

    public interface OnIconSelectedListener {
        void onIconSelected(int icon);
    }
}
