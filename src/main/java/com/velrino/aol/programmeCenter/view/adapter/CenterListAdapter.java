/*
 * Shows a paged list of CenterList records in a RecyclerView, each card giving name, contact,
 * email, phones and a one-line address. It sends the map link and the two popup menu choices back
 * to the hosting Fragment through OnClickListener. The constructor casts the Fragment to that
 * interface once, and every click uses the result. Callers append pages with add or addAll, and
 * wrap a load in addLoadingFooter and removeLoadingFooter. Those two methods put an empty
 * CenterList at the end of centerDataList and take it off again. They also flip isLoadingAdded, so
 * getItemViewType reports that last row as LOADING.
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
import com.velrino.aol.programmeCenter.model.CenterList;
import com.velrino.aol.utilities.Tracer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CenterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final String TAG = "CenterListAdapter";
    private OnClickListener onClickListener;
    /**
     * True while the last element of centerDataList is the footer record added by
     * addLoadingFooter.
     */
    private boolean isLoadingAdded = false;
    /**
     * Holds the real records plus, while isLoadingAdded is true, one empty footer record at the
     * end.
     */
    private List<CenterList> centerDataList = new ArrayList<>();

    private Fragment context;

    public CenterListAdapter(Fragment context) {
        this.context = context;
        // A Fragment that does not implement OnClickListener makes this cast throw
        // ClassCastException. The exception is printed and onClickListener keeps its null value.
        try {
            onClickListener = (OnClickListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any type code other than ITEM or LOADING leaves viewHolder null.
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
        View v1 = inflater.inflate(R.layout.centers_recyclerview_items, parent, false);
        viewHolder = new ViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The record is fetched before the type check, so the footer row is read as well, but the
        // LOADING branch calls none of its getters.
        final CenterList centerList = centerDataList.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.title.setText(centerList.getCenterName());

                viewHolder.person.setText(centerList.getContactName().toString());

                viewHolder.email.setText(centerList.getEmail());

                viewHolder.phone.setText(centerList.getPhones().toString());

                // Joins street line two, city and state with a space and then a comma. For
                // example, parts "A", "B" and "C" give "A B, C". A null part appears as the text
                // null, as StringBuilder.append does.
                StringBuilder b = new StringBuilder();

                b.append(centerList.getStreet_address_2());
                b.append(" ");
                b.append(centerList.getCity());
                b.append(", ");
                b.append(centerList.getState());

                viewHolder.address.setText(b.toString());

                break;

            case LOADING:

                break;
        }
    }


    @Override
    public int getItemCount() {
        return (centerDataList == null) ? 0 : centerDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while the footer flag is set. With five
        // elements and the flag on, position 4 is LOADING and positions 0 to 3 are ITEM.
        return (position == centerDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Appends one record and reports a single inserted row at the new last index.
     */
    public void add(CenterList data) {
        centerDataList.add(data);
        notifyItemInserted(centerDataList.size() - 1);
    }

    /**
     * Each record goes through add, which sends one insert notice per row. The
     * notifyDataSetChanged afterwards then asks the RecyclerView to rebind every row.
     */
    public void addAll(List<CenterList> mcList) {
        for (CenterList data : mcList) {
            add(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The flag is set before add, so the inserted row already reads as LOADING when it is bound.
     * An empty CenterList serves as the footer record.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new CenterList());
    }

    /**
     * Clears the flag first, then drops the last element, taking it to be the footer. On an empty
     * list the position is -1, getItem logs the failed lookup and returns null, and nothing is
     * removed.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = centerDataList.size() - 1;
        CenterList item = getItem(position);

        if (item != null) {
            centerDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Empties the list and asks for a full rebind. isLoadingAdded is left as it was.
     */
    public void clear() {
        centerDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the element at the position. When the lookup throws, for example for -1 or an index
     * at or past the size, it logs the exception message through Tracer and returns null.
     */
    public CenterList getItem(int position) {
        try {
            return centerDataList.get(position);
        } catch (Exception e) {
            String msg = e.getMessage();
            Tracer.info(TAG, msg);
        }
        return null;
    }

    /**
     * Holds the views of one centre card and wires its map link and overflow icon to
     * onClickListener.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, person, email, phone, address;
        private ImageView mMoreOption;
        private TextView mGoogleMap;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title_name);
            mMoreOption = itemView.findViewById(R.id.more);
            person = itemView.findViewById(R.id.person);
            email = itemView.findViewById(R.id.email);
            phone = itemView.findViewById(R.id.phone);
            address = itemView.findViewById(R.id.txt_address);

            mGoogleMap = itemView.findViewById(R.id.txt_googlemap);
            mGoogleMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition is read at click time, so the record passed on is the one
                    // now shown in this row, even after inserts or removals shifted it.
                    onClickListener.OnclickOfMap(centerDataList.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            mMoreOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A new PopupMenu is built on every tap, anchored to the overflow icon and
                    // aligned to its right.
                    PopupMenu popup = new PopupMenu(v.getContext(), mMoreOption);
                    popup.inflate(R.menu.menu_program_center);
                    popup.setGravity(Gravity.RIGHT);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The chat and call choices go to OnEnquiry and OnPhoneCall, and other
                            // menu ids do nothing. Returning false reports the click as not
                            // consumed.
                            switch (item.getItemId()) {
                                case R.id.enquiry_chat:
                                    onClickListener.OnEnquiry(centerDataList.get(getAdapterPosition()), getAdapterPosition());

                                    break;

                                case R.id.enquiry_call:

                                    onClickListener.OnPhoneCall(centerDataList.get(getAdapterPosition()), getAdapterPosition());

                                    break;
                                default:

                                    break;
                            }
                            return false;
                        }
                    });

                    // Force the popup menu to show its item icons
                    try {
                        // PopupMenu keeps its helper in the private field mPopup, so it is read by
                        // reflection. If the field is missing or of another type, the exception is
                        // swallowed and the menu still shows, without forced icons.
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
        void OnclickOfMap(CenterList data, int position);

        void OnEnquiry(CenterList data, int position);

        void OnPhoneCall(CenterList data, int position);
    }
}
