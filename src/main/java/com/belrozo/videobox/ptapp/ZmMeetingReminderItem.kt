package com.belrozo.videobox.ptapp

/** One choice in a reminder setting's list: its type, its label and whether it is the selected one. */
class ZmMeetingReminderItem(val mType: Int, val label: String, var isSelect: Boolean)
