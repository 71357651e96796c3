/*
 * Shows the time slots carried by a message's input card in a dialog, optionally with a time zone
 * row, and sends the chosen slot into the conversation. onCreateView finds the views, and
 * onActivityCreated then parses the "data" argument, titles the toolbar and fills the slot
 * adapter, so the views must exist before it runs. The time zone row opens TimeZonePickerFragment,
 * whose listener replaces timeZone and its label. The submit menu item reads the adapter's
 * selection, builds a JSON payload plus a display string, and sends both through the host's
 * conversation fragment.
 */
package app.schedule;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.MessageListAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.TimeSlotGroup;
import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.ui.adapters.TimeSlotAdapter;
import com.zoho.livechat.android.utils.LiveChatUtil;

import common.ChatUtils;

import constants.AppConstants;

import conversation.ConversationFragment;

import app.livechat.tasks.TimeZoneProvider;
import app.livechat.tasks.TypefaceSpan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import listeners.TimeZoneSelectListener;

import session.ChatSessionState;

import text.StringFormatter;

import utils.ContextUtils;
import utils.GsonHelper;
import app.livechat.tasks.ThemeUtils;

public class TimeSlotDialogFragment extends DialogFragment {

    /**
     * This is filled in onActivityCreated; submit reads its type and time zone flag.
     */
    public Message.Meta.InputCard inputCard;
    public MessageListAdapter.WidgetHolder.SlotCallback host;
    /**
     * For WidgetTimeslots it is set to today's date as dd/MM/yyyy. For other types, submit
     * overwrites it with the date part of the adapter's selection.
     */
    public String selectedDate;
    public String selectedSlot;

