/*
 * Keeps two paged lists of fax cover items and the id of the selected default cover, publishing
 * each as LiveData. One list is requested with owner type 1; the other uses owner type 2 and
 * always starts with a DefaultCoversHeader marker. Load and reset methods send page requests
 * through CoverRepository, and the results arrive later at the inner listener. That listener is
 * registered at construction, removed in onCleared, and parses protobuf payloads into the lists.
 * Loading flags block a second request of the same kind until a page result or a failure arrives,
 * and default cover responses set the selection.
 */
package us.zoom.zphone.zpbx.ui.efax.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belrozo.videobox.ptapp.PhoneProtos

import f10.Job
import f10.delay
import f10.launch

import com.google.protobuf.InvalidProtocolBufferException

import us.zoom.proguard.CoverRepository
import us.zoom.proguard.DefaultCoversHeader
import us.zoom.proguard.FaxCoverActionRequest
import us.zoom.proguard.FaxCoverConverter
import us.zoom.proguard.FaxCoverItem
import us.zoom.proguard.FaxCoverPageRequest
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.SimplePBXFaxEventSinkListener
import us.zoom.zphone.zpbx.efax.IPBXFaxEventSinkUI

class FaxCoverViewModel : ViewModel() {

    /**
     * Holds the delayed follow-up request for the default cover; it is cancelled before a new one
     * is launched, so at most one is waiting.
     */
    private var job: Job? = null
    companion object {
        private const val TAG = "FaxCoverViewModel"
        private const val DELAY_MILLIS = 3000L
        const val PAGE_SIZE = 10
    }

    // Number of default cover requests still waiting for a response
    private var retryCount = 0

    /**
     * One-based index of the next owner type 1 page, set to the answered page plus one.
     */
    private var nextPage = 1
    /**
     * Stays true until a page returns fewer than PAGE_SIZE items.
     */
    private var hasMoreCovers = true
    /**
     * Takes the return value of requestCoversByPage, so a request that was not sent leaves this
     * false.
     */
    private var isLoadingCovers = false
    private var isDefaultCoverAvailable = false
    private val covers = mutableListOf<FaxCoverItem>()

    /**
     * Mixes the header object with cover items, hence List<Any>; the header sits at index 0 from
     * construction and after every reset.
     */
    private val defaultCovers = mutableListOf<Any>(DefaultCoversHeader)

    private var nextDefaultPage = 1
    private var hasMoreDefaultCovers = true
    private var isLoadingDefaultCovers = false
    /**
     * Starts as a copy holding only the header; each change publishes a fresh copy so observers
     * never see the mutable list.
     */
    private val _mutableDefaultCovers = MutableLiveData<List<Any>>(defaultCovers.toList())
    private val faxEventSinkListener = FaxEventSinkListener()

    private val _mutableCovers = MutableLiveData<List<FaxCoverItem>>(emptyList())
    private val _mutableSelectedCoverId = MutableLiveData<String?>()

    val coversLiveData: LiveData<List<FaxCoverItem>> = _mutableCovers
    val defaultCoversLiveData: LiveData<List<Any>> = _mutableDefaultCovers
    val selectedCoverId: LiveData<String?> = _mutableSelectedCoverId


