/*
 * Binds a message whose layouts are shown as swipeable cards: a ViewPager2 backed by a column
 * adapter that receives the whole message model, with a TabLayout of page dots linked to it by a
 * TabLayoutMediator. bindBody sets the adapter, submits the data, replaces any earlier mediator,
 * shapes the accent-colored bubble from the message's top/bottom flags and direction, and shows
 * the dots only when there is more than one layout.
 */
package com.zoho.desk.conversation.chat.holder

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.BubbleBackgroundUtil
import com.zoho.desk.conversation.chat.util.ZDColorUtil.BubbleType
import com.zoho.gc.gc_base.ZDThemeUtil

class CardPagerHolder(view: View, actionListener: ZDChatActionsInterface) :
    BaseChatHolder(view, actionListener) {
    private val cardPager: ViewPager2 = itemView.findViewById(R.id.card_pager)
    private val columnAdapter: ZDNewColumnAdapter = ZDNewColumnAdapter(actionListener)
    private val pagerDots: TabLayout = itemView.findViewById(R.id.pager_dots)
    /**
     * Kept between binds so the mediator from an earlier bind can be detached from this recycled
     * pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun bindBody() {
        cardPager.adapter = columnAdapter
        columnAdapter.submitData(messageModel)
        // Detaching first means only one mediator at a time drives pagerDots from cardPager.
        tabMediator?.detach()
        // Passing true for autoRefresh makes the mediator rebuild the tabs when the adapter's data
        // changes.
        tabMediator = TabLayoutMediator(pagerDots, cardPager, true, NextMediaItemConsumer()).also { it.attach() }
        BubbleBackgroundUtil.animateBubbleCorners(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
            container,
            when {
                messageModel.isTop && messageModel.isBottom -> BubbleType.FULL
                messageModel.isTop -> BubbleType.TOP
                messageModel.isBottom -> BubbleType.BOTTOM
                else -> BubbleType.MIDDLE
            },
            messageModel.message.chat.direction
        )
        // A null layouts list counts as 0. For example, 3 layouts show the dots, while 1 or 0 hide
        // them with GONE.
        pagerDots.visibility = if(messageModel.message.layouts?.size?:0 > 1)View.VISIBLE else View.GONE
    }

    /**
     * Payload rebinds leave the pager and dots as they are.
     */
    override fun bindPayloadBody() {

    }


}
