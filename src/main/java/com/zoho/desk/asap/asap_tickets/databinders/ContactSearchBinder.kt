/*
 * Drives a search-as-you-type contact picker that feeds picks into a ChipListBinder. Each text
 * change stores the query and starts a search on an IO coroutine. The platform then calls
 * getZPlatformListData with the query as id. That method first emits a searching row on the main
 * thread, then replaces it with the contacts found by searchByAccount. A null id clears both data
 * lists instead. Submitting text validates it as an email and, if it is valid and fewer than 20
 * contacts are selected, looks the contact up. Clicking a suggestion adds that row to the view
 * model.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalContactsAPI
import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.asap.asap_tickets.repositorys.ContactCallbackAdapter
import com.zoho.desk.asap.asap_tickets.repositorys.ContactsDownloadCallbackAdapter
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList

class ContactSearchBinder(context: Context, val viewModel: ChipListBinder) : ZDPortalListBinder(context) {

    /**
     * Prefix for result row ids: the result at index 3 gets "10103". Ids are unique only within
     * one result set.
     */
    val listId = "1010"
    /**
     * Reset to false when a search fails or the query is cleared.
     */
    var searchActive = false
    override fun getDiffUtil(): ZPlatformDiffUtil? {
        return ContactDiffCallback(this)
    }

    override fun bindListItem(
        itemData: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // A row holds either an ASAPContact (result rows) or a String (the searching row), so at
        // most one of these two safe casts is non-null.
        val contact = itemData.data as? ASAPContact
        val searchString = itemData.data as? String
        (items).forEach { viewData ->
            when(viewData.key){
                "ccChipNameLabel" -> {
                    // Highlights against this.searchString, the binder's current query set in
                    // onTextChange, not the local row text.
                    zdpCommonUtil.bindSearchResult(viewData, this.searchString, contact?.name)

                }
                "ccChipEmailLabel" -> {
                    zdpCommonUtil.bindSearchResult(viewData, this.searchString, contact?.email)
                }
                "ccChipHolderImageView" -> {
                    // For the searching row, contact is null, so null name and photo are passed
                    // along.
                    viewData.setImageData(deskCommonUtil.getPlaceHolderText(contact?.name), null,
                        contact?.photoUrl, null)
                }
                "searchingLabel" -> {
                    // Uses the local value: the row's own text, which is null on contact rows.
                    viewData.setData(searchString)
                }
            }
        }
        return items
    }

    override fun bindItems(
        itemData: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        return items
    }

    override fun initialize(
        params: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler,
    ) {
        // Success is reported before any fetch, so the list starts empty and is filled only
        // through getZPlatformListData.
        super.initialize(params, onSuccess, onFail, listUIHandler, navigationHandler)
        onSuccess()
        // uiHandler is read after super.initialize has received listUIHandler; if it is still
        // null, the render is skipped.
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
    }

    override fun getZPlatformListData(
        onListSuccess: ((ArrayList<ZPlatformContentPatternData>) -> Unit),
        requestFail: ((ZPlatformUIProtoConstants.ZPUIStateType) -> Unit),
        id: String?,
        isRetry: Boolean
    ) {
        // id carries the query text; null means the search was cleared.
        if (id != null) {
            // Posted on Main so the placeholder row is delivered on the UI thread. It runs
            // independently of the API call below, which does not wait for it.
            GlobalScope.launch(Dispatchers.Main) {
                onShowSearchingView(onListSuccess)
            }
            // Only surrounding whitespace is dropped: "  ann " is searched as "ann".
            val searchStr = id.trim()
            val params = hashMapOf("searchStr" to searchStr)
            ZDPortalContactsAPI.searchByAccount(ContactsDownloadCallbackAdapter({ data->
                if (data != null) {
                    // Two contacts become rows "10100" and "10101", each carrying its ASAPContact
                    // as data.
                    val disPlayList = data.mapIndexed { index, contact  -> ZPlatformContentPatternData(id = "$listId$index", contact) }
                    onListSuccess(ArrayList(disPlayList))
                } else {
                    // A null result still calls onListSuccess, so the searching row is replaced by
                    // an empty list.
                    onListSuccess(arrayListOf())
                }
            }, {
                // On failure searchActive is reset and the placeholder is replaced by an empty list.
                searchActive = false
                onListSuccess(arrayListOf())
            }), params)
        } else {
            // Clears both lists without calling onListSuccess or requestFail.
            oldListData.clear()
            currentListData.clear()
            searchActive = false
        }
    }

    /** The searching row, shown once a search (the compiled body of this launch is the tree's ShowSearchingSuspendLambda). */
    private fun onShowSearchingView(onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit) =
        ShowSearchingSuspendLambda(this, onListSuccess).invoke()

    /** Searches once the typing settles (the debounce's body is the tree's SearchDebounceSuspendLambda). */
    private suspend fun onSearchChanged() = SearchDebounceSuspendLambda(this).invoke()

    override fun onTextChange(recordId: String, fieldId: String, text: String?) {
        super.onTextChange(recordId, fieldId, text)
        // Stored before the launch so the search coroutine sees the new query.
        searchString = text
        // Each keystroke gets a fresh scope with its own Job, so this code does not cancel earlier
        // launches.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            onSearchChanged()
        }
        // Null or blank text reports false to onEmailValidated.
        if(searchString.isNullOrBlank()){
            viewModel.onEmailValidated?.invoke(false)
        }
    }

    override fun onTextSubmit(recordId: String, fieldName: String, text: String?) {
        super.onTextSubmit(recordId, fieldName, text)
        if (text != null) {
            when {
                // An invalid email reports true; a valid one reports nothing here.
                !viewModel.deskCommonUtil.isValidEmail(text) -> {
                    viewModel.onEmailValidated?.invoke(true)
                }
            }
            when {
                // The check is separate from the one above. With 20 contacts already selected, a
                // valid email is ignored without any callback.
                viewModel.deskCommonUtil.isValidEmail(text) && viewModel.selectedContacts.size < 20 -> {
                    // Found contacts go to SelectedContactCallback. A miss goes to
                    // CreateContactErrorCallback with the typed text.
                    ZDPortalContactsAPI.getContactByEmail(
                        ContactCallbackAdapter(SelectedContactCallback(viewModel), CreateContactErrorCallback(viewModel, text)),
                        text,
                        null
                    )
                }
            }
        }
    }

    /**
     * Only "onSuggestionClick" with ZPlatformContentPatternData is handled here; other keys go
     * only to super.
     */
    override fun doPerform(actionKey: String, additionalData: ZPlatformPatternData?) {
        super.doPerform(actionKey, additionalData)
        when (actionKey) {
            "onSuggestionClick" -> {
                (additionalData as? ZPlatformContentPatternData )?.let {
                    // The row is added as is, so its id is the listId-based row id, not the
                    // contact id used by SelectedContactCallback.
                    viewModel.addContact(it)
                }
            }
        }
    }

}