    /**
     * Inner so its callbacks can change the view model's lists and flags directly.
     */
    inner class FaxEventSinkListener : SimplePBXFaxEventSinkListener() {

        override fun OnRequestDefaultCover(response: ByteArray?) {
            // A response that arrives while no request is counted schedules one more request. For
            // example, with retryCount 0 this schedules a call that raises the count to 1, so that
            // call's response sees 1, drops to 0 and schedules nothing.
            val isFirstLoad = retryCount == 0
            if (retryCount > 0) retryCount--

            if (response == null) {
                // Without a payload the selection is read back from the repository.
                refreshSelection()
                return
            }

            try {
                val proto = PhoneProtos.DefaultCoverResponseProto.parseFrom(response)
                val entry = FaxCoverConverter.toDefaultCoverResult(proto)

                // apply returns the same object, marked with owner type 1 for personal and 2 for
                // shared.
                val personalCover = entry.personalCover?.apply { setOwnerType(1) }
                val sharedCover = entry.sharedCover?.apply { setOwnerType(2) }

                val selectedCover = CoverRepository.selectDefaultCover(personalCover, sharedCover)
                isDefaultCoverAvailable = CoverRepository.hasDefaultCover(personalCover, sharedCover)
                _mutableSelectedCoverId.value = selectedCover?.coverId

                // Without a selected cover id there is nothing to look up or schedule
                val coverId = selectedCover?.coverId ?: return
                val isCustomerCover = covers.any { it.coverId == coverId }
                val isDefaultCover = defaultCovers.filterIsInstance<FaxCoverItem>()
                    .any { it.coverId == coverId }

                // A selected cover found in neither list makes the owner type 1 list reload;
                // resetCovers ignores this while a page load is running.
                if (!isCustomerCover && !isDefaultCover) {
                    resetCovers()
                }

            } catch (e: InvalidProtocolBufferException) {
                // The catch does not return, so a parse failure still reaches the scheduling step
                // below.
                Logger.e(TAG, e, "OnRequestDefaultCover parse error")
                refreshSelection()
            }

            // Request the default cover once more shortly after the first response
            if (isFirstLoad) {
                // Cancelling first keeps repeated first responses from stacking several delayed
                // requests.
                job?.cancel()
                job = viewModelScope.launch {
                    delay(DELAY_MILLIS)
                    incrementRetryCount()
                }
            }
        }

        override fun OnRequestDeleteCover(reqId: String, result: Int, coverIds: List<String>?) {
            // A nonzero result or an empty id list leaves both lists untouched.
            if (result != 0 || coverIds.isNullOrEmpty()) return

            coverIds.forEach { coverId ->
                defaultCovers.removeAll { isMatchingCover(coverId, it) }
                covers.removeAll { it.coverId == coverId }
            }
            _mutableDefaultCovers.value = defaultCovers.toList()
            _mutableCovers.value = covers.toList()
            // The deleted cover may have been the selected one, so the selection is read again.
            refreshSelection()
        }

        override fun OnRequestAddCover(reqId: String, result: Int, cover: ByteArray?) {
            if (result != 0 || cover == null) return

            try {
                val proto = PhoneProtos.CmmFaxCoverProto.parseFrom(cover)
                val item = FaxCoverConverter.toCoverItem(proto)
                item.setOwnerType(2)
                // Inserting at index 1 keeps the header first; index 1 is valid because the header
                // is always present.
                defaultCovers.add(1, item)
                _mutableDefaultCovers.value = defaultCovers.toList()
            } catch (e : InvalidProtocolBufferException) {
                Logger.e(TAG, e, "OnRequestAddCover parse error")
            }
        }

        override fun OnRequestCoverByPage(reqId: String, result: Int, param: ByteArray?, covers: ByteArray?) {
            // The request kind is unknown here, so handleLoadFailure clears both loading flags.
            if (param == null || covers == null) {
                handleLoadFailure()
                return
            }

            try {
                val reqParam = PhoneProtos.CmmCoverRequestParamProto.parseFrom(param)
                val resBatch = PhoneProtos.CmmFaxCoverListProto.parseFrom(covers)
                val ownerType = reqParam.ownerType
                val pageIndex = reqParam.pageIndex

                // Only the two list kinds are applied; any other owner type is ignored.
                if (ownerType != 1 && ownerType != 2) return

                val items = resBatch.faxCoversList.map { protoItem ->
                    FaxCoverConverter.toCoverItem(protoItem)
                        .also { it.setOwnerType(ownerType) }
                }

                applyPage(ownerType, pageIndex, items)
            } catch (e: InvalidProtocolBufferException) {
                Logger.e(TAG, e, "OnRequestCoverByPage parse error")
                handleLoadFailure()
            }
        }

        /**
         * Both payloads are ignored, and the selection is read again from the repository.
         */
        override fun OnRequestSetDefaultCover(param: ByteArray?, response: ByteArray?) {
            refreshSelection()
        }

        override fun OnFaxCoverUpdated(faxCover: ByteArray?) {
            if (faxCover == null) return
            try {
                val proto = PhoneProtos.CmmFaxCoverProto.parseFrom(faxCover)
                val item = FaxCoverConverter.toCoverItem(proto)
                // updateCover sets the owner type from whichever list already holds the cover.
                updateCover(item)
            } catch (e : InvalidProtocolBufferException) {
                Logger.e(TAG, e, "OnFaxCoverUpdated parse error")
            }
        }

        override fun OnRequestEditCover(reqId: String, result: Int, cover: ByteArray?) {
            if (result != 0 || cover == null) return
            try {
                val proto = PhoneProtos.CmmFaxCoverProto.parseFrom(cover)
                val item = FaxCoverConverter.toCoverItem(proto)
                item.setOwnerType(2)
                updateCover(item)
            } catch (e : InvalidProtocolBufferException) {
                Logger.e(TAG, e, "OnRequestEditCover parse error")
            }
        }

        private fun isMatchingCover(coverId: String, obj: Any?): Boolean {
            return (obj as? FaxCoverItem)?.coverId == coverId
        }
    }

