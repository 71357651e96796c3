package com.zoho.desk.conversation.chat.holder

import callback.ItemConsumer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import media.MediaItemPlayer

/**
 * accept casts to MediaItemPlayer and skips to its next media item; any other type throws
 * ClassCastException. onConfigureTab leaves tabs unchanged.
 */
class NextMediaItemConsumer : ItemConsumer, TabLayoutMediator.TabConfigurationStrategy {

    override fun accept(item: Any) {
        (item as MediaItemPlayer).seekToNextMediaItem()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
