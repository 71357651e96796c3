/*
 * Backs a RecyclerView that lists SMS messages grouped under year-month label rows, with a loading
 * footer at the end. addItems merges messages into the items list by id, skipping removed and
 * hidden ones. refreshData rebuilds displayItems from that list: it sorts newest first, filters by
 * sender unless every message should be shown, and inserts a label whenever the month changes.
 * Positions, view types, binding and getData all read displayItems, so merged messages only become
 * visible after refreshData runs.
 */
package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import us.zoom.proguard.TimeFormatter;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.MessageFilter;
import us.zoom.proguard.StickyHeaderAdapter;
import us.zoom.proguard.PbxSmsUtils;
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter;
import us.zoom.videomeetings.R;

public class SmsListAdapter extends SimpleRecyclerAdapter<SmsListAdapter.DisplayItem>
        implements StickyHeaderAdapter {
    /**
     * View type codes; the footer type is never stored in a DisplayItem and is chosen purely by
     * position.
     */
    private static final int TYPE_LABEL = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Merged message models, unique by non-empty id; this is the source that rebuildDisplayList
     * sorts in place and flattens.
     */
    private List<ChatLayoutViewHolder> items = new ArrayList<>();
    /**
     * Controls the visibility of the footer's progress bar and text; set through setShowLoading,
     * which also notifies the list.
     */
    private boolean showLoading = false;

    private MessageFilter messageFilter;

    /**
     * Flattened rows that adapter positions index into: label rows and message rows interleaved,
     * with the footer one past the end.
     */
    private List<DisplayItem> displayItems = new ArrayList<>();

    /**
     * Label rows fill only label and message rows fill only message; type tells binding which one
     * to read.
     */
    public static class DisplayItem {
        int type;
        String label;
        ChatLayoutViewHolder message;
    }

    public SmsListAdapter(Context context) {
        super(context);
    }

    public void setMessageFilter(MessageFilter filter) {
        this.messageFilter = filter;
    }

    /**
     * Empties both the merged list and the display list without notifying the RecyclerView.
     */
    public void clearItems() {
        items.clear();
        displayItems.clear();
    }

    /**
     * Returns the id of the first stored message, or "" when there are none or that entry is null;
     * after a rebuild this is the message with the largest create time.
     */
    public String getFirstItemKey() {
        if (items.size() == 0) {
            return "";
        }
        ChatLayoutViewHolder msg = items.get(0);
        return msg == null ? "" : msg.getId();
    }

    /**
     * Merges in list order: a message whose id is already stored replaces that entry in place,
     * otherwise it is appended, so a later duplicate in the same list wins.
     */
    public void addItems(List<ChatLayoutViewHolder> list) {
            if (list == null || list.size() == 0) {
                return;
            }

            for (ChatLayoutViewHolder l : list) {
                if (l.isRemoved()) {
                    continue;
                }
                if (l.isHidden()) {
                    continue;
                }
                // Linear scan per message, so merging m messages into n stored ones costs about
                // n*m comparisons.
                int idx = indexOfItemKey(l.getId());
                if (idx == -1)
                    items.add(l);
                else {
                    items.set(idx, l);
                }
            }
        }


    @Override
    public DisplayItem getItem(int position) {
        // Out-of-range positions give null, including the footer position, which equals
        // displayItems.size().
        return position >= 0 && position < displayItems.size() ?
                displayItems.get(position) : null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final int type = holder.getItemViewType();
        if (type == TYPE_FOOTER) {
            View view = holder.itemView.findViewById(R.id.progressBar);
            // INVISIBLE rather than GONE keeps the footer's height when loading is off.
            int visibility = showLoading ? View.VISIBLE : View.INVISIBLE;
            view.setVisibility(visibility);
            view = holder.itemView.findViewById(R.id.txtMsg);
            view.setVisibility(visibility);
            return;
        }

        final DisplayItem it = getItem(position);
        if (it == null) {
            return;
        }

        // Only message rows whose message reports disabled lose their click handlers; label rows
        // always get them.
        boolean unclickable = false;
        if (type == TYPE_ITEM && it.message != null) {
            unclickable = it.message.isDisabled();
        }
        if (type == TYPE_ITEM) {
            ((PBXContentFileView) holder.itemView).setMMZoomFile(it.message);
        } else {
            TextView tvLabel = holder.itemView
                    .findViewById(R.id.txtHeaderLabel);
            tvLabel.setText(it.label);
        }

        // Holders are recycled, so listeners and clickability are cleared explicitly; otherwise a
        // view last bound to a clickable row would keep its old handlers.
        if (unclickable) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            holder.itemView.setClickable(false);
            holder.itemView.setLongClickable(false);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after rows shift.
                if (mListener != null) {
                    mListener
                            .onItemClick(
                                    holder.itemView,
                                    holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    return mListener
                            .onItemLongClick(
                                    holder.itemView,
                                    holder.getAdapterPosition());
                }
                return false;
            }
        });
    }

    /**
     * Message rows are built in code as full-width, wrap-height views; the footer is inflated from
     * a layout, and any other type falls through to a label row.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ITEM) {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view = new PBXContentFileView(mContext);
            view.setLayoutParams(layoutParams);
            return new ViewHolder(view);
        }
        if (viewType == TYPE_FOOTER) {
            view = View
                    .inflate(parent.getContext(), R.layout.zm_recyclerview_footer, null);
            return new ViewHolder(view);
        }

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view = View.inflate(mContext, R.layout.zm_listview_label_item, null);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    /**
     * A null or empty key always returns -1, so messages without an id are appended and never
     * replace one another.
     */
    private int indexOfItemKey(String key) {
        if (StringUtils.isEmptyOrNull(key)) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (key.equals(items.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the id of the last stored message, or ""; after a rebuild this is the message with
     * the smallest create time.
     */
    public String getLatestItemKey() {
        if (items.size() == 0) {
            return "";
        }
        ChatLayoutViewHolder msg = items.get(items.size() - 1);
        return msg == null ? "" : msg.getId();
    }

    private String formatYearMonth(long timestamp) {
        // Pattern "yyyy-M" prints the month without a leading zero, so March shows as "3" rather
        // than "03"; the formatter uses the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M");
        return formatter.format(new Date(timestamp));
    }

    /**
     * Orders by create time, newest first. For lhs 200 and rhs 100, diff is 100 > 0, so it returns
     * -1 and lhs sorts first. The sign of the long difference is used instead of casting it to
     * int.
     */
    public static class TimeDescComparator
            implements Comparator<ChatLayoutViewHolder> {

        @Override
        public int compare(ChatLayoutViewHolder lhs, ChatLayoutViewHolder rhs) {
            long diff = lhs.getCreateTime() - rhs.getCreateTime();
            if (diff > 0) {
                return -1;
            }
            return diff == 0 ? 0 : 1;
        }
    }

    private void rebuildDisplayList() {
        displayItems.clear();

        // Sorting reorders items itself, which changes what getFirstItemKey and getLatestItemKey
        // return.
        Collections.sort(items, new TimeDescComparator());

        boolean showAll = PbxSmsUtils
                .shouldShowAllMessages(messageFilter);
        String myJid = PbxSmsUtils.getMyJid();

        long lastTimestamp = 0;
        for (int i = 0; i < items.size(); i++) {
            ChatLayoutViewHolder msg = items.get(i);
            if (msg == null) {
                continue;
            }
            PhoneProtos.PBXMessageContact cb = msg.getFromContact();
            // When not showing all, only messages whose sender jid matches the user's jid are
            // kept; messages with no sender contact are always kept.
            if (!showAll && cb != null
                    && !StringUtils.isSameString(myJid, cb.getJid())) {
                continue;
            }

            long timestamp = msg.getCreateTime();
            // A lastTimestamp of 0 means no label has been written yet. Because the list is
            // sorted, comparing against the timestamp of the month's first message is enough to
            // detect each month boundary.
            if (lastTimestamp == 0
                    || !TimeFormatter.isSameMonth(lastTimestamp, timestamp)) {
                DisplayItem labelItem = new DisplayItem();
                labelItem.type = TYPE_LABEL;
                labelItem.label = formatYearMonth(timestamp);
                displayItems.add(labelItem);
                lastTimestamp = timestamp;
            }

            DisplayItem item = new DisplayItem();
            item.type = TYPE_ITEM;
            item.message = msg;
            displayItems.add(item);
        }
    }

    @Override
    public void refreshData() {
        rebuildDisplayList();
    }

    public void setShowLoading(boolean isShowLoading) {
        showLoading = isShowLoading;
        notifyDataSetChanged();
    }

    /**
     * An empty display list reports 0 rows, so the footer is hidden too; otherwise one row is
     * added for the footer.
     */
    @Override
    public int getItemCount() {
        if (displayItems.size() == 0) {
            return 0;
        }

        int ret = displayItems.size();
        if (hasFooter()) {
            ret++;
        }

        return ret;
    }

    @Override
    public boolean isHeader(int position) {
        return getItemViewType(position) == TYPE_LABEL;
    }

    @Override
    public boolean hasFooter() {
        return true;
    }

    public boolean isFooterPosition(int position) {
        return hasFooter() && position == getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must come first, because getItem returns null at that position and
        // would otherwise be reported as a label.
        if (hasFooter() && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }

        DisplayItem item = getItem(position);
        return item == null ? TYPE_LABEL : item.type;
    }

    /**
     * Returns the live display list rather than a copy.
     */
    @Override
    public List<DisplayItem> getData() {
        return displayItems;
    }
}