    init {
        registerListener()
    }

    /**
     * Replaces a cover in place, checking the owner type 1 list first. A cover with a null id, or
     * one found in neither list, is dropped.
     */
    private fun updateCover(bean: FaxCoverItem) {
        val coverId = bean.coverId ?: return
        val customerIndex = covers.indexOfFirst { it.coverId == coverId }
        if (customerIndex >= 0) {
            bean.setOwnerType(1)
            covers[customerIndex] = bean
            _mutableCovers.value = covers.toList()
            return
        }
        val defaultIndex = defaultCovers.indexOfFirst { obj ->
            obj is FaxCoverItem && obj.coverId == coverId
        }
        if (defaultIndex >= 0) {
            bean.setOwnerType(2)
            defaultCovers[defaultIndex] = bean
            _mutableDefaultCovers.value = defaultCovers.toList()
        }
    }

    fun canEdit(item: FaxCoverItem): Boolean {
        val coverId = item.coverId ?: return false
        // Same check as canDelete, passing 1 where canDelete passes 0; a cover without an id can
        // never be edited.
        return CoverRepository.checkCoverAction(FaxCoverActionRequest(coverId, 1))
    }

    fun canDelete(item: FaxCoverItem): Boolean {
        val coverId = item.coverId ?: return false
        return CoverRepository.checkCoverAction(FaxCoverActionRequest(coverId, 0))
    }

    /**
     * Appends in arrival order and decides whether more pages exist from the page size. For
     * example, page 2 with 10 items gives hasMore true and next page 3; page 3 with 4 items gives
     * hasMore false.
     */
    private fun applyPage(pType: Int, page: Int, newItems: List<FaxCoverItem>) {
        when (pType) {
            1 -> {
                isLoadingCovers = false
                covers.addAll(newItems)
                hasMoreCovers = newItems.size >= PAGE_SIZE
                nextPage = page + 1
                _mutableCovers.value = covers.toList()
            }
            2 -> {
                isLoadingDefaultCovers = false
                defaultCovers.addAll(newItems)
                hasMoreDefaultCovers = newItems.size >= PAGE_SIZE
                nextDefaultPage = page + 1
                _mutableDefaultCovers.value = defaultCovers.toList()
            }
        }
    }

