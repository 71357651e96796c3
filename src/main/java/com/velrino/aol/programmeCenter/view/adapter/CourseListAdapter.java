/*
 * Shows a paged list of CourseList records in a RecyclerView, each card giving a title, weekday
 * and weekend timings, a start-to-end date range and an address. It passes map, enquiry,
 * registration and call actions to the hosting Fragment through OnClickListener. Unlike the other
 * two adapters, the loading footer here is a null element at the end of courseDataList.
 * removeLoadingFooter removes the last element only when it is null. add and addAll notify per
 * row, while clear sends no notice at all. Callers pair addLoadingFooter with removeLoadingFooter
 * around a load, so isLoadingAdded matches what sits at the end of the list.
 */
package com.velrino.aol.programmeCenter.view.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.programmeCenter.model.CourseList;
import com.velrino.aol.utilities.Tracer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final String TAG = "CourseListAdapter";
    private OnClickListener onClickListener;
    /**
     * Set while the last element of courseDataList is the null footer.
     */
    private boolean isLoadingAdded = false;
    private List<CourseList> courseDataList = new ArrayList<>();

    private Fragment context;

    public CourseListAdapter(Fragment context) {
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
        // This layout is shared with ProgramCenterAdapter, so both bind the same view ids.
        View v1 = inflater.inflate(R.layout.programs_centers_recyclerview_items, parent, false);
        viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For the footer row this is null. Only the ITEM branch dereferences it, so the null is
        // never touched.
        final CourseList courseList = courseDataList.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.title.setText(courseList.getTitle());

                // Both timing strings must be non-null. An empty string clears the matching view.
                if(courseList.getWeekday_timings().length() != 0) {

                    // Appends a label, so timings "X" are shown as "X (Weekdays)". The weekend
                    // line below works the same way.
                    String weekdays = courseList.getWeekday_timings() + " (Weekdays)";
                    viewHolder.time_start.setText(weekdays);
                } else {
                    viewHolder.time_start.setText("");
                }
                if(courseList.getWeekend_timings().length() != 0) {

                    String weekends = courseList.getWeekend_timings() + " (Weekends)";
                    viewHolder.time_end.setText(weekends);
                } else {
                    viewHolder.time_end.setText("");
                }

                // Keeps the first ten characters of each date string. Each must be non-null and at
                // least ten characters long, or substring throws.
                String dateStart = courseList.getStart_date().substring(0, 10);
                String dateEnd = courseList.getEnd_date().substring(0, 10);

                // Shows the two cut strings joined by " - ".
                viewHolder.date.setText(dateStart +" - "+ dateEnd);

                String address = courseList.getAddress();
                viewHolder.address.setText(address);
                break;

            case LOADING:

                break;
        }
    }


    @Override
    public int getItemCount() {
        return (courseDataList == null) ? 0 : courseDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the flag is set. With four
        // elements and the flag on, position 3 is LOADING and positions 0 to 2 are ITEM.
        return (position == courseDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void clear() {
        // Sends no change notice to the RecyclerView and leaves isLoadingAdded unchanged.
        courseDataList.clear();
    }

    /**
     * Appends one element, possibly null for the footer, and reports one inserted row at the new
     * last index.
     */
    public void add(CourseList data) {
        courseDataList.add(data);
        notifyItemInserted(courseDataList.size() - 1);
    }

    /**
     * Each element goes through add, so the RecyclerView gets one insert notice per row and no
     * full refresh.
     */
    public void addAll(List<CourseList> mcList) {
        for (CourseList data : mcList) {
            add(data);
        }
    }

    /**
     * The flag is set before inserting, so the new last row already binds as LOADING. The footer
     * itself is a null element.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(null);
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // On an empty list this is -1. getItem catches the out-of-range lookup and returns null,
        // and the position check keeps anything from being removed.
        int position = courseDataList.size() - 1;
        CourseList item = getItem(position);

        // A non-null last element is a real course, so it stays even though the flag has already
        // been cleared.
        if (position >= 0 && item == null) {
            courseDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns the element at the position. When the lookup throws, for example for -1, it logs the
     * exception message through Tracer and returns null. A null result therefore also stands for
     * the footer element itself.
     */
    public CourseList getItem(int position) {
        try {
            return courseDataList.get(position);
        } catch (Exception e) {
            String msg = e.getMessage();
            Tracer.info(TAG, msg);
        }
        return null;
    }

    /**
     * Holds the views of one course card and wires its map link and overflow icon to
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

                    // getAdapterPosition is read at click time, so the course passed on matches
                    // the row as it is now placed.
                    onClickListener.OnclickOfMap(courseDataList.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            mMoreOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A new PopupMenu is built on each tap, anchored to the overflow icon and
                    // aligned to its right.
                    PopupMenu popup = new PopupMenu(v.getContext(), mMoreOption);
                    popup.inflate(R.menu.menu_program_center);
                    popup.setGravity(Gravity.RIGHT);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Chat, register and call each go to their own callback, and other ids
                            // do nothing. Returning false reports the click as not consumed.
                            switch (item.getItemId()) {
                                case R.id.enquiry_chat:
                                    onClickListener.OnEnquiry(courseDataList.get(getAdapterPosition()), getAdapterPosition());

                                    break;

                                case R.id.program_register:

                                    onClickListener.OnRegister(courseDataList.get(getAdapterPosition()), getAdapterPosition());

                                    break;

                                case R.id.enquiry_call:

                                    onClickListener.OnPhoneCall(courseDataList.get(getAdapterPosition()), getAdapterPosition());

                                    break;
                                default:

                                    break;
                            }
                            return false;
                        }
                    });

                    // Force the popup menu to show its item icons
                    try {
                        // The helper sits in PopupMenu's private field mPopup, so it is reached by
                        // reflection. Any failure is swallowed and the menu shows without forced
                        // icons.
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
     * The hosting Fragment implements these callbacks. OnRegister is reached only from this
     * adapter's menu.
     */
    public interface OnClickListener {
        void OnclickOfMap(CourseList data, int position);

        void OnEnquiry(CourseList data, int position);

        void OnPhoneCall(CourseList data, int position);

        void OnRegister(CourseList data, int position);
    }
}
