/*
 * Backs a list view with the reminders kept by DataSource, the one list that both read. Each
 * change goes to DataSource first, then setAlarm cancels the reminder's pending broadcast to
 * ReminderReceiver and books it again only if it is on and has a next time ahead; delete cancels
 * before removing. getView writes each row with DateTime, which onSettingsUpdated builds again.
 */
package com.velrino.aol.alarm.reminders.adapter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrino.aol.R;
import com.velrino.aol.alarm.reminders.model.Alarm;
import com.velrino.aol.alarm.reminders.service.ReminderReceiver;
import com.velrino.aol.alarm.reminders.utils.DataSource;
import com.velrino.aol.alarm.reminders.utils.DateTime;

/**
 * The reminders list. Building it loads the saved reminders and sets each one that is on with the
 * system's alarm service (so that it also sets them again after a reboot); each change is saved
 * and its system alarm set or cancelled.
 */
public class ReminderListAdapter extends BaseAdapter {
    private final Context context;
    private DateTime dateTime;
    private final AlarmManager alarmManager;

    public ReminderListAdapter(Context context) {
        this.context = context;
        dateTime = new DateTime(context);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        DataSource.load(context);
        for (int i = 0; i < DataSource.size(); i++) {
            setAlarm(DataSource.get(i));
        }
    }

    private PendingIntent pendingIntent(Alarm alarm) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        alarm.toIntent(intent);
        // The request code is the id cast to int, and extras don't count when the platform matches
        // pending intents, so cancel and set in setAlarm find the same one; FLAG_UPDATE_CURRENT
        // puts the latest extras in it.
        return PendingIntent.getBroadcast(context, (int) alarm.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void setAlarm(Alarm alarm) {
        // Cancelling first means that a reminder turned off, or moved to the past, leaves no old
        // booking behind.
        alarmManager.cancel(pendingIntent(alarm));
        long next = alarm.getNextTime(System.currentTimeMillis());
        // Long.MAX_VALUE comes from a weekly reminder with no day chosen; a once reminder whose
        // date has passed is also not booked.
        if (alarm.getEnabled() && next > System.currentTimeMillis() && next != Long.MAX_VALUE) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, next, pendingIntent(alarm));
        }
    }

    public void add(Alarm alarm) {
        DataSource.add(alarm);
        setAlarm(alarm);
        notifyDataSetChanged();
    }

    public void update(Alarm alarm) {
        DataSource.update(alarm);
        setAlarm(alarm);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // The cancel reads the reminder at this position, so it must run before the remove.
        alarmManager.cancel(pendingIntent(DataSource.get(position)));
        DataSource.remove(position);
        notifyDataSetChanged();
    }

    /** Reads the saved reminders again (another screen may have changed them). */
    public void updateAlarms() {
        DataSource.load(context);
        notifyDataSetChanged();
    }

    /** The clock format may have changed. */
    public void onSettingsUpdated() {
        dateTime = new DateTime(context);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return DataSource.size();
    }

    @Override
    public Alarm getItem(int position) {
        return DataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return DataSource.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is filled again rather than inflated.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.reminder_list_item, parent, false);
        Alarm alarm = getItem(position);
        ((TextView) view.findViewById(R.id.reminder_item_title)).setText(alarm.getTitle());
        // Weekly reminders show their days, e.g. "Mon Wed", others their date.
        String when = alarm.getOccurence() == Alarm.WEEKLY ? dateTime.formatDays(alarm) : dateTime.formatDate(alarm);
        ((TextView) view.findViewById(R.id.reminder_item_details)).setText(
                when + "  " + dateTime.formatTime(alarm) + " " + dateTime.formatTimeAmPm(alarm));
        return view;
    }
}
