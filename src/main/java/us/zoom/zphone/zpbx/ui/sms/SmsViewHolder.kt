/*
 * Declares an abstract RecyclerView view holder shared by SMS list rows.
 */
package us.zoom.zphone.zpbx.ui.sms

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class SmsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
