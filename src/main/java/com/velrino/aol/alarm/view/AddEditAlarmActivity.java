/*
 * Shows the alarm editor fragment for one alarm. The alarm arrives as a parcel in the launching
 * intent, and the fragment is added only on first creation.
 */
package com.velrino.aol.alarm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.R;
import com.velrino.aol.alarm.model.Alarm;

/** Holds AddEditAlarmFragment for the alarm passed under "alarm_extra". */
public class AddEditAlarmActivity extends AppCompatActivity {
    public static final String MODE_EXTRA = "mode_extra";
    public static final int EDIT_ALARM = 1;

    public static Intent buildAddEditAlarmActivityIntent(Context context, int mode) {
        return new Intent(context, AddEditAlarmActivity.class).putExtra(MODE_EXTRA, mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_alarm);
        setTitle(R.string.edit_alarm);
        // The fragment manager restores the fragment after recreation, so replacing it again here
        // would put a new fragment in place of the restored one and lose its edits.
        if (savedInstanceState == null) {
            // This is null when the intent has no alarm_extra, and it is passed to newInstance
            // unchanged.
            Alarm alarm = getIntent().getParcelableExtra("alarm_extra");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.edit_alarm_frag_container, AddEditAlarmFragment.newInstance(alarm))
                    .commit();
        }
    }
}
