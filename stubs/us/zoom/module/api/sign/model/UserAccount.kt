package us.zoom.module.api.sign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in for the sign-in service's saved account (in no file): its sign-in type, its user id and the
 * address of its sign-in server, and whether the account switcher has it selected. It goes in a saved
 * screen state as a parcel.
 */
@Parcelize
class UserAccount(
    @JvmField var snsType: Int = 0,
    @JvmField var zoomUid: String? = null,
    @JvmField var url: String? = null,
    @JvmField var isSelected: Boolean = false,
) : Parcelable
