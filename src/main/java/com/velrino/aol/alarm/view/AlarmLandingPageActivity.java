/*
 * Activity started through launchIntent. On API 19 and up its window may extend past the screen
 * edges, and pressing back stops the static AlarmReceiver.mediaPlayer before the normal back
 * handling.
 */
package com.velrino.aol.alarm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velrino.aol.R;
import com.velrino.aol.alarm.service.AlarmReceiver;

public final class AlarmLandingPageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // The flag is set before super.onCreate and setContentView, so the layout is drawn
            // without the usual screen-edge limits from the start.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_landing_page);


    }

    public static Intent launchIntent(Context context) {
        Intent intent = new Intent(context, AlarmLandingPageActivity.class);
        // If an instance is already in the task, the activities above it are finished instead of a
        // new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Expects the player to be set; a null AlarmReceiver.mediaPlayer would throw here before
        // the activity can close.
        AlarmReceiver.mediaPlayer.stop();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


}
