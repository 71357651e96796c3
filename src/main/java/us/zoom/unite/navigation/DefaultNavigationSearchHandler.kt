/*
 * Connects the top bar's search UI to the web page: search events from the bar become JS messages
 * evaluated on logicHook.webView, and search settings sent from the web decide whether and how the
 * bar offers search. The settings live in the shared NavigationDataStore, while searchShown and
 * blockNotifyWeb are local gates that sendJs checks before every message. When cancelSearch is
 * called with notNotifyWeb set, the onSearchCancel message it triggers is suppressed; the flag is
 * cleared by onSearchCancel itself or after a 200 ms timeout. Global searches go to
 * NavigationHandler.globalHandler instead of the web view.
 */
package us.zoom.unite.navigation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import us.zoom.proguard.JsMessageHelper
import us.zoom.proguard.LogicHook
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavigationSearchHandler
import us.zoom.proguard.TopBar
import us.zoom.unite.navigation.NavigationItems.SearchShowConfig

/**
 * default search handler. It will handle search event, update and send message to js
 */
internal open class DefaultNavigationSearchHandler(private val topBar: TopBar, private val logicHook: LogicHook, private val dataStore: NavigationDataStore) : NavigationSearchHandler {
    /**
     * Stays false until onSetSearchConfig applies a changed config, and then mirrors its show
     * value; while false, sendJs drops every message.
     */
    private var searchShown = false
    /**
     * The getter reads the store on every access, so changes made elsewhere are seen at once.
     */
    private val searchConfig
        get() = dataStore.searchConfig

    private fun refreshSearchBar() {
        topBar.recreate()
    }

    override fun onSearchBegin() {
        Logger4.debug(TAG, "onSearchBegin")
        sendJs("onSearchBegin") { buildSearchBeginJs() }
    }

    override fun onSearchCancel() {
        Logger4.debug(TAG, "onSearchCancel")
        // The message is sent, or dropped, before the flag is reset, so a cancel suppressed by
        // cancelSearch is swallowed and later events flow again.
        sendJs("onSearchCancel") { buildSearchCancelJs() }

        if (blockNotifyWeb) {
            Logger4.logInfo(TAG, "onSearchCancel, clear notify web")
            blockNotifyWeb = false
        }
    }

    /**
     * Set by cancelSearch and cleared by onSearchCancel or by the timeout there.
     */
    private var blockNotifyWeb = false
    override fun onSearchDone(searchText: CharSequence) {
        // Only the length is logged, never the search text.
        Logger4.debug(TAG, "onSearchDone length=" + searchText.length)

        sendJs("onSearchDone") { buildSearchDoneJs(searchText) }
    }

    override fun onSearchTextChanged(searchText: CharSequence) {
        Logger4.debug(TAG, "onSearchTextChanged length=" + searchText.length)

        sendJs("onSearchTextChanged") { buildSearchTextChangedJs(searchText) }
    }

    override fun isSearchInProgress(): Boolean {
        // True only when search is shown and is local.
        return searchConfig.show && searchConfig.isLocalSearch
    }

    override fun onSetSearchConfig(show: Boolean, sourceType: String, isLocalSearch: Boolean) {
        Logger4.logInfo(TAG, "onSetSearchConfig, show=$show, sourceType=$sourceType, isLocalSearch=$isLocalSearch")

        val newConfig = SearchShowConfig(show, sourceType, isLocalSearch)
        // A config equal to the stored one leaves the bar untouched.
        if (searchConfig != newConfig) {
            Logger4.logInfo(TAG, "onSetSearchConfig, change, refresh search bar")

            // Set before refreshSearchBar, so the recreated bar and events raised during the
            // refresh already see the new config and shown state.
            searchShown = newConfig.show
            dataStore.searchConfig = newConfig
            refreshSearchBar()
            // Runs after every change, including one that hides search.
            topBar.activateSearch()
        }
    }

