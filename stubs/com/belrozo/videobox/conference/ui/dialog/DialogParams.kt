package com.belrozo.videobox.conference.ui.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Stand-in for a conference dialog's arguments (not in this tree): the conference instance type it is for. */
@Parcelize
class DialogParams(@JvmField val type: Int) : Parcelable
