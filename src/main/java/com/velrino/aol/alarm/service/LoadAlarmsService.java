/*
 * Loads every stored alarm off the main thread and hands the list to local receivers.
 * launchLoadAlarmsService starts the service; onHandleIntent then reads the database and sends one
 * ACTION_COMPLETE broadcast that carries the alarms under ALARMS_EXTRA.
 */
package com.velrino.aol.alarm.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velrino.aol.alarm.data.DatabaseHelper;
import com.velrino.aol.alarm.model.Alarm;

import java.util.ArrayList;

/** Reads the stored alarms in the background and broadcasts them (ACTION_COMPLETE) for the alarm list. */
public class LoadAlarmsService extends IntentService {
    /**
     * Prefixed with the class name so the action stays distinct from the app's other local
     * broadcast actions.
     */
    public static final String ACTION_COMPLETE = LoadAlarmsService.class.getName() + ".ACTION_COMPLETE";
    public static final String ALARMS_EXTRA = "alarms_extra";

    public LoadAlarmsService() {
        super(LoadAlarmsService.class.getSimpleName());
    }

    public static void launchLoadAlarmsService(Context context) {
        context.startService(new Intent(context, LoadAlarmsService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type, and
        // Alarm has to be Parcelable for it.
        ArrayList<Alarm> alarms = new ArrayList<>(DatabaseHelper.getInstance(this).getAlarms());
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(ACTION_COMPLETE).putParcelableArrayListExtra(ALARMS_EXTRA, alarms));
    }
}
