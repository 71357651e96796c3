/*
 * Shows the reminder list and launches EditReminderActivity for adding (floating button) or
 * editing (row click or context menu). It then applies the returned Alarm to the
 * ReminderListAdapter in onActivityResult. mCurrentAlarm and mCurrentPosition carry the row across
 * the editor round trip. The static list_position tells the editor which DataSource row it may
 * delete. The empty-list view is toggled after the list changes.
 */
package com.velrino.aol.alarm.reminders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.velrino.aol.R;
import com.velrino.aol.alarm.reminders.adapter.ReminderListAdapter;
import com.velrino.aol.alarm.reminders.model.Alarm;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RemindersFragment extends Fragment
{
    /**
     * Request codes matched in onActivityResult.
     */
    private final int NEW_ALARM_ACTIVITY = 0;
    private final int EDIT_ALARM_ACTIVITY = 1;
    private final int PREFERENCES_ACTIVITY = 2;

    /**
     * Item ids compared in onContextItemSelected.
     */
    private final int CONTEXT_MENU_EDIT = 0;
    private final int CONTEXT_MENU_DELETE = 1;
    private final int CONTEXT_MENU_DUPLICATE = 2;


    private LinearLayout linearLayout ;
    private ListView mAlarmList;
    private ReminderListAdapter mReminderListAdapter;

    private Alarm mCurrentAlarm;

    // Row of the Alarm being edited, kept across recreation so the result can find it again.
    private int mCurrentPosition = -1;

    /**
     * Written here and read and reset by EditReminderActivity; -1 means the editor may not delete.
     */
    public static int list_position = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the edited row after recreation, when mCurrentAlarm is gone, so
        // onActivityResult can look it up again.
        if (savedInstanceState != null)
        {
            mCurrentPosition = savedInstanceState.getInt("current_position", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt("current_position", mCurrentPosition);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_reminders, container, false);

        final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
         linearLayout = (LinearLayout)view.findViewById(R.id.empty_view);


        fab.setOnClickListener((v) ->
        {
            // A fresh Alarm with default values is packed into the intent, and list_position -1
            // disables delete in the editor. The two "empty" prefs entries are the sentinel the
            // editor's onResume maps to the default track.
            Intent intent = new Intent(getContext(), EditReminderActivity.class);

            mCurrentAlarm = new Alarm(getContext());
            mCurrentAlarm.toIntent(intent);
           list_position = -1;

           SharedPrefsHelper.getInstance().save("reminder_title", "empty");
           SharedPrefsHelper.getInstance().save("reminder_path","empty");

            startActivityForResult(intent, NEW_ALARM_ACTIVITY);
        });

        mAlarmList = (ListView) view.findViewById(R.id.alarm_list);
        mReminderListAdapter = new ReminderListAdapter(getContext());
        mAlarmList.setAdapter(mReminderListAdapter);

        // The empty-state view shows only when the adapter has no rows.
        if (mReminderListAdapter.getCount() == 0)
        {
            linearLayout.setVisibility(View.VISIBLE);
        }

        else
        {
            linearLayout.setVisibility(View.GONE);
        }

        mAlarmList.setOnItemClickListener(mListOnItemClickListener);

        registerForContextMenu(mAlarmList);

        mCurrentAlarm = null;


        return view;
    }


    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();

    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }

    @Override
    public void onResume()
    {
        super.onResume();


        // Reloads on every resume, including the return from the editor, whose delete changes
        // DataSource directly rather than through this adapter.
        mReminderListAdapter.updateAlarms();

        if (mReminderListAdapter.getCount() == 0)
        {
            linearLayout.setVisibility(View.VISIBLE);
        }

        else
        {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == NEW_ALARM_ACTIVITY)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // mCurrentAlarm is null after recreation; a new Alarm is then filled from the
                // result instead.
                if (mCurrentAlarm == null)
                {
                    mCurrentAlarm = new Alarm(getContext());
                }
                mCurrentAlarm.fromIntent(data);
                mReminderListAdapter.add(mCurrentAlarm);

            }
            // Cleared on cancel too, so an old Alarm is not reused by the next result.
            mCurrentAlarm = null;
        }
        else if (requestCode == EDIT_ALARM_ACTIVITY)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                if (mCurrentAlarm == null)
                {
                    // Falls back to the row index saved across recreation.
                    mCurrentAlarm = mReminderListAdapter.getItem(mCurrentPosition);
                }
                mCurrentAlarm.fromIntent(data);
                mReminderListAdapter.update(mCurrentAlarm);

            }
            mCurrentAlarm = null;
        }
        else if (requestCode == PREFERENCES_ACTIVITY)
        {
            mReminderListAdapter.onSettingsUpdated();
        }
    }

    private AdapterView.OnItemClickListener mListOnItemClickListener =
            new AdapterView.OnItemClickListener()
            {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // Records the row in both mCurrentPosition and list_position: the first lets
                    // the result update the row, the second lets the editor delete it.
                    Intent intent = new Intent(getContext(), EditReminderActivity.class);

                    mCurrentAlarm = mReminderListAdapter.getItem(position);
                    mCurrentPosition = position;

                    mCurrentAlarm.toIntent(intent);
                    list_position = position;

                    startActivityForResult(intent, EDIT_ALARM_ACTIVITY);
                }
            };

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        if (v.getId()==R.id.alarm_list)
        {
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;

        }
    }



    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();

        int item_id = item.getItemId();
        if (item_id == CONTEXT_MENU_EDIT)
        {
            // Unlike a row click, this path leaves list_position unchanged, so delete stays
            // disabled in the editor. It also adds a reminder_position extra.
            Intent intent = new Intent(getContext(), EditReminderActivity.class);
          mCurrentAlarm = mReminderListAdapter.getItem(info.position);
            mCurrentPosition = info.position;
            intent.putExtra("reminder_position", info.position);
            mCurrentAlarm.toIntent(intent);
            startActivityForResult(intent, EDIT_ALARM_ACTIVITY);
        }
        else if(item_id == CONTEXT_MENU_DELETE)
        {

            mReminderListAdapter.delete(info.position);

        }

        else if(item_id == CONTEXT_MENU_DUPLICATE)
        {
            // Copies every field by packing the original into an intent and unpacking it into a
            // new Alarm, then marks both titles with " (copy)".
            Alarm currentAlarm = mReminderListAdapter.getItem(info.position);

            Alarm newAlarm = new Alarm(getContext());

            Intent intent = new Intent();
            currentAlarm.toIntent(intent);
            newAlarm.fromIntent(intent);

            newAlarm.setTitle(currentAlarm.getTitle() + " (copy)");

            newAlarm.setmTrackTitle(currentAlarm.getmTrackTitle() + " (copy)");

            newAlarm.setmTrackUrl(currentAlarm.getmTrackUrl());

            mReminderListAdapter.add(newAlarm);
        }
        // Runs after each action so the list and the empty view reflect the change; returning true
        // marks the item as handled.
        mReminderListAdapter.updateAlarms();

        if (mReminderListAdapter.getCount()==0)
        {
            linearLayout.setVisibility(View.VISIBLE);
        }

        else
        {
            linearLayout.setVisibility(View.GONE);
        }
        return true;
    }

}
