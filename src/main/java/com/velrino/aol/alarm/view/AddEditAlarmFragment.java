/*
 * Edits one alarm passed in through the fragment arguments. onCreateView fills the time picker,
 * label and day checkboxes from that alarm, and the day text views toggle those checkboxes through
 * onClick. The save menu action checks the label and days, then save copies the picker, label,
 * checkbox and current track values into the alarm, updates its database row, schedules its
 * reminder and finishes the host activity. delete asks for confirmation, cancels the reminder,
 * removes the row and refreshes the alarm list. A checkbox's visibility and checked state are
 * changed together, so VISIBLE marks a selected day.
 */
package com.velrino.aol.alarm.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.velrino.aol.R;
import com.velrino.aol.alarm.data.DatabaseHelper;
import com.velrino.aol.alarm.model.Alarm;
import com.velrino.aol.alarm.service.AlarmReceiver;
import com.velrino.aol.alarm.service.LoadAlarmsService;
import com.velrino.aol.alarm.util.ViewUtils;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Utilites;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Must be created through newInstance, because getAlarm and save read the alarm from the arguments
 * bundle that newInstance fills.
 */
public final class AddEditAlarmFragment extends Fragment implements View.OnClickListener {

    /**
     * One checkbox per weekday; its visibility doubles as the selection mark and is flipped
     * together with the checked state in onClick.
     */
    private CheckBox mSun, mMon, mTues, mWed, mThurs, mFri, mSat;
    private TimePicker mTimePicker;
    private EditText mLabel;
    private TextView mCalanderValue;
    private Alarm alarm;
    private RelativeLayout frameLayoutMon;
    private TextView textView, tue_textView, wed_testView, thr_textView, fri_textView, sat_textView, sun_textView;
    /**
     * Selection per weekday indexed from Sunday (0) to Saturday (6), unlike the day numbers passed
     * to the alarm, which run from Monday (1) to Sunday (7). It is filled only in onClick, so it
     * stays all false until the first day tap.
     */
    public boolean[] days;
    /**
     * Short day names rebuilt on each selectedDays call and turned into the summary text.
     */
    List<String> daysList;
    private TextView deleteAlarm;
    private TextView selectedDays;
    private TextView saveAlarm;
    private TextView audio_title;
    private ImageView selectAudio;
    private String trackTitle = "Default";


    /**
     * Returns a new instance of this class that will handle the specified alarm.
     */
    public static AddEditAlarmFragment newInstance(Alarm alarm) {
        Bundle args = new Bundle();
        // The key must match the one getAlarm reads back.
        args.putParcelable("alarm_extra", alarm);
        AddEditAlarmFragment fragment = new AddEditAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_edit_alarm, container, false);
        // Enable the options menu for this fragment.
        this.setHasOptionsMenu(true);
        // Recover the alarm from the fragment extras.
        alarm = getAlarm();
        days = new boolean[7];
        // Set up the clock.
        mTimePicker = (TimePicker) view.findViewById(R.id.edit_alarm_time_picker);
        ViewUtils.setTimePickerTime(mTimePicker, alarm.getTime());
        // Set up the label.
        mLabel = (EditText) view.findViewById(R.id.edit_alarm_label);
        mLabel.setText(alarm.getLabel());

        //Set up checkboxes
        mMon = (CheckBox) view.findViewById(R.id.edit_alarm_mon);
        mTues = (CheckBox) view.findViewById(R.id.edit_alarm_tues);
        mWed = (CheckBox) view.findViewById(R.id.edit_alarm_wed);
        mThurs = (CheckBox) view.findViewById(R.id.edit_alarm_thurs);
        mFri = (CheckBox) view.findViewById(R.id.edit_alarm_fri);
        mSat = (CheckBox) view.findViewById(R.id.edit_alarm_sat);
        mSun = (CheckBox) view.findViewById(R.id.edit_alarm_sun);
        frameLayoutMon = (RelativeLayout) view.findViewById(R.id.framelayout_mon);
        deleteAlarm = (TextView) view.findViewById(R.id.delete_alarm);
        saveAlarm = (TextView) view.findViewById(R.id.saveAlarm);
        audio_title = (TextView) view.findViewById(R.id.audio_title);

