/*
 * Shows ListItem entries as two-line text rows whose colors depend on position and selection. Row
 * 0 is styled as a header. Every other row gets a divider and either the selected or the
 * unselected color set. The row's text comes from the item's title and subtitle string resources.
 * setItems ignores null and otherwise replaces the list and redraws all rows. No code in this
 * class changes selectedPosition after construction, so it changes only through the public field.
 */
package app.ui.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talent.billiards.balls.merge.R;

import model.ListItem;
import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextHolder> {

    public List<ListItem> items = new ArrayList<>();
    /**
     * Defaults to 1 because row 0 is the header, so the first real row starts selected. A value of
     * 0 would highlight nothing, since row 0 always takes the header branch.
     */
    public int selectedPosition = 1;
    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        // The first row is a header: no divider and a transparent background.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        if (position == 0) {
            holder.container.setBackgroundColor(Color.TRANSPARENT);
            holder.title.setTextColor(Color.parseColor(StringDecoder.decode("","")));
            holder.subtitle.setTextColor(Color.parseColor(StringDecoder.decode("","")));
        }else {
            // Both branches set the background and both text colors, because a recycled holder
            // keeps whatever colors it was last bound with.
            if (selectedPosition == position) {
                holder.container.setBackgroundColor(Color.parseColor(StringDecoder.decode("","")));
                holder.title.setTextColor(Color.parseColor(StringDecoder.decode("","")));
                holder.subtitle.setTextColor(Color.parseColor(StringDecoder.decode("","")));
            }else {
                holder.container.setBackgroundColor(Color.parseColor(StringDecoder.decode("","")));
                holder.title.setTextColor(Color.parseColor(StringDecoder.decode("","")));
                holder.subtitle.setTextColor(Color.parseColor(StringDecoder.decode("","")));
            }
        }

        // Text is set from resource ids, so getTextRes and getSubtitleRes must return valid string
        // resource ids.
        holder.title.setText(items.get(position).getTextRes());
        holder.subtitle.setText(items.get(position).getSubtitleRes());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ListItem> items) {
        // A null list is ignored, which leaves the current rows in place and skips the refresh.
        if (items == null) {
            return;
        }

        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b24TIAtD4rL, parent, false);
        return new TextHolder(view);
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView title;
        public TextView subtitle;
        public LinearLayout container;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            // The layout inflated in onCreateViewHolder must contain all four ids, or the matching
            // fields stay null and binding fails.
            divider = itemView.findViewById(R.id.iALErTI);
            title = itemView.findViewById(R.id.iBaETt4l2b);
            subtitle = itemView.findViewById(R.id.iI4SdLi);
            container = itemView.findViewById(R.id.iat24IAA);
        }
    }
}
