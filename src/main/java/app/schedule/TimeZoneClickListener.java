/*
 * Handles a tap on a time zone row by passing that row's zone map to the picker fragment's
 * zoneListener, hiding the keyboard and closing the picker with a back press. The order matters:
 * the listener gets the zone before the picker goes away.
 */
package app.schedule;

import android.view.View;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Map;

public final class TimeZoneClickListener implements View.OnClickListener {
    public final TimeZonePickerFragment.TimeZoneAdapter.TimeZoneViewHolder holder;
    public final Map tzInfo;

        public TimeZoneClickListener(final TimeZonePickerFragment.TimeZoneAdapter.TimeZoneViewHolder holder, final Map tzInfo) {
            this.holder = holder;
            this.tzInfo = tzInfo;
        }

        @Override
        public void onClick(View v) {
            TimeZonePickerFragment.TimeZoneAdapter.TimeZoneViewHolder holder = this.holder;
            // zoneListener is used without a null check, so the picker must have one assigned
            // before any row is tapped.
            holder.getFragment().zoneListener.onTimeZoneSelected(this.tzInfo);
            LiveChatUtil.hideKeyboard(holder.itemView);
            holder.getFragment().getActivity().onBackPressed();
        }
}
