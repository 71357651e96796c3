package com.belrozo.videobox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting client's invite screen (not in this tree): it lists the contacts, rooms or
 * common-area phones that the engine's messenger knows, or the address book's contacts, for the
 * meeting's invitation. The engine is not here (see README): the screen opens for the kind of invite
 * that was asked for, has no one to list and says so.
 */
class InviteActivity : ZMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.zm_invite_nobody_to_invite)
        })
    }

    companion object {
        const val EXTRA_KIND = "invite_kind"
        const val EXTRA_OPTION = "invite_option"
        const val EXTRA_SELECT_NAME = "invite_select_name"
        const val KIND_COMMON_AREAS = 1
        const val KIND_BUDDIES = 2
        const val KIND_ROOMS = 3
        const val KIND_CONTACTS = 4
        const val KIND_ADDRESS_BOOK = 5

        @JvmStatic
        fun showInviteZPA(activity: Activity, requestCode: Int) = show(activity, KIND_COMMON_AREAS, requestCode)

        @JvmStatic
        fun showInviteBuddies(activity: Activity, option: Boolean, requestCode: Int) =
            show(activity, KIND_BUDDIES, requestCode) { putExtra(EXTRA_OPTION, option) }

        @JvmStatic
        fun showInviteZoomRooms(activity: Activity, requestCode: Int) = show(activity, KIND_ROOMS, requestCode)

        @JvmStatic
        fun showSelectAndInputContactUI(activity: Activity, isAddrBook: Boolean, selectName: String, requestCode: Int) =
            show(activity, if (isAddrBook) KIND_ADDRESS_BOOK else KIND_CONTACTS, requestCode) {
                putExtra(EXTRA_SELECT_NAME, selectName)
            }

        private fun show(activity: Activity, kind: Int, requestCode: Int, extras: Intent.() -> Unit = {}) {
            val intent = Intent(activity, InviteActivity::class.java).putExtra(EXTRA_KIND, kind).apply(extras)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
