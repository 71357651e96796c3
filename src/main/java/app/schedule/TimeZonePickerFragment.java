/*
 * Lists the time zones from TimeZoneProvider in a dialog with a search field, and reports the
 * tapped zone to zoneListener. The zones list is shared with the inner adapter. onCreateView loads
 * the full list and scrolls to the device's zone. Each search replaces the list with the
 * provider's filtered result and refreshes the adapter. Rows pass their zone map on through
 * TimeZoneClickListener, and the home button or a row tap closes the picker with a back press.
 */
package app.schedule;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.livechat.tasks.TimeZoneProvider;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;

import session.ChatSessionState;

import listeners.TimeZoneSelectListener;

public class TimeZonePickerFragment extends DialogFragment implements SearchView.OnQueryTextListener {

    /**
     * The adapter reads this list directly, so any reassignment must be followed by
     * notifyDataSetChanged. Each map carries at least the keys "id", "name" and "gmt".
     */
    public ArrayList<Map<String, Object>> zones = new ArrayList<>();
    public TimeZoneSelectListener zoneListener;

    public RecyclerView list;
    public TimeZoneAdapter adapter;

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // The query is trimmed and lower-cased before filtering, while onCreateView passes null to
        // get every zone. Returning false leaves the SearchView's own handling in place.
        this.zones = TimeZoneProvider.getZones(newText.trim().toLowerCase());
        if (this.adapter != null) {
            // The adapter is null until onCreateView has run.
            this.adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.siq_menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        // The search field stays expanded, and the maximum width lets it stretch across the
        // toolbar.
        searchView.setIconifiedByDefault(false);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView mSearchView = (ImageView) searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        // Zero-size layout params hide the magnifier icon without removing it.
        mSearchView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        TextView textView = (SearchView.SearchAutoComplete) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        textView.setTypeface(ChatSessionState.getFonts().regularTypeface);
        textView.setHint(androidx.appcompat.R.string.abc_search_hint);
        menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public final boolean onMenuItemActionCollapse(MenuItem item) {
                if (TimeZonePickerFragment.this.adapter != null) {
                    TimeZonePickerFragment.this.adapter.notifyDataSetChanged();
                }
                return true;
            }

            @Override
            public final boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int index;
        View view = inflater.inflate(R.layout.siq_fragment_timezone_picker, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.siq_dialog_toolbar);
        toolbar.setTitle((CharSequence) getString(R.string.livechat_widgets_calendar_timezone));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        LiveChatUtil.applyFontForToolbarTitle(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow);

        }
        this.zones = TimeZoneProvider.getZones(null);
        this.list = (RecyclerView) view.findViewById(R.id.siq_timezone_list);
        this.adapter = new TimeZoneAdapter();
        this.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.list.setAdapter(this.adapter);
        RecyclerView recyclerView = this.list;
        ArrayList<Map<String, Object>> zones2 = this.zones;
        // A linear scan finds the first zone whose id equals the device's zone id. For example, if
        // it sits at position 40 the list scrolls there; if no zone matches, the index stays -1.
        String currentZone = TimeZone.getDefault().getID();
        int size = zones2.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                index = -1;
                break;
            } else if (currentZone.equals(zones2.get(i).get("id"))) {
                index = i;
                break;
            } else {
                i++;
            }
        }
        recyclerView.scrollToPosition(index);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only android.R.id.home is handled here. The keyboard is hidden before going back so it
        // does not stay open over the previous screen.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        LiveChatUtil.hideKeyboard(getView());
        getActivity().onBackPressed();
        return true;
    }

    public final class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder> {
        /**
         * The device zone id is captured once, when the adapter is created.
         */
        public final String localZoneId = TimeZone.getDefault().getID();

        @Override
        public final TimeZoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TimeZoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.siq_item_timezone, parent, false));
        }

        @Override
        public final void onBindViewHolder(TimeZoneViewHolder holder, int position) {
            Map<String, Object> tzInfo = TimeZonePickerFragment.this.zones.get(position);
            String name = LiveChatUtil.getString(tzInfo.get("name"));
            // The row whose id matches the device zone, ignoring case, has its name wrapped in the
            // "current" string resource.
            if (TimeZoneAdapter.this.localZoneId.equalsIgnoreCase(LiveChatUtil.getString(tzInfo.get("id")))) {
                name = TimeZonePickerFragment.this.getString(R.string.livechat_widgets_timezone_current, name);
            }
            holder.nameView.setText(name);
            holder.offsetView.setText(LiveChatUtil.getString(tzInfo.get("gmt")));
            // A fresh listener is attached on every bind because recycled holders show different
            // zones.
            holder.itemView.setOnClickListener(new TimeZoneClickListener(holder, tzInfo));
        }

        @Override
        public final int getItemCount() {
            return TimeZonePickerFragment.this.zones.size();
        }

        public final class TimeZoneViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;
            public final TextView offsetView;

            public TimeZoneViewHolder(View itemView) {
                super(itemView);
                this.nameView = (TextView) itemView.findViewById(R.id.siq_tz_title);
                this.nameView.setTypeface(ChatSessionState.getFonts().regularTypeface);
                this.offsetView = (TextView) itemView.findViewById(R.id.siq_tz_offset);
                this.offsetView.setTypeface(ChatSessionState.getFonts().regularTypeface);
            }

            /**
             * Gives TimeZoneClickListener access to the outer fragment's listener and activity.
             */
            TimeZonePickerFragment getFragment() {
                return TimeZonePickerFragment.this;
            }
        }
    }
}
