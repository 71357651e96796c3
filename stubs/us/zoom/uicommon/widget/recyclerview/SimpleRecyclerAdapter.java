package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the meeting SDK's simple list adapter (not in this tree): a list adapter over a copy
 * of the items it is given; a subclass makes and binds the rows.
 */
public abstract class SimpleRecyclerAdapter<T> extends RecyclerView.Adapter<SimpleRecyclerAdapter.ViewHolder> {
    @Nullable
    protected final Context mContext;
    @NonNull
    protected List<T> mData = new ArrayList<>();

    /** Hears taps and long taps on the rows, which a subclass hands on with the row's position. */
    @Nullable
    protected OnRecyclerViewListener mListener;

    public SimpleRecyclerAdapter(@Nullable Context context) {
        mContext = context;
    }

    public void setOnRecyclerViewListener(@Nullable OnRecyclerViewListener listener) {
        mListener = listener;
    }

    public void setData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /** Replaces the item at [position] and redraws its row. */
    public void update(int position, T item) {
        if (position < 0 || position >= mData.size()) return;
        mData.set(position, item);
        notifyItemChanged(hasHeader() ? position + 1 : position);
    }

    /** The item on the row at [position]; a header row holds none. */
    @Nullable
    public T getItem(int position) {
        int index = hasHeader() ? position - 1 : position;
        return index >= 0 && index < mData.size() ? mData.get(index) : null;
    }

    /** Whether row 0 is a header before the items. */
    public boolean hasHeader() {
        return false;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnRecyclerViewListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
