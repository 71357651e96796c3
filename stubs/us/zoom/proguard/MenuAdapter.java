package us.zoom.proguard;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter;

/**
 * Stand-in for the meeting SDK's action-sheet menu adapter (not in this tree): one text row per
 * item, an {@link ActionMenuItem} showing its label in its colour, a {@link ChatAppInfo2} its label; a tap goes to the listener with
 * the row's position.
 */
public class MenuAdapter<T> extends SimpleRecyclerAdapter<T> {
    public MenuAdapter(@Nullable Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = getItem(position);
        if (item != null) bindMenuItem(holder, item);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(v, holder.getBindingAdapterPosition());
        });
    }

    /** Shows [item] on its row. */
    public void bindMenuItem(@NonNull ViewHolder holder, @NonNull T item) {
        if (!(holder.itemView instanceof TextView)) return;
        TextView row = (TextView) holder.itemView;
        if (item instanceof ActionMenuItem) {
            ActionMenuItem menuItem = (ActionMenuItem) item;
            row.setText(menuItem.getLabel());
            row.setTextColor(menuItem.getTextColor());
        } else if (item instanceof ChatAppInfo2) {
            row.setText(((ChatAppInfo2) item).getLabel());
        } else {
            row.setText(String.valueOf(item));
        }
    }
}