    /**
     * Searches the owner type 1 list, then the default list, then the repository's default cover
     * for type 2, then type 1. The first match wins.
     */
    fun findCoverById(coverId: String?): FaxCoverItem? {
        if (coverId == null) return null
        covers.find { it.coverId == coverId }?.let { return it }
        defaultCovers.filterIsInstance<FaxCoverItem>().find { it.coverId == coverId }?.let { return it }
        CoverRepository.getDefaultCover(2)?.let { if (it.coverId == coverId) return it }
        return CoverRepository.getDefaultCover(1)?.takeIf { it.coverId == coverId }
    }

    fun isLoadingDefaultCovers(): Boolean = isLoadingDefaultCovers

    fun hasMoreDefaultCovers(): Boolean = hasMoreDefaultCovers

    fun isSelected(item: FaxCoverItem): Boolean = item.coverId == _mutableSelectedCoverId.value

    fun isLoadingCovers(): Boolean = isLoadingCovers

    fun hasMoreCovers(): Boolean = hasMoreCovers

    fun isDefaultCoverAvailable(): Boolean = isDefaultCoverAvailable

    /**
     * Skipped while a page is loading, so an answer already on its way does not land in a cleared
     * list. Clearing also removes the header, so the header is added back before loading page 1
     * again.
     */
    fun resetDefaultCovers() {
        if (isLoadingDefaultCovers) return
        defaultCovers.clear()
        defaultCovers.add(DefaultCoversHeader)
        nextDefaultPage = 1
        hasMoreDefaultCovers = true
        _mutableDefaultCovers.value = defaultCovers.toList()
        loadDefaultCovers()
    }

    /**
     * Updates the selection at once, then asks for the default cover again.
     */
    fun refreshAfterChange() {
        refreshSelection()
        incrementRetryCount()
    }

    /**
     * Skipped while loading, for the same reason as resetDefaultCovers.
     */
    fun resetCovers() {
        if (isLoadingCovers) return
        covers.clear()
        nextPage = 1
        hasMoreCovers = true
        _mutableCovers.value = emptyList()
        loadCovers()
    }

    fun loadCovers() {
        // Page 1 is always allowed and later pages only while more are expected. For example,
        // nextPage 3 with hasMoreCovers false returns without a request.
        if (isLoadingCovers || !(nextPage <= 1 || hasMoreCovers)) return
        isLoadingCovers = CoverRepository.requestCoversByPage(
            FaxCoverPageRequest(
                1,
                nextPage,
                PAGE_SIZE
            )
        )
    }

    fun loadDefaultCovers() {
        if (isLoadingDefaultCovers || !(nextDefaultPage <= 1 || hasMoreDefaultCovers)) return

        isLoadingDefaultCovers = CoverRepository.requestCoversByPage(
            FaxCoverPageRequest(
                2,
                nextDefaultPage,
                PAGE_SIZE
            )
        )
    }

    /**
     * Clears both flags so either list can request again after a failed or unparsable response.
     */
    private fun handleLoadFailure() {
        isLoadingCovers = false
        isLoadingDefaultCovers = false
    }

    /**
     * The count is raised before the request, so the response sees a pending request and does not
     * schedule another one.
     */
    private fun incrementRetryCount() {
        retryCount++
        CoverRepository.requestDefaultCover()
    }

    private fun registerListener() {
        IPBXFaxEventSinkUI.getInstance().addListener(faxEventSinkListener)
    }

    private fun unregisterListener() {
        IPBXFaxEventSinkUI.getInstance().removeListener(faxEventSinkListener)
    }

    /**
     * Reads the current default and availability from the repository instead of from a response
     * payload.
     */
    private fun refreshSelection() {
        val selected = CoverRepository.getCurrentDefaultCover()
        isDefaultCoverAvailable = CoverRepository.isDefaultCoverAvailable()
        _mutableSelectedCoverId.value = selected?.coverId
    }

    /**
     * Removes the listener so callbacks stop reaching this view model after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        unregisterListener()
    }
}
