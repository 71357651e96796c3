package us.zoom.proguard

import android.content.Context

/** Stand-in for the chat input's rich-text menu item (not in this tree): the schedule pop-up, labelled "Schedule". */
class ScheduleMenuItem(context: Context) : ConfirmMenuItem(context, "Schedule")