        //Select days
        textView = (TextView) view.findViewById(R.id.mon_textview);
        tue_textView = (TextView) view.findViewById(R.id.tu_textview);
        wed_testView = (TextView) view.findViewById(R.id.wed_textview);
        thr_textView = (TextView) view.findViewById(R.id.thr_textview);
        fri_textView = (TextView) view.findViewById(R.id.fri_textview);
        sat_textView = (TextView) view.findViewById(R.id.sat_textview);
        sun_textView = (TextView) view.findViewById(R.id.sun_textview);

        selectAudio = (ImageView) view.findViewById(R.id.Select_audio);

        selectedDays = (TextView) view.findViewById(R.id.selected_days);



        //apply click listeners on all days
        textView.setOnClickListener(this);
        tue_textView.setOnClickListener(this);
        wed_testView.setOnClickListener(this);
        thr_textView.setOnClickListener(this);
        fri_textView.setOnClickListener(this);
        sat_textView.setOnClickListener(this);
        sun_textView.setOnClickListener(this);



        // The stored track title is shown if present, else a fixed default label; onResume runs
        // after this method and replaces the text with Utilites.TRACK_TITLE.
        String trackTitle =(String) SharedPrefsHelper.getInstance().get("Selected_Track_Title");
        if (trackTitle == null) {
            audio_title.setText("Art of Living Song (default)");
        } else {
            audio_title.setText(trackTitle);
        }
        //deleting the particular alarm
        deleteAlarm.setOnClickListener(v -> {
            // Only opens the confirmation dialog; nothing is removed until its positive button is
            // pressed.
            delete();

        });

        selectAudio.setOnClickListener( v-> {
            // No result is requested from the picker; onResume and save read the chosen track from
            // Utilites' static fields instead.
            Intent intent = new Intent(getContext(), AlarmAudioListActivity.class);
            intent.putExtra("alarmType", "alarm");
            startActivity(intent);
        });


        // Set initial state of days checkboxes.
        setDayCheckboxes(alarm);


        return view;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Supplies the action_save item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.edit_alarm_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_save:
                // A label that is empty or only whitespace blocks saving and puts an error on the
                // field; with a label present, at least one day checkbox must be checked,
                // otherwise a message is shown and nothing is saved.
                if (mLabel.getText().toString().trim().length() == 0)
                    mLabel.setError("No Spaces Allowed");
                else if (!mSun.isChecked() && !mMon.isChecked() && !mTues.isChecked() && !mWed.isChecked()
                        && !mThurs.isChecked() && !mFri.isChecked() && !mSat.isChecked()) {

                    Utilites.showMessageInApp(getContext(), "Select any  day");


                } else {
                    save();
                }

