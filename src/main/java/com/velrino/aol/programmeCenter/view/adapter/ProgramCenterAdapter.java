/*
 * Shows a paged list of ProgramData records in a RecyclerView, each card giving a title, two
 * time-and-days lines, a date and a venue. It forwards map, enquiry and call actions to the
 * hosting Fragment through OnClickListener. It uses the same item layout as CourseListAdapter and
 * the same loading scheme as CenterListAdapter. addLoadingFooter sets isLoadingAdded and appends
 * an empty ProgramData, which getItemViewType turns into the progress row. removeLoadingFooter
 * clears the flag and drops that last element. addAll notifies once per row and never asks for a
 * full refresh.
 */
package com.velrino.aol.programmeCenter.view.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.programmeCenter.model.ProgramData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ProgramCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private Fragment context;
    /**
     * True while the last element of programDataList is the empty footer record.
     */
    private boolean isLoadingAdded = false;
    /**
     * Holds the real records plus, while loading, one empty ProgramData at the end.
     */
    private List<ProgramData> programDataList = new ArrayList<>();
    private OnClickListener onClickListener;

    public ProgramCenterAdapter(Fragment context) {
        this.context = context;
        try {
            // A Fragment that does not implement OnClickListener throws ClassCastException here.
            // It is printed and onClickListener stays null.
            onClickListener = (OnClickListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type code other than ITEM or LOADING returns null.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.programs_centers_recyclerview_items, parent, false);
        viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For the footer row this is the empty ProgramData. The LOADING branch reads none of its
        // fields.
        final ProgramData programData = programDataList.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.title.setText(programData.getTitle());

                // Builds the time followed by the days in brackets, with no space between them.
                // For example, time "T" and days "D" give "T(D)". A null value appears as the text
                // null.
                StringBuilder builder1 = new StringBuilder();

                builder1.append(programData.getProgram_time1());
                builder1.append("(");
                builder1.append(programData.getProgram_days1());
                builder1.append(")");

                viewHolder.time_start.setText(builder1.toString());

                // Same format for the second time slot, shown in the time_end view.
                StringBuilder builder2 = new StringBuilder();

                builder2.append(programData.getProgram_time2());
                builder2.append("(");
                builder2.append(programData.getProgram_days2());
                builder2.append(")");

                viewHolder.time_end.setText(builder2.toString());

                viewHolder.date.setText(programData.getDate());

                viewHolder.address.setText(programData.getVenue());
                break;

            case LOADING:

                break;
        }
    }


    @Override
    public int getItemCount() {
        return (programDataList == null) ? 0 : programDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the flag is set. With three
        // elements and the flag on, position 2 is LOADING.
        return (position == programDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends one record and reports a single inserted row at the new last index.
     */
    public void add(ProgramData data) {
        programDataList.add(data);
        notifyItemInserted(programDataList.size() - 1);
    }

    /**
     * Each record goes through add, so the RecyclerView gets one insert notice per row.
     */
    public void addAll(List<ProgramData> mcList) {
        for (ProgramData data : mcList) {
            add(data);
        }
    }

    /**
     * The flag is set before add, so the inserted row binds as LOADING right away.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new ProgramData());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // getItem here does not catch, so on an empty list getItem(-1) throws
        // IndexOutOfBoundsException. This method expects the list to hold at least the footer. Any
        // non-null last element passes the check and is removed.
        int position = programDataList.size() - 1;
        ProgramData item = getItem(position);

        if (item != null) {
            programDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Delegates straight to List.get, which throws IndexOutOfBoundsException for a position
     * outside 0 to size minus one.
     */
    public ProgramData getItem(int position) {
        return programDataList.get(position);
    }

    /**
     * Holds the views of one program card and wires its map link and overflow icon to
     * onClickListener.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, date, time_start, time_end, address;
        private ImageView mMoreOption;
        private TextView mGoogleMap;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_name);
            mMoreOption = itemView.findViewById(R.id.more);
            date = itemView.findViewById(R.id.txt_date);
            time_start = itemView.findViewById(R.id.time_srt);
            time_end = itemView.findViewById(R.id.time_end);
            address = itemView.findViewById(R.id.txt_address);
            mGoogleMap = itemView.findViewById(R.id.txt_googlemap);
            mGoogleMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition is read at click time, so the record passed on is the one
                    // now shown in this row.
                    onClickListener.OnclickOfMap(programDataList.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            mMoreOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PopupMenu popup = new PopupMenu(v.getContext(), mMoreOption);
                    popup.inflate(R.menu.menu_program_center);
                    popup.setGravity(Gravity.RIGHT);
                    // The chat and call choices go to OnEnquiry and OnPhoneCall, and other ids do
                    // nothing. Returning false reports the click as not consumed.
                    popup.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.enquiry_chat:
                                onClickListener.OnEnquiry(programDataList.get(getAdapterPosition()), getAdapterPosition());

                                break;
                            case R.id.enquiry_call:

                                onClickListener.OnPhoneCall(programDataList.get(getAdapterPosition()), getAdapterPosition());

                                break;
                            default:

                                break;
                        }
                        return false;
                    });

                    // Force the popup menu to show its item icons
                    try {
                        // The helper is read from PopupMenu's private field mPopup by reflection.
                        // Any failure is swallowed and the menu shows without forced icons.
                        Field mFieldPopup = popup.getClass().getDeclaredField("mPopup");
                        mFieldPopup.setAccessible(true);
                        MenuPopupHelper mPopup = (MenuPopupHelper) mFieldPopup.get(popup);
                        mPopup.setForceShowIcon(true);
                    } catch (Exception e) {

                    }
                    popup.show();
                }
            });
        }
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * The hosting Fragment implements these callbacks. Each one receives the record and its
     * adapter position at click time.
     */
    public interface OnClickListener {
        void OnclickOfMap(ProgramData data, int position);

        void OnEnquiry(ProgramData data, int position);

        void OnPhoneCall(ProgramData data, int position);
    }
}
