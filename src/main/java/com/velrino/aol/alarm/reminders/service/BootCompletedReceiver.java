package com.velrino.aol.alarm.reminders.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velrino.aol.alarm.reminders.adapter.ReminderListAdapter;

/**
 * BroadcastReceiver that listens for {@link Intent#ACTION_BOOT_COMPLETED} Intents.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

  /**
   * Called once the device finishes booting; the receiver holds no state and returns after the
   * adapter is built.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // The adapter's constructor does the work; the instance itself is not kept.
    new ReminderListAdapter(context);

  }

}
