package us.zoom.proguard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter;
import us.zoom.videomeetings.R;

/**
 * Stand-in for the meeting SDK's context menu adapter (not in this tree): the rows of a context menu, one
 * zm_context_menu_item each (label, subtitle, icon), and the listener that hears a tapped row. A subclass may name
 * the picture file a row's icon is drawn from.
 */
public class BaseContextMenuAdapter<T extends ChatAppInfo2> extends RecyclerView.Adapter<BaseContextMenuAdapter.ViewHolder> {
    @Nullable
    private final Context context;
    private final List<T> data = new ArrayList<>();
    @Nullable
    private ContextMenuClickListener listener;

    public BaseContextMenuAdapter(@Nullable Context context) {
        this.context = context;
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    /** The picture file a row's icon is drawn from; none unless a subclass names one. */
    @Nullable
    public String getChatAppShortCutPicture(@Nullable Object item) {
        return null;
    }

    public void add(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(@Nullable Collection<? extends T> items) {
        if (items == null) {
            return;
        }
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setData(@Nullable List<? extends T> items) {
        data.clear();
        addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    /** The row at [position]; null outside the list. */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Whether the menu shows the message it is for over its rows; a plain menu does not. */
    public boolean hasHeader() {
        return false;
    }

    public void setOnItemClickListener(@Nullable ContextMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zm_context_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = data.get(position);
        bind(holder, item);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, at);
            }
        });
    }

    /** Shows [item] in the row [holder]: its label, subtitle, icon and enabled state; a subclass may add to it. */
    public void bind(@NonNull SimpleRecyclerAdapter.ViewHolder holder, @Nullable T item) {
        if (item == null) {
            return;
        }
        TextView text = holder.itemView.findViewById(R.id.menu_text);
        TextView desc = holder.itemView.findViewById(R.id.menu_desc);
        ImageView icon = holder.itemView.findViewById(R.id.menu_icon);
        holder.itemView.findViewById(R.id.ivBubble).setVisibility(View.GONE);
        text.setText(item.getLabel());
        if (item.getTextColor() != 0) {
            text.setTextColor(item.getTextColor());
        }
        if (item.getTextGravity() != -1) {
            text.setGravity(item.getTextGravity());
        }
        desc.setText(item.getSubtitle());
        desc.setVisibility(TextUtils.isEmpty(item.getSubtitle()) ? View.GONE : View.VISIBLE);
        String picture = getChatAppShortCutPicture(item);
        Drawable drawable = TextUtils.isEmpty(picture) ? item.getIcon() : Drawable.createFromPath(picture);
        if (drawable != null) {
            icon.setImageDrawable(drawable);
        } else if (item.getIconRes() != ChatAppInfo2.NO_ICON) {
            icon.setImageResource(item.getIconRes());
        }
        icon.setVisibility(item.isShowIcon() || drawable != null ? View.VISIBLE : View.GONE);
        holder.itemView.setEnabled(!item.isDisabled());
    }

    public static class ViewHolder extends SimpleRecyclerAdapter.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
