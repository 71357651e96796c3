/*
 * Toggles a menu group on click and swaps the icon, choosing the icon from the state before the
 * toggle: a shown group is hidden and gets the menu icon, otherwise the close icon.
 */
package com.zoho.businesschat

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.zoho.bm.chat.R

internal class MenuToggleClickListener(
    private val host: ChatFragment2,
    private val menuIcon : ImageView,
    private val menuGroup : Group?
) : View.OnClickListener{
    override fun onClick(v: View?) {
        menuIcon.setImageResource(
            if ( menuGroup != null && menuGroup.isShown) R.drawable.zd_menu else  R.drawable.zd_close
        )

        if (menuGroup != null) {
            menuGroup.visibility = if (menuGroup.isShown) View.GONE else View.VISIBLE
        }
    }

}
