/*
 * Parcelable holder for a single reminder id, parceled by Parcelize.
 */
package com.belrozo.videobox.fragment.reminder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCallServerOnlinePushExtraData(
    val reminderId: String,
) : Parcelable
