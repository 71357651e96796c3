/*
 * A bottom sheet listing the live-stream channels that are live now. refreshStatus filters the
 * channel list into channels and notifies the inline adapter. The adapter binds each row by
 * position from that list and checks the user's role on every bind. Stop buttons call straight
 * into the channel helper; the list changes only on the next refreshStatus.
 */
package com.belrozo.videobox.dialog.conf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.LiveStreamChannelItem;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;
import us.zoom.videomeetings.R;

/**
 * The meeting's live streams: one row a live channel, with a stop button for the host and co-hosts.
 * Its subclasses call {@link #refreshStatus()} when a stream or a role changes.
 */
public abstract class ZmBaseLiveStreamBottomSheetDialog extends ZMBaseBottomSheetFragment {
    /**
     * Holds only live channels; the adapter reads it by position, so it must change only together
     * with a notify.
     */
    private final List<LiveStreamChannelItem> channels = new ArrayList<>();
    /**
     * Declared inline so it shares the channels list directly; views come from the layout, so the
     * holder needs no fields.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zm_livestream_bottom_sheet_item, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position always fits, because getItemCount returns the size of this same list.
            LiveStreamChannelItem channel = channels.get(position);
            TextView on = holder.itemView.findViewById(R.id.livestream_on);
            on.setText(holder.itemView.getContext().getString(R.string.zm_lbl_livestream_on_294520, channel.getChannelName()));
            View stop = holder.itemView.findViewById(R.id.btn_stop_livestream);
            // The role is checked at bind time, so every rebind after refreshStatus reflects a
            // change to host or co-host; for anyone else the button is GONE and takes no space.
            boolean canStop = CaptionUtils2.isMyselfHost() || CaptionUtils2.isMyselfCoHost();
            stop.setVisibility(canStop ? View.VISIBLE : View.GONE);
            // The click stops this row's captured channel but leaves the list as it is; the row
            // goes only when refreshStatus runs again.
            stop.setOnClickListener(v -> LiveStreamChannelItem.stopLiveStream(channel));
        }

        @Override
        public int getItemCount() {
            // Zero when no channel is live, leaving the list empty.
            return channels.size();
        }
    };

    @Override
    public View onGetContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.zm_livestream_bottom_sheet, container, false);
        RecyclerView list = root.findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // Filling the list before the view is returned lets the sheet open with current rows, not
        // an empty list.
        refreshStatus();
        return root;
    }

    /** Reloads the live channels. */
    public void refreshStatus() {
        // Clearing first keeps repeated calls from adding channels twice; for channels A live, B
        // not live, C live, the list becomes [A, C], two rows.
        channels.clear();
        for (LiveStreamChannelItem channel : LiveStreamChannelItem.getChannels()) {
            if (channel.isChannelIsLive()) {
                channels.add(channel);
            }
        }
        // A whole-set notify rebinds every row, so each stop button's visibility is checked again.
        adapter.notifyDataSetChanged();
    }
}
