/*
 * Pager adapter that builds one carousel page per entry in layouts. IMAGE and any unmatched type
 * become ImageCarouselFragment pages, while VIDEO and AUDIO become VideoCarouselFragment pages set
 * up through an arguments bundle. The caller fills message, layouts and chatLayouts, which must
 * stay aligned by index, then notifies the adapter. Every page is rebuilt after each change.
 */
package com.zoho.desk.conversation.carousel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message

class LayoutPagerAdapter(
    supportFragmentManager: FragmentManager?,
    @JvmField val clickable: Boolean
) :
    FragmentStatePagerAdapter(supportFragmentManager!!) {
    @JvmField
    public var message: Message? = null

    /**
     * The page count follows this list alone; chatLayouts needs a non-null entry at every index,
     * or getItem fails with the !! check.
     */
    @JvmField
    public var layouts: ArrayList<Layout?> = ArrayList<Layout?>()

    @JvmField
    public var chatLayouts: ArrayList<ChatLayout?> = ArrayList<ChatLayout?>()

    override fun getCount(): Int {
        return layouts.size
    }

    override fun getItem(position: Int): Fragment {
        // Each layouts entry must be non-null, since its type is read before any branch is chosen;
        // a null type is allowed and falls to the last branch.
        if ("IMAGE" == layouts.get(position)!!.type) {
            val clickable = clickable
            val layout = layouts.get(position)
            val message = message
            val chatLayout = chatLayouts.get(position)!!
            return ImageCarouselFragment.newInstance(
                layout!!,
                message, chatLayout, clickable,
                java.lang.StringBuilder().append(position + 1).append("/").append(layouts.size)
                    .toString()
            )
        } else if ("VIDEO" == layouts.get(position)!!.type || "AUDIO" == layouts.get(position)!!.type) {
            val positionText = java.lang.StringBuilder().append(position + 1).append("/")
                .append(layouts.size).toString()
            val layout = layouts.get(position)
            val message = message
            val chatLayout = chatLayouts.get(position)!!
            val clickable = clickable
            val type = layouts.get(position)!!.type
            val fragment = VideoCarouselFragment()
            // The fragment gets both the one-based label under "position" and the zero-based index
            // under "pos".
            val bundle = Bundle()
            bundle.putParcelable("layout", layout)
            bundle.putString("position", positionText)
            bundle.putParcelable("message", message)
            bundle.putBoolean("isClickable", clickable)
            bundle.putParcelable("chatLayout", chatLayout)
            bundle.putString("type", type)
            bundle.putInt("pos", position)
            fragment.setArguments(bundle)
            return fragment
        } else {
            val clickable = clickable
            val layout = layouts.get(position)
            val message = message
            val chatLayout = chatLayouts.get(position)!!
            return ImageCarouselFragment.newInstance(
                layout!!,
                message, chatLayout, clickable,
                java.lang.StringBuilder().append(position + 1).append("/").append(layouts.size)
                    .toString()
            )
        }
    }

    // POSITION_NONE: pages are always recreated when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }
}
