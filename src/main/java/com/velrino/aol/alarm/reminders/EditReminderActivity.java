/*
 * Lets the user create or edit a reminder. It reads an Alarm from the launching intent and shows
 * its title, audio track, date and time. Every edit is written back into that Alarm through text
 * watchers, picker callbacks and listeners. The date and time pickers rebuild one
 * GregorianCalendar from five int fields, so those fields and the Alarm's date must stay in step.
 * Saving packs the Alarm into a result intent for RemindersFragment, while deleting works on the
 * shared DataSource at the row index held in RemindersFragment.list_position. A track picked after
 * opening AlarmAudioListActivity is read from SharedPrefsHelper in onResume.
 */
package com.velrino.aol.alarm.reminders;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.alarm.adapter.AudioListAdapter;
import com.velrino.aol.alarm.reminders.model.Alarm;
import com.velrino.aol.alarm.reminders.service.ReminderReceiver;
import com.velrino.aol.alarm.reminders.utils.DataSource;
import com.velrino.aol.alarm.reminders.utils.DateTime;
import com.velrino.aol.alarm.view.AlarmAudioListActivity;
import com.velrino.aol.utilities.SharedPrefsHelper;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class EditReminderActivity extends Activity {

    private Button mDateButton;
    private Button mTimeButton;
    private TextView timePicker;
    private TextView selected_date;
    private TextView mdelete_reminder;
    private Spinner mOccurence;
    /**
     * Rebuilt from mYear, mMonth, mDay, mHour and mMinute by both picker callbacks; its millis
     * become the Alarm's date.
     */
    private GregorianCalendar mCalendar;
    private DateTime mDateTime;


    /**
     * Split-out parts of the reminder time, filled from the Alarm's date in onCreate. Each picker
     * changes only its own parts, so the other picker's last choice survives. mMonth is zero-based
     * as in Calendar.
     */
    private int mHour;
    private int mMinute;
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Ids for the managed dialogs built in onCreateDialog and refreshed in onPrepareDialog.
     */
    static final int DATE_DIALOG_ID = 0;
    static final int TIME_DIALOG_ID = 1;
    static final int DAYS_DIALOG_ID = 2;

    private TextView audio_title, selected_time_amPm;
    private TextView trackUrl;
    private TextView deleteReminder;
    private ImageView IvSelectedAudio;
    private ImageView IvTime, IvDate;
    /**
     * Filled by ButterKnife.bind in onCreate through EditReminderActivity_ViewBinding, so these
     * fields are usable only after that call.
     */
    @BindView(R.id.iv_notification)
    TextView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    private EditText mTitle;

    private CheckBox mAlarmEnabled;

    private AlarmManager mAlarmManager;

    private Alarm mAlarm;


    // the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    // Keeps mHour and mMinute, so picking a new day leaves the time of day
                    // unchanged. For example, with 7:30 stored, choosing month index 2 and day 15
                    // gives day 15 of March at 7:30 in the default time zone.
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;

                    mCalendar = new GregorianCalendar(mYear, mMonth, mDay, mHour, mMinute);

                    mAlarm.setDate(mCalendar.getTimeInMillis());

                    updateButtons();

                }
            };

    private TimePickerDialog.OnTimeSetListener mTimeSetListener =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                    // Same rebuild as the date callback, but keeping the stored year, month and
                    // day.
                    mHour = hourOfDay;
                    mMinute = minute;

                    mCalendar = new GregorianCalendar(mYear, mMonth, mDay, mHour, mMinute);

                    mAlarm.setDate(mCalendar.getTimeInMillis());

                    updateButtons();

                }
            };

    /**
     * Each watcher copies the view's full text into the Alarm after every change, so the Alarm is
     * current whenever it is saved.
     */
    private TextWatcher mTitleChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            mAlarm.setTitle(mTitle.getText().toString());
        }
    };




    /**
     * The track title and URL views are refilled by onResume after a track pick; these two
     * watchers are the path by which that choice reaches the Alarm.
     */
    private TextWatcher mTrackTitleChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            mAlarm.setmTrackTitle(audio_title.getText().toString());

        }
    };

    private TextWatcher mTrackUrlChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            mAlarm.setmTrackUrl(trackUrl.getText().toString());
        }
    };

    /**
     * Stores the spinner position as the occurrence, where 0 means a single date and 1 means week
     * days, as read by updateButtons and the date icon.
     */
    private AdapterView.OnItemSelectedListener mOccurenceSelectedListener =
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    mAlarm.setOccurence(position);

                    updateButtons();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            };

    private CompoundButton.OnCheckedChangeListener mAlarmEnabledChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    mAlarm.setEnabled(isChecked);

                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_edit_reminder_layout);
        ButterKnife.bind(this);

        // An editType extra of any value selects the edit title; without that extra the screen
        // counts as adding.
        Intent fromMainScreen = getIntent();
        if (fromMainScreen.getStringExtra("editType") == null)
        {

            mToolbarTitle.setText(R.string.add_reminder);

        }
        else
        {
            mToolbarTitle.setText(R.string.edit_reminder);

        }

        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.VISIBLE);


        mTitle = (EditText) findViewById(R.id.title);
        trackUrl = (TextView) findViewById(R.id.audio_url);
        timePicker = (TextView) findViewById(R.id.selected_time);
        selected_date = (TextView) findViewById(R.id.selected_date);
        audio_title = (TextView) findViewById(R.id.audio_title);
        IvTime = (ImageView) findViewById(R.id.iv_time);
        IvDate = (ImageView) findViewById(R.id.iv_date);
        deleteReminder = (TextView) findViewById(R.id.delete_reminder);
        IvSelectedAudio = (ImageView) findViewById(R.id.Select_audio);
        selected_time_amPm =  (TextView) findViewById(R.id.selected_time_amPm);

        // The Alarm is rebuilt from the extras RemindersFragment wrote with toIntent.
        mAlarm = new Alarm(this);
        mAlarm.fromIntent(getIntent());
        mDateTime = new DateTime(this);

        // A missing or empty track title falls back to the built-in default label.
        if (mAlarm.getmTrackTitle() != null && mAlarm.getmTrackTitle().length()>=1){
            audio_title.setText(mAlarm.getmTrackTitle());
        }else {
            audio_title.setText("Shiv Om (Default)");
        }


        // Text is set before the watchers are attached below, so these initial values do not call
        // back into the Alarm.
        mTitle.setText(mAlarm.getTitle());
        trackUrl.setText(mAlarm.getmTrackUrl());

        audio_title.addTextChangedListener(mTrackTitleChangedListener);
        mTitle.addTextChangedListener(mTitleChangedListener);
        trackUrl.addTextChangedListener(mTrackUrlChangedListener);

        // Splits the stored millis into the five fields the pickers work on, using the default
        // time zone.
        mCalendar = new GregorianCalendar();
        mCalendar.setTimeInMillis(mAlarm.getDate());


        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH);
        mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = mCalendar.get(Calendar.MINUTE);


        mAlarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);


        IvTime.setOnClickListener((v) ->{
            showDialog(TIME_DIALOG_ID);
        });







        IvDate.setOnClickListener((v) ->
        {


            // Occurrence 0 opens the date picker and 1 opens the week-day picker; any other value
            // makes the icon do nothing.
            if (mAlarm.getOccurence() == 0)
            {

                showDialog(DATE_DIALOG_ID);

            }
            else if (1 == (mAlarm.getOccurence()))
            {
                // show dialog to select week days

                showDialog(DAYS_DIALOG_ID);

            }


        });

        // The chosen track comes back through SharedPrefsHelper and
        // AudioListAdapter.TRACK_SELECTED, read in onResume, not through an activity result.
        IvSelectedAudio.setOnClickListener((v)->{

            Intent audioIntent = new Intent(this, AlarmAudioListActivity.class);
            audioIntent.putExtra("reminderType","reminder");
            startActivity(audioIntent);

        });
        mNotification.setOnClickListener((v) ->{


            // A title that is empty or only whitespace blocks saving. Otherwise the Alarm goes
            // back with RESULT_OK, and RemindersFragment.onActivityResult adds or updates the row.
            if (mTitle.getText().toString().trim().length() == 0) {
                mTitle.setError("No Spaces Allowed");
            } else {

                Intent resultIntent = new Intent();
                mAlarm.toIntent(resultIntent);
                setResult(RESULT_OK, resultIntent);

                Toast.makeText(EditReminderActivity.this, "Reminder created", Toast.LENGTH_SHORT).show();
                finish();
            }

        });

        deleteReminder.setOnClickListener((v) ->{

            // list_position holds a row index only when the editor was opened by a list row click;
            // from the add button or the context menu it is -1 and delete is refused.
            if (RemindersFragment.list_position == -1)
            {
                Toast.makeText(this, "Delete cannot be performed now", Toast.LENGTH_SHORT).show();


            }
            else {
                delete();

            }


        });

        // Finishing without setResult leaves the default RESULT_CANCELED, so the fragment drops
        // the edit.
        mToolbar.setNavigationOnClickListener((v)->{

            Toast.makeText(EditReminderActivity.this, "Reminder not saved", Toast.LENGTH_SHORT).show();
            finish();

        });



        updateButtons();


    }


    /**
     * showDialog calls this once per id and then reuses the dialog; onPrepareDialog refreshes its
     * values on later shows.
     */
    @Override
    protected Dialog onCreateDialog(int id)
    {
        if (id == DATE_DIALOG_ID)
        {

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    mDateSetListener,
                    mYear, mMonth, mDay);
            // Set to one second before now, so no day before today can be chosen.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            return datePickerDialog;

        }
        else if (TIME_DIALOG_ID == id){
            // The 12- or 24-hour layout follows DateTime.is24hClock.
            TimePickerDialog timePickerDialog =
                    new TimePickerDialog(this,
                            android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                            mTimeSetListener,
                            mHour,
                            mMinute,
                            mDateTime.is24hClock());
            timePickerDialog.setTitle("SELECT TIME");

            timePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            return timePickerDialog;
        }

        //Weekdays pick
        else if (DAYS_DIALOG_ID == id)
        {
            return DaysPickerDialog();
        }
        return null;
    }

    /**
     * Needed because managed dialogs are cached: without it a reopened picker would show the
     * values from its first creation. The week-day dialog is not refreshed here.
     */
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        if (id == DATE_DIALOG_ID)
        {
            DatePickerDialog datePickerDialog = (DatePickerDialog) dialog;
            datePickerDialog.updateDate(mYear, mMonth, mDay);
        }
        else if (TIME_DIALOG_ID == id)
        {
            TimePickerDialog timePickerDialog = (TimePickerDialog) dialog;
            timePickerDialog.updateTime(mHour, mMinute);

        }
    }

    /**
     * Ends with RESULT_CANCELED, so the caller leaves its list unchanged.
     */
    public void onCancelClick(View v) {
        setResult(RESULT_CANCELED , null);
        finish();
    }





    /**
     * Refreshes the date and time labels from the Alarm. For occurrence values other than 0 and 1,
     * the date label keeps its previous text.
     */
    private void updateButtons()
    {

        if (mAlarm.getOccurence() == 0)
        {
            selected_date.setText(mDateTime.formatDate(mAlarm));

        }
        else if (1 == (mAlarm.getOccurence()))
        {

            selected_date.setText(mDateTime.formatDays(mAlarm));

        }



        timePicker.setText(mDateTime.formatTime(mAlarm));
        selected_time_amPm.setText(mDateTime.formatTimeAmPm(mAlarm));
    }



    private Dialog DaysPickerDialog()
    {
        // The multi-choice list writes each toggle straight into this array. That is why an empty
        // click listener is enough, and OK only has to hand the array to setDays.
        final boolean days[] = mDateTime.getDays(mAlarm);

        String items[] = mDateTime.getFullDayNames();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Week days");


        builder.setMultiChoiceItems(items, days, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton, boolean isChecked) {


            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                mDateTime.setDays(mAlarm, days);
                updateButtons();
            }
        });

        // Cancel just closes the dialog; setDays is not called.
        builder.setNegativeButton("Cancel", null);

        return builder.create();
    }



    /**
     * Recreates the PendingIntent for this reminder. It has the same receiver class, and its
     * request code is the Alarm id cast to int. The cancel only matches if the intent and request
     * code equal the ones used when scheduling; extras are not compared. The local named
     * requestCode holds flags. FLAG_MUTABLE is added from API level S on.
     */
    private void cancelAlarm(Alarm alarmEntry)
    {

        Intent cancelIntent = new Intent(this, ReminderReceiver.class);

        int requestCode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
          requestCode = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        else
            requestCode = PendingIntent.FLAG_CANCEL_CURRENT;

        PendingIntent cancelPending = PendingIntent.getBroadcast(this,(int) alarmEntry.getId(), cancelIntent, requestCode);
        mAlarmManager.cancel(cancelPending);


    }
    /**
     * Reads the Alarm before removing it, because the scheduled broadcast is cancelled by that
     * Alarm's id. Removing first would shift the index onto the next row.
     */
    public void delete(int position) {


        Alarm toRemove = DataSource.get(position);


        cancelAlarm(toRemove);
        DataSource.remove(position);
        Toast.makeText(this, getString(R.string.delete_complete_reminder), Toast.LENGTH_SHORT).show();



    }

    /**
     * Asks for confirmation. On yes it removes the row at list_position and closes without a
     * result, so the fragment's EDIT_ALARM_ACTIVITY branch only clears mCurrentAlarm.
     */
    private void delete()
    {
        androidx.appcompat.app.AlertDialog.Builder builder =
                new androidx.appcompat.app.AlertDialog.Builder(this, R.style.DeleteAlarmDialogTheme);
        builder.setTitle(R.string.delete_dialog_title_reminder);
        builder.setMessage(R.string.delete_dialog_content_reminder);

        builder.setPositiveButton(R.string.text_yes, new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                delete(RemindersFragment.list_position);

                finish();


            }
        });

        builder.setNegativeButton(R.string.no_books_no, null);

        builder.show();



    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared index, so a later editor opened from the add button or the context
        // menu cannot delete a stale row.
        RemindersFragment.list_position = -1;
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The flag marks a fresh pick and is cleared after use, so later resumes keep any edits.
        // "empty" is the sentinel stored by the fragment's add button and restores the default
        // label. Setting the text fires the watchers, which copy the title and URL into the Alarm.
        if (AudioListAdapter.TRACK_SELECTED){

             String sharedTitle = (String) SharedPrefsHelper.getInstance().get("reminder_title");
            String sharedTitleUrl = (String) SharedPrefsHelper.getInstance().get("reminder_path");

            if ("empty".equals(sharedTitle)){

                audio_title.setText("Shiv Om (Default)");
                trackUrl.setText("Default Audio Track Url");

            }else {
                audio_title.setText(sharedTitle);
                trackUrl.setText(sharedTitleUrl);
            }
            AudioListAdapter.TRACK_SELECTED = false;
        }

    }
}
