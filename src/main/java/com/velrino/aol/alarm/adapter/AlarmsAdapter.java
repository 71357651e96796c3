/*
 * Shows the saved alarms in a RecyclerView. Each row has the time, an AM/PM marker, the label with
 * the track title, the seven weekdays with the chosen ones tinted, and an on/off switch. Binding a
 * row schedules an enabled alarm through AlarmReceiver and greys the text of a disabled one.
 * Flipping the switch schedules or cancels the alarm, updates its enabled flag and writes it
 * through DatabaseHelper. Tapping a row stores the track title in preferences and
 * Utilites.TRACK_TITLE, then opens AddEditAlarmActivity with the alarm as an extra.
 */
package com.velrino.aol.alarm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrino.aol.R;
import com.velrino.aol.alarm.data.DatabaseHelper;
import com.velrino.aol.alarm.model.Alarm;
import com.velrino.aol.alarm.service.AlarmReceiver;
import com.velrino.aol.alarm.util.AlarmUtils;
import com.velrino.aol.alarm.view.AddEditAlarmActivity;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;

import java.util.List;

public final class AlarmsAdapter extends RecyclerView.Adapter<AlarmsAdapter.ViewHolder> {

    /**
     * Weekday abbreviations, loaded on the first bind; buildSelectedDays reads the first seven
     * entries.
     */
    private String[] mDays;
    /**
     * -1 marks the accent colour as not yet loaded; the first bind replaces it with the cerulean
     * resource.
     */
    private int mAccentColor = -1;
    private List<Alarm> mAlarms;
    private Context context;

    @Override public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflate alarm row view.
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alarm_row_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Context context = holder.itemView.getContext();
        // Loaded lazily because the adapter has no Context until a view is bound.
        if (mAccentColor == -1) mAccentColor = ContextCompat.getColor(context, R.color.cerulean);
        if (mDays == null) mDays = context.getResources().getStringArray(R.array.days_abbreviated);

        final Alarm alarm = mAlarms.get(position);
        holder.time.setText(AlarmUtils.getReadableTime(alarm.getTime()));
        holder.amPm.setText(AlarmUtils.getAmPm(alarm.getTime()));
        // Without a track title the row shows a fixed message instead of label and track.
        if(alarm.getTrackTitle() != null) {
            holder.label.setText(alarm.getLabel() + " | " + alarm.getTrackTitle());
        }else {
            holder.label.setText("Alarm not created");
        }
        // Runs on every bind, so the stored value ends up as the label of the row bound last.
        SharedPrefsHelper.getInstance().save("titleAlarm",alarm.getLabel());
        holder.days.setText(buildSelectedDays(alarm));
        // Each enabled alarm is passed to AlarmReceiver.setReminderAlarm whenever its row is
        // bound, not only when toggled.
        if (alarm.isEnabled()) {
            AlarmReceiver.setReminderAlarm(context, alarm);
            // #555555 marks an active alarm and #999999 a disabled one; colours and switch must
            // stay in step with isEnabled.
            holder.days.setTextColor(Color.parseColor("#555555"));
            holder.time.setTextColor(Color.parseColor("#555555"));
            holder.amPm.setTextColor(Color.parseColor("#555555"));
            holder.label.setTextColor(Color.parseColor("#555555"));
            holder.titleSong.setTextColor(Color.parseColor("#555555"));
            holder.aSwitch.setChecked(true);
        } else {
            holder.days.setTextColor(Color.parseColor("#999999"));
            holder.time.setTextColor(Color.parseColor("#999999"));
            holder.amPm.setTextColor(Color.parseColor("#999999"));
            holder.label.setTextColor(Color.parseColor("#999999"));
            holder.titleSong.setTextColor(Color.parseColor("#999999"));
            holder.aSwitch.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Context context = v.getContext();
                final Intent intent =
                        AddEditAlarmActivity.buildAddEditAlarmActivityIntent(context, 1);
                // The Alarm object travels as an extra, so it must be a type Intent.putExtra
                // accepts.
                intent.putExtra("alarm_extra", alarm);
                SharedPrefsHelper.getInstance().save("Selected_Track_Title", alarm.getTrackTitle());
                Utilites.TRACK_TITLE = alarm.getTrackTitle();
                context.startActivity(intent);
            }
        });
        holder.aSwitch.setOnClickListener(view -> {
            // The Switch has already toggled when this listener runs, so checked means the user
            // just turned the alarm on.
            if (holder.aSwitch.isChecked()) {
                AlarmReceiver.setReminderAlarm(context, alarm);
                holder.days.setTextColor(Color.parseColor("#555555"));
                holder.time.setTextColor(Color.parseColor("#555555"));
                holder.amPm.setTextColor(Color.parseColor("#555555"));
                holder.label.setTextColor(Color.parseColor("#555555"));
                holder.titleSong.setTextColor(Color.parseColor("#555555"));
                // The in-memory alarm is changed before it is written, so the list item and the
                // stored copy agree.
                alarm.setIsEnabled(true);
                DatabaseHelper.getInstance(this.context).updateAlarm(alarm);

            } else {
                AlarmReceiver.cancelReminderAlarm(context, alarm);
                holder.days.setTextColor(Color.parseColor("#999999"));
                holder.time.setTextColor(Color.parseColor("#999999"));
                holder.amPm.setTextColor(Color.parseColor("#999999"));
                holder.label.setTextColor(Color.parseColor("#999999"));
                holder.titleSong.setTextColor(Color.parseColor("#999999"));
                alarm.setIsEnabled(false);
                DatabaseHelper.getInstance(this.context).updateAlarm(alarm);

            }
        });
    }

    @Override public int getItemCount() {
        // Reports zero rows until setAlarms supplies a list.
        return mAlarms == null ? 0 : mAlarms.size();
    }

    /**
     * Returns a formatted string of the days of the week that the alarm is set to go off. ie: Mon
     * Tue Wed Thu Fri Sat Sun.
     *
     * @param alarm The alarm whose days will be returned.
     */
    private Spannable buildSelectedDays(final Alarm alarm) {
        final SparseBooleanArray days = alarm.getDays();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // valueAt reads by storage index, so days needs seven entries stored in weekday order.
        // With entries "Mon" and "Tue", pass one appends "Mon " and may tint 0 to 3, and pass two
        // appends "Tue " and may tint 4 to 7, so the spaces are never tinted.
        for (int i = 0; i < 7; i++) {
            int startIndex = builder.length();
            builder.append(mDays[i]).append(" ");
            int endIndex = startIndex + mDays[i].length();
            if (days.valueAt(i)) {
                builder.setSpan(new ForegroundColorSpan(mAccentColor), startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {

        final TextView time;
        final TextView amPm;
        final TextView label;
        final TextView days;

        private  Switch aSwitch;
        private TextView titleSong;

        ViewHolder(final View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.ar_time);
            amPm = (TextView) itemView.findViewById(R.id.ar_am_pm);
            label = (TextView) itemView.findViewById(R.id.ar_label);
            days = (TextView) itemView.findViewById(R.id.ar_days);
            aSwitch = (Switch) itemView.findViewById(R.id.switch1);
            titleSong = (TextView) itemView.findViewById(R.id.ar_song);

        }
    }
    /**
     * Keeps the passed list itself and redraws all rows; later edits to that list show only after
     * another notify call.
     */
    public void setAlarms(List<Alarm> alarms) {
        mAlarms = alarms;
        notifyDataSetChanged();
    }
}
