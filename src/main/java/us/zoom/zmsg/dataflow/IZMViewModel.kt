/*
 * Defines the contract between a messenger view model and its screen. Implementations must provide
 * a reaction flow and messenger binding; page locator, extras, items, navigation state and state
 * saving have empty or null defaults. postReaction pushes a UIReaction into that reaction flow.
 */
package us.zoom.zmsg.dataflow

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.ChatItem
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.PageLocator
import us.zoom.proguard.SearchBarHandler2
import us.zoom.proguard.UIReaction

interface IZMViewModel {

    fun setPageLocator(pageLocator: PageLocator) { }

    fun getExtras(): Bundle? = null

    /**
     * Declared on ViewModel so it can use viewModelScope, which cancels the emit if the view model
     * is cleared first. getReactionFlow must return a MutableSharedFlow, or the cast throws inside
     * the coroutine.
     */
    fun ViewModel.postReaction(reaction: UIReaction, doInBackground: Boolean = false) {
        // The flag is set before launching, so collectors see it on the emitted reaction.
        reaction.setDoInBackground(doInBackground)
        viewModelScope.launch {
            (getReactionFlow() as MutableSharedFlow<UIReaction>).emit(reaction)
        }
    }

    fun getReactionFlow(): SharedFlow<UIReaction>

    fun bindMessenger(inst: MessengerInstance)

    fun unbindMessenger(inst: MessengerInstance)

    fun getPageLocator(): LiveData<PageLocator>? = null

    fun getItems(): LiveData<List<ChatItem>>? = null

    fun getNavState(): SearchBarHandler2? = null

    fun onSaveInstanceState(outState: Bundle) { }

}
