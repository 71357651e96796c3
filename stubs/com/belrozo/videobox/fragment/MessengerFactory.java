package com.belrozo.videobox.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.videomeetings.R;

/**
 * Stand-in for the meeting SDK's problem list adapter of the report-a-problem page (not in this
 * tree; DiagnosticsProblemFragment names it so): one row per issue with its label, the chosen one
 * marked. Tapping a row chooses it, tapping the chosen row clears the choice, and the listener
 * hears each change with the issue's type.
 */
public class MessengerFactory extends RecyclerView.Adapter<MessengerFactory.Holder> {
    public interface OnSelectListener {
        void onSelect(boolean isSelected, int type);
    }

    private final OnSelectListener listener;
    private final List<ZMReportIssueMapping> items = new ArrayList<>();
    private int selectedType = -1;

    public MessengerFactory(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<ZMReportIssueMapping> data, int selectedType) {
        items.clear();
        items.addAll(data);
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zm_sip_diagnostics_problem_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ZMReportIssueMapping item = items.get(position);
        holder.title.setText(item.stringId);
        holder.mark.setVisibility(item.type == selectedType ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            boolean select = item.type != selectedType;
            selectedType = select ? item.type : -1;
            notifyDataSetChanged();
            listener.onSelect(select, item.type);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView mark;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tvSelect_Issue);
            mark = view.findViewById(R.id.imgSelect_Issue);
        }
    }
}
