package com.zoho.desk.conversation.chat.holder

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Consumer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * accept casts to Player and skips to its next media item; any other type throws
 * ClassCastException. onConfigureTab leaves tabs unchanged.
 */
class NextMediaItemConsumer : Consumer<Any>, TabLayoutMediator.TabConfigurationStrategy {

    override fun accept(item: Any) {
        (item as Player).seekToNextMediaItem()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
