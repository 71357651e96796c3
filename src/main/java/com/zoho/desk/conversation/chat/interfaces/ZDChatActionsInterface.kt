package com.zoho.desk.conversation.chat.interfaces

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery

/**
 * Interface for handling chat actions and data fetching in chat interactions.
 */
interface ZDChatActionsInterface {

    /**
     * Handles various chat actions initiated by the user.
     *
     * @param chatAction The action triggered by the user.
     */
    fun onAction(chatAction: ZDChatAction)

    /**
     * Fetches chat-related data based on the specified query and provides the result through a callback.
     *
     * @param chatQuery The query specifying the type of data to fetch.
     * @param callback A callback function to receive the fetched data.
     */
    fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit)

    /**
     * Creates and returns a custom holder (RecyclerView.ViewHolder) based on the provided parent view and view type.
     *
     * @param parent The parent view group in which the holder's view will be inflated.
     * @param viewType The type of view to create the holder for.
     * @param actionListeners The current instance of ZDChatActionsInterface implementing chat action callbacks.
     * @return The custom holder for the given viewType.
     */
    fun getCustomHolder(parent: ViewGroup, viewType: Int, actionListeners: ZDChatActionsInterface): RecyclerView.ViewHolder?
}