    public Toolbar toolbar;
    public RelativeLayout timezoneContainer;
    public TextView timezoneTitle;
    public TextView timezoneValue;
    public RecyclerView slotList;
    public TimeSlotAdapter slotAdapter;
    /**
     * This map is read by the keys "gmt", "name" and "tz_name". It starts as the device's current
     * zone and is replaced when a zone is picked.
     */
    public Map<String, Object> timeZone;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Message.Meta optionsMeta = (Message.Meta) GsonHelper.fromJson(AppConstants.ChatMessageKind, arguments.getString("data"), Message.Meta.class);
            if (optionsMeta != null && (optionsMeta.getInputCard()) != null) {
                this.inputCard = optionsMeta.getInputCard();
                String title = this.inputCard.getLabel();
                if (title == null) {
                    this.toolbar.setTitle((int) R.string.livechat_widgets_timeslot_button);
                } else {
                    this.toolbar.setTitle((CharSequence) title);
                }
                // The session typeface is applied to each TextView child of the toolbar, which
                // covers the title just set.
                for (int i = 0; i < (this.toolbar.getChildCount()); i++) {
                    View child = this.toolbar.getChildAt(i);
                    if (child instanceof TextView) {
                        ((TextView) child).setTypeface(ChatSessionState.getInstance().typeface);
                    }
                }
                ArrayList<TimeSlotGroup> timeSlotGroups = new ArrayList<>();
                // The card's slots come in two shapes. WidgetTimeslots holds one JSON array, which
                // becomes a single group keyed by today's date. Other types hold a JSON object
                // mapping each date key to an array, giving one group per entry, so an object with
                // three keys yields three groups.
                if (this.inputCard.getType() == Message.Type.WidgetTimeslots) {
                    this.selectedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
                    if (this.inputCard.getTimeSlots() != null && this.inputCard.getTimeSlots().isJsonArray()) {
                        timeSlotGroups.add(new TimeSlotGroup(this.selectedDate, this.inputCard.getTimeSlots().getAsJsonArray()));
                    }
                } else if (this.inputCard.getTimeSlots() != null && this.inputCard.getTimeSlots().isJsonObject()) {
                    JsonObject timeSlotsObject = this.inputCard.getTimeSlots().getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : timeSlotsObject.entrySet()) {
                        TimeSlotGroup group = new TimeSlotGroup(entry.getKey(), entry.getValue().getAsJsonArray());
                        timeSlotGroups.add(group);
                    }
                }
                TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter();
                // An empty selectedValue means nothing is picked yet; submit tests its length.
                timeSlotAdapter.selectedValue = "";
                timeSlotAdapter.groups = timeSlotGroups;
                this.slotAdapter = timeSlotAdapter;
                this.slotList.setLayoutManager(new LinearLayoutManager(getContext()));
                this.slotList.setAdapter(this.slotAdapter);
                // isTimeZone returns a Boolean that may be null, and equals treats null as false,
                // which hides the row.
                if (Boolean.TRUE.equals(this.inputCard.isTimeZone())) {
                    this.timezoneContainer.setVisibility(View.VISIBLE);
                    this.timezoneTitle.setText(R.string.livechat_widgets_calendar_timezone);
                    this.timeZone = TimeZoneProvider.getCurrentZone();
                    // The label is the zone's gmt value, a space, then its name; the picker's
                    // listener rebuilds it the same way.
                    String tz = LiveChatUtil.getString(this.timeZone.get("gmt")) + " " + LiveChatUtil.getString(this.timeZone.get("name"));
                    this.timezoneValue.setText(tz);
                    this.timezoneContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogFragment fragment;
                            FragmentManager fragmentManager = TimeSlotDialogFragment.this.getActivity().getSupportFragmentManager();
                            fragment = new TimeZonePickerFragment();
                            ((TimeZonePickerFragment) fragment).zoneListener = new TimeZoneSelectListener() {
                                @Override
                                public final void onTimeZoneSelected(Map<String, Object> tz) {
                                    TimeSlotDialogFragment.this.timeZone = tz;
                                    String tz1 = LiveChatUtil.getString(TimeSlotDialogFragment.this.timeZone.get("gmt")) + " " + LiveChatUtil.getString(TimeSlotDialogFragment.this.timeZone.get("name"));
                                    TimeSlotDialogFragment.this.timezoneValue.setText((CharSequence) tz1);
                                }
                            };
                            b_2 supportFragmentTransaction = r_2.a(fragmentManager, fragmentManager);
                            supportFragmentTransaction.h(fragment, R.id.siq_articles_framelayout, 1, null);
                            supportFragmentTransaction.d(null);
                            supportFragmentTransaction.s(true, true);
                        }
                    });
                    // Returning here keeps the time zone row visible; only cards without the flag
                    // reach the hide below.
                    return;
                }
                this.timezoneContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no system title above the
        // custom toolbar.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.siq_menu_calendar, menu);
        Typeface typeface = ChatSessionState.getInstance().typeface;
        TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
        if (getContext() != null) {
            SpannableString s = new SpannableString(getContext().getString(R.string.livechat_widgets_done));
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole label.
            s.setSpan(typefaceSpan, 0, s.length(), 33);
            // The first item of the inflated calendar menu receives the styled "done" label.
            menu.getItem(0).setTitle(s);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.siq_dialog_fragment_timeslot, container, false);
        this.toolbar = (Toolbar) view.findViewById(R.id.siq_dialog_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(this.toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.q(true);
            actionBar.v(true);
            // A close icon tinted with the theme's siq_toolbar_iconcolor is handed to the action
            // bar.
            actionBar.u(ContextUtils.getTintedDrawable(getContext(), (int) R.drawable.salesiq_ic_close, ThemeUtils.resolveColor(R.attr.siq_toolbar_iconcolor, getContext())));
        }
        this.timezoneContainer = (RelativeLayout) view.findViewById(R.id.siq_timeslot_tz_parent);
        this.timezoneTitle = (TextView) view.findViewById(R.id.siq_tz_title);
        this.timezoneTitle.setTypeface(ChatSessionState.getInstance().titleTypeface);
        this.timezoneValue = (TextView) view.findViewById(R.id.siq_tz);
        this.timezoneValue.setTypeface(ChatSessionState.getInstance().typeface);
        this.slotList = (RecyclerView) view.findViewById(R.id.siq_timeslot_list);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Submit goes ahead when a date and slot are already set, or when the adapter holds a
        // non-empty selection. Otherwise the item falls through to the checks below.
        if (item.getItemId() == R.id.siq_submit && ((this.selectedDate != null && this.selectedSlot != null) || (this.slotAdapter != null && this.slotAdapter.selectedValue.length() > 0))) {
            Hashtable<String, String> data = new Hashtable<>();
            if (Boolean.TRUE.equals(this.inputCard.isTimeZone())) {
                data.put("tz", LiveChatUtil.getString(this.timeZone.get("gmt")));
            }
            if (this.slotAdapter != null && this.slotAdapter.selectedValue.length() > 0) {
                // The selection is split on spaces: element 0 is the date and element 1 the slot.
                // So "D 10:30am" gives date D and slot 10:30am. For WidgetTimeslots, today's date
                // is kept.
                String[] time = this.slotAdapter.selectedValue.split(" ");
                if (this.inputCard.getType() != Message.Type.WidgetTimeslots) {
                    this.selectedDate = time[0];
                }
                this.selectedSlot = time[1];
            }
            Message.Type type = this.inputCard.getType();
            StringBuilder sb = new StringBuilder();
            // For WidgetTimeslots the payload slot is the slot alone, and the display text is the
            // upper-cased slot, such as 10:30AM. For other types both carry "date slot".
            if (type == Message.Type.WidgetTimeslots) {
                data.put("slot", this.selectedSlot);
                sb.append(this.selectedSlot.toUpperCase());
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.selectedDate);
                sb2.append(" ");
                sb2.append(this.selectedSlot);
                data.put("slot", sb2.toString());
                sb.append(this.selectedDate);
                sb.append(" ");
                sb.append(this.selectedSlot.toUpperCase());
            }
            if (Boolean.TRUE.equals(this.inputCard.isTimeZone())) {
                // When the time zone row is shown, the payload gets the zone's gmt, while the
                // display text is rebuilt through StringFormatter with ", " and the zone's
                // tz_name.
                sb = new StringBuilder(StringFormatter.format(sb.toString(), ", ", LiveChatUtil.getString(this.timeZone.get("tz_name"))));
            }
            String json = ChatUtils.toJsonString(data);
            ConversationFragment conversationFragment = this.host.holder.adapter.conversationFragment;
            if (conversationFragment != null) {
                // With no conversation fragment nothing is sent, but the dialog still closes
                // below.
                conversationFragment.sendMessage(sb.toString(), type, json, null);
            }
            getActivity().onBackPressed();
            return true;
        } else if (item.getItemId() == 16908332) {
            getActivity().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