    override fun activeSearch(text: String) {
        Logger4.debug(TAG, "activeSearch")

        // The text is cleared first and set again only when non-empty, so an empty argument just
        // clears the field.
        topBar.setSearchText("")
        if (text.isNotEmpty()) topBar.setSearchText(text)
    }

    override fun onGlobalSearch(uniqueId: String) {
        Logger4.debug(TAG, "onGlobalSearch $uniqueId, sourceType=${searchConfig.sourceType}")

        val bh = NavigationHandler.globalHandler
        if (bh != null) {
            // The fragment may be null here; it is passed through along with the current
            // sourceType.
            bh.onGlobalSearch(logicHook.navigationFragment, searchConfig.sourceType, uniqueId)
        } else {
            Logger4.warning(TAG, "onGlobalSearch, handler not set")
        }
    }

    override fun isSearchBarShowing(): Boolean {
        // Counts only a shown, non-local search while global search is enabled; a local search
        // never counts here.
        return searchConfig.show && !searchConfig.isLocalSearch
                && dataStore.globalSearchEnabled
    }

    override fun cancelSearch(notNotifyWeb: Boolean) {
        Logger4.debug(TAG, "cancelSearch, blockNotifyWeb: $notNotifyWeb, isInSearch: ${topBar.isSearchActive()}")

        // A second call while the block is already set starts no extra timer.
        if (notNotifyWeb && !blockNotifyWeb) {
            // block *onSearchCancel*, so after this, will not deliver message to web
            blockNotifyWeb = true

            // set a timeout, so the block is cleared even if nothing else clears it
            logicHook.navigationFragment?.lifecycleScope?.launch {
                delay(200L)
                if (blockNotifyWeb) {
                    Logger4.warning(TAG, "after 200ms, but still block notifyWeb, auto clear")
                    blockNotifyWeb = false
                }
            }
        }

        // The bar is recreated on every call, whether or not the block was set.
        topBar.recreate()
    }

    private fun sendJs(functionName: String, jsMsgBuild: () -> String) {
        // The block is checked before the shown state. Because the message is built lazily, no
        // JSON is built for a dropped message.
        if (blockNotifyWeb) {
            Logger4.logInfo(TAG, "block notify web now")
            return
        }

        if (!searchShown) {
            // if search view not display, no need to sent detail msg
            Logger4.logInfo(TAG, "search not show, not notify $functionName")

            return
        }

        val webView = logicHook.webView
        if (webView != null) {
            webView.evaluateJs(jsMsgBuild())
        } else {
            Logger4.warning(TAG, "sendJs, $functionName, but webview is null!!!")

        }
    }

    companion object {
        private const val TAG = "DefaultNavigationSearchHandler"

        private fun buildSearchTextChangedJs(searchText: CharSequence): String {
            return JsMessageHelper.buildJs("onSearchTextChanged") {
                putSearchTextData(searchText, it)
            }
        }

        /**
         * The text and done messages share this shape: {"data": {"text": ...}}, with the text
         * converted to a String.
         */
        private fun putSearchTextData(searchText: CharSequence, res: JSONObject) {
            val data = JSONObject()
            data.put("text", searchText.toString())
            res.put("data", data)
        }

        private fun buildSearchDoneJs(searchText: CharSequence): String {
            return JsMessageHelper.buildJs("onSearchDone") {
                putSearchDoneData(searchText, it)
            }
        }

        private fun putSearchDoneData(searchText: CharSequence, res: JSONObject) {
            val data = JSONObject()
            data.put("text", searchText.toString())
            res.put("data", data)
        }

        /**
         * The begin and cancel messages carry only the event name.
         */
        private fun buildSearchBeginJs(): String {
            return JsMessageHelper.buildJs("onSearchBegin")
        }

        private fun buildSearchCancelJs(): String {
            return JsMessageHelper.buildJs("onSearchCancel")
        }
    }
}
