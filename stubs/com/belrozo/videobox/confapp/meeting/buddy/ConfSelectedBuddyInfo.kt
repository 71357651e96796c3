package com.belrozo.videobox.confapp.meeting.buddy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Stand-in for the meeting SDK's selected meeting participants (not in this tree): the names picked, or everyone. */
@Parcelize
class ConfSelectedBuddyInfo(private val nameValue: String?, private val allSelected: Boolean) : Parcelable {
    fun getNameValue(): String? = nameValue
    fun isAllSelected(): Boolean = allSelected
}