                break;

        }
        // Every item, handled or not, is still passed to the superclass, whose return value
        // becomes the result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns alarm recovered from fragment's bundle.
     */
    private Alarm getAlarm() {
        // Throws a NullPointerException if the fragment has no arguments, for example when built
        // with the constructor instead of newInstance.
        return getArguments().getParcelable("alarm_extra");
    }

    /**
     * Shows and checks a box only for days the alarm already has set; a false day leaves its box
     * in whatever visibility and state the layout gave it. Day 1 maps to the Monday box and day 7
     * to the Sunday box, the same mapping save uses.
     */
    private void setDayCheckboxes(Alarm alarm) {
        //TODO: this can be polished with a for loop since the checkbox IDs follow naming convention

        if (alarm.getDays().get(1)) {
            mMon.setVisibility(View.VISIBLE);
            mMon.setChecked(alarm.getDay(1));
        }
        if (alarm.getDays().get(2)) {
            mTues.setVisibility(View.VISIBLE);
            mTues.setChecked(alarm.getDay(2));
        }
        if (alarm.getDays().get(3)) {
            mWed.setVisibility(View.VISIBLE);
            mWed.setChecked(alarm.getDay(3));
        }
        if (alarm.getDays().get(4)) {
            mThurs.setVisibility(View.VISIBLE);
            mThurs.setChecked(alarm.getDay(4));
        }
        if (alarm.getDays().get(5)) {
            mFri.setVisibility(View.VISIBLE);
            mFri.setChecked(alarm.getDay(5));
        }
        if (alarm.getDays().get(6)) {
            mSat.setVisibility(View.VISIBLE);
            mSat.setChecked(alarm.getDay(6));
        }
        if (alarm.getDays().get(7)) {
            mSun.setVisibility(View.VISIBLE);
            mSun.setChecked(alarm.getDay(7));
        }
    }

    /**
     * Persists the alarm in the database, sets the reminder and closes the screen.
     */
    public void save() {
        // Works on the alarm read again from the arguments, not on the alarm field set in
        // onCreateView.
        Alarm alarm = getAlarm();
        // Set hour and minute data for next alarm.
        Calendar calendar = Calendar.getInstance();
        // Hour and minute are replaced and seconds and milliseconds cleared; the date stays today's.
        // For example, picking 07:30 at 14:05:12.345 gives today at 07:30:00.000, a time already
        // past.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.MINUTE, ViewUtils.getTimePickerMinute(mTimePicker));
        calendar.set(Calendar.HOUR_OF_DAY, ViewUtils.getTimePickerHour(mTimePicker));
        alarm.setTime(calendar.getTimeInMillis());
        // Set label and days of week.
        alarm.setLabel(mLabel.getText().toString());


        // Each of the seven days is written, unchecked ones with false.
        alarm.setDay(1, mMon.isChecked());
        alarm.setDay(2, mTues.isChecked());
        alarm.setDay(3, mWed.isChecked());
        alarm.setDay(4, mThurs.isChecked());
        alarm.setDay(5, mFri.isChecked());
        alarm.setDay(6, mSat.isChecked());
        alarm.setDay(7, mSun.isChecked());

        // Saving always re-enables the alarm, even one that was switched off before.
        alarm.setIsEnabled(true);
        // Set selected track details
        alarm.setTrackTitle(Utilites.TRACK_TITLE);
        // The track comes from Utilites' static fields, not from the title read from
        // SharedPrefsHelper in onCreateView.
        alarm.setTrackUrl(Utilites.TRACK_URL);

        // Persist the alarm data.
        int rowsUpdated = DatabaseHelper.getInstance(getContext()).updateAlarm(alarm);
        // Display the user feedback indicating success or failure of update.
        int resultContentId = (rowsUpdated == 1) ? R.string.update_complete : R.string.update_failed;
        // Only exactly one updated row counts as success; zero or several rows show the failure
        // message.
        Toast.makeText(getContext(), resultContentId, Toast.LENGTH_SHORT).show();

        // Set the reminder.
        AlarmReceiver.setReminderAlarm(getContext(), alarm);
        // The reminder is scheduled and the screen closed whatever the update result was.
        getActivity().finish();
    }

    private void delete() {
        // Read from the arguments and held in a final local so the dialog's click listener can use
        // it.
        final Alarm alarm = getAlarm();
// AlertDialog will appear as an overlay on the fragment.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DeleteAlarmDialogTheme);
// Configure the dialog.
        builder.setTitle(R.string.delete_dialog_title)
                .setMessage(R.string.delete_dialog_content)
                .setPositiveButton(R.string.text_yes, new DialogInterface.OnClickListener() {
                    // The reminder is cancelled before the row is deleted, so it stays cancelled
                    // even when the delete then fails.
                    public void onClick(DialogInterface dialog, int id) {
// User clicked Delete so we will delete the alarm.

// Disable the reminder.
                        AlarmReceiver.cancelReminderAlarm(getContext(), alarm);
// Remove the alarm from the database.
                        int rowsDeleted = DatabaseHelper.getInstance(getContext()).deleteAlarm(alarm);
// Display user feedback on success or failure.
                        if (rowsDeleted == 1) {
                            Toast.makeText(getContext(), R.string.delete_complete, Toast.LENGTH_SHORT).show();
// Update the alarms list in the background.
                            LoadAlarmsService.launchLoadAlarmsService(getContext());
// Finish this activity and return to the previous screen.
                            getActivity().finish();
                        } else {
                            // On failure the screen stays open and the alarm list is not reloaded.
                            Toast.makeText(getContext(), R.string.delete_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton(R.string.no_books_no, null);
// Display the constructed alert dialog.
        builder.show();
    }

    @Override
    public void onClick(View v) {
        // A tap on a day's text view flips its checkbox: VISIBLE becomes INVISIBLE and unchecked,
        // INVISIBLE becomes VISIBLE and checked, and a GONE box is left as it is. Any other view
        // id skips the switch and goes straight to the refresh below.
        switch (v.getId()) {

            case R.id.fri_textview:
                if (mFri.getVisibility() == View.VISIBLE) {
                    mFri.setVisibility(View.INVISIBLE);
                    mFri.setChecked(false);
                } else if (mFri.getVisibility() == View.INVISIBLE) {
                    mFri.setVisibility(View.VISIBLE);
                    mFri.setChecked(true);
                }
                break;
            case R.id.mon_textview:
                if (mMon.getVisibility() == View.VISIBLE) {
                    mMon.setVisibility(View.INVISIBLE);
                    mMon.setChecked(false);
                } else if (mMon.getVisibility() == View.INVISIBLE) {
                    mMon.setVisibility(View.VISIBLE);
                    mMon.setChecked(true);
                }
                break;
            case R.id.sat_textview:
                if (mSat.getVisibility() == View.VISIBLE) {
                    mSat.setVisibility(View.INVISIBLE);
                    mSat.setChecked(false);
                } else if (mSat.getVisibility() == View.INVISIBLE) {
                    mSat.setVisibility(View.VISIBLE);
                    mSat.setChecked(true);
                }
                break;
            case R.id.sun_textview:
                if (mSun.getVisibility() == View.VISIBLE) {
                    mSun.setVisibility(View.INVISIBLE);
                    mSun.setChecked(false);
                } else if (mSun.getVisibility() == View.INVISIBLE) {
                    mSun.setVisibility(View.VISIBLE);
                    mSun.setChecked(true);
                }
                break;
            case R.id.thr_textview:
                if (mThurs.getVisibility() == View.VISIBLE) {
                    mThurs.setVisibility(View.INVISIBLE);
                    mThurs.setChecked(false);
                } else if (mThurs.getVisibility() == View.INVISIBLE) {
                    mThurs.setVisibility(View.VISIBLE);
                    mThurs.setChecked(true);
                }
                break;
            case R.id.tu_textview:
                if (mTues.getVisibility() == View.VISIBLE) {
                    mTues.setVisibility(View.INVISIBLE);
                    mTues.setChecked(false);
                } else if (mTues.getVisibility() == View.INVISIBLE) {
                    mTues.setVisibility(View.VISIBLE);
                    mTues.setChecked(true);
                }
                break;
            case R.id.wed_textview:
                if (mWed.getVisibility() == View.VISIBLE) {
                    mWed.setVisibility(View.INVISIBLE);
                    mWed.setChecked(false);
                } else if (mWed.getVisibility() == View.INVISIBLE) {
                    mWed.setVisibility(View.VISIBLE);
                    mWed.setChecked(true);
                }
                break;
        }

        // Rebuilt from all seven checkboxes after every tap, Sunday first, so boxes set earlier by
        // setDayCheckboxes are counted too.
        days[0] = mSun.isChecked();
        days[1] = mMon.isChecked();
        days[2] = mTues.isChecked();
        days[3] = mWed.isChecked();
        days[4] = mThurs.isChecked();
        days[5] = mFri.isChecked();
        days[6] = mSat.isChecked();
        selectedDays();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView and again on returning from the track picker, so the label ends
        // up showing Utilites.TRACK_TITLE instead of the SharedPrefsHelper title set earlier.
        audio_title.setText(Utilites.TRACK_TITLE);
    }

    /**
     * Builds the summary from days in Sunday-to-Saturday order. With Sun, Wed and Fri selected,
     * daysList.toString() is "[Sun, Wed, Fri]", and dropping its first and last characters shows
     * "Sun, Wed, Fri". With no day selected the string is "[]" and the text becomes empty; all
     * seven selected show "Everyday".
     */
    public void selectedDays() {
        daysList = new ArrayList<String>();
        String str = "";
        if (days[0]) {
            str += "Sun";
            daysList.add("Sun");
        }
        if (days[1]) {
            str += "Mon";
            daysList.add("Mon");
        }
        if (days[2]) {
            str += "Tue";
            daysList.add("Tue");
        }
        if (days[3]) {
            str += "Wed";
            daysList.add("Wed");
        }
        if (days[4]) {
            str += "Thu";
            daysList.add("Thu");
        }
        if (days[5]) {
            str += "Fri";
            daysList.add("Fri");
        }
        if (days[6]) {
            daysList.add("Sat");

        }
        if(daysList.size() == 7) {
            selectedDays.setText("Everyday");
        }else{
            selectedDays.setText(daysList.toString().substring(1, daysList.toString().length() - 1));
        }



    }


}
