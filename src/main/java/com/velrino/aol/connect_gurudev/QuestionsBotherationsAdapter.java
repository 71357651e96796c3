/*
 * Lists LangModel entries as checkable rows and keeps at most one of them ticked. A tap records
 * the row as selected, redraws every row so the tick moves, then passes the row's position and
 * entry to the listener. The adapter keeps the caller's list itself, so changes to that list show
 * only after the caller notifies the adapter.
 */
package com.velrino.aol.connect_gurudev;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.connect_gurudev.model.LangModel;

import java.util.List;

/** The kinds of message one can send (a question, a botheration): one can be ticked; a tap tells the listener. */
public class QuestionsBotherationsAdapter extends RecyclerView.Adapter<QuestionsBotherationsAdapter.ViewHolder> {
    private final List<LangModel> list;
    private final OnItemClickListener listener;
    /**
     * NO_POSITION matches no row, so nothing is ticked until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public interface OnItemClickListener {
        void OnItemClick(int position, LangModel lang);
    }

    public QuestionsBotherationsAdapter(List<LangModel> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder((CheckedTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.option.setText(list.get(position).getLang());
        holder.option.setChecked(position == selectedPosition);
        holder.option.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from the bind-time position,
            // because a recycled holder may since show another row.
            int clicked = holder.getAdapterPosition();
            selectedPosition = clicked;
            // Rebinding every row clears the old tick and sets the new one; a single-row update
            // would leave the old row checked.
            notifyDataSetChanged();
            listener.OnItemClick(clicked, list.get(clicked));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView option;

        ViewHolder(CheckedTextView itemView) {
            super(itemView);
            option = itemView;
        }
    }
}
