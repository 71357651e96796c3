/*
 * Keeps a stack of Screen objects and shows only the top one's root: push adds a screen, attaches
 * it, then start builds its views, initialises its binder with the handler for its kind and a
 * navigation handler, and loads data. Binders answer through those handlers, which rebuild views
 * on the UI thread from shared state such as rows and fieldViews. A tap reaches doPerform only if
 * onZPlatformAction declines it, and its key stays in lastAction so a navigation naming no screen
 * is looked up in ACTION_SCREENS. Closing removes a screen's owner and resumes the new top's
 * visible binders, or finishes the activity when none is left.
 */
package com.zoho.desk.platform.sdk

import android.os.Bundle
import android.os.Vibrator
import android.text.Html
import android.text.SpannableString
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.zoho.desk.platform.binder.core.ZPlatformBaseDataBridge
import com.zoho.desk.platform.binder.core.ZPlatformDetailDataBridge
import com.zoho.desk.platform.binder.core.ZPlatformBottomSheetDataBridge
import com.zoho.desk.platform.binder.core.ZPlatformEditListDataBridge
import com.zoho.desk.platform.binder.core.ZPlatformListDataBridge
import com.zoho.desk.platform.binder.core.ZPlatformWebViewDataBridge
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnWebViewHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPScreenType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import com.zoho.desk.platform.sdk.provider.ZPlatformDataProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the screen engine's host activity (the engine, a server-driven renderer, is not in
 * the tree; neither are the screens' UI definitions it draws from). A plain renderer: it asks the
 * host's data provider for each screen's binder, shows a list binder's rows as plain text rows and
 * a details binder's content as plain text (HTML content as text) with its bottom bar's actions as
 * buttons, a form binder's fields (a field's label, its text or editable web content (HTML as text) as a text field, its warning) with its send action
 * (and the ticket form's template action), a pick-list sheet's rows as a list's, and
 * hands taps, typed text, navigation and results (a page's result to the screen it is a page of) back to the binders; what binders hand it from their network callbacks' threads is shown on
 * the main thread. In place of the missing UI definitions it names, below, the views it
 * asks binders to fill, the action a tap on a row sends, the screen of each page of a pager and the screens that offer a search. A drawer screen shows its side menu above
 * the screen it forwards to; a screen opened from it replaces that screen, any other is stacked.
 */
abstract class ZPlatformBaseActivity : AppCompatActivity() {
    private val dataProvider by lazy { provideDataProvider() }
    private val stack = ArrayList<Screen>()

    abstract fun provideContainerViewId(): Int

    abstract fun provideAppId(): String

    abstract fun provideDataProvider(): ZPlatformDataProvider

    /** An action that the host handles itself; true when handled. */
    open fun onZPlatformAction(screenId: String, actionKey: String, data: ZPlatformPatternData?, passData: () -> Bundle?): Boolean = false

    fun inflatePlatformScreen(screenKey: String, bundle: Bundle?) {
        push(Screen(screenKey, bundle))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        stack.lastOrNull()?.let { close(it) } ?: super.onBackPressed()
    }

    private fun push(screen: Screen) {
        stack.add(screen)
        show()
        screen.start()
    }

    private fun show() {
        val container = findViewById<FrameLayout>(provideContainerViewId())
        container.removeAllViews()
        stack.lastOrNull()?.let { container.addView(it.root) }
    }

    private fun close(screen: Screen) {
        val owner = screen.owner ?: screen
        stack.remove(owner)
        if (stack.isEmpty()) {
            finish()
        } else {
            show()
            stack.last().visible().forEach { it.binder?.resumeFromBackStack() }
        }
    }

    private fun deliver(requestKey: String, data: Bundle?) {
        stack.flatMap { it.visible() }.filter { requestKey in it.subscriptions }.forEach { it.binder?.onResultData(requestKey, data) }
    }

    /** One screen: its binder, its views and the handlers it hands the binder. */
    private inner class Screen(val key: String, val arguments: Bundle?, var owner: Screen? = null, given: ZPlatformBaseDataBridge? = null) {
        val binder = given ?: dataProvider.prepareBinder(key, ZPScreenType.list, "", arguments) as? ZPlatformBaseDataBridge
        val root = LinearLayout(this@ZPlatformBaseActivity).apply { orientation = LinearLayout.VERTICAL; tag = key }
        private val state = TextView(this@ZPlatformBaseActivity).apply { visibility = View.GONE }
        private val header = LinearLayout(this@ZPlatformBaseActivity).apply { orientation = LinearLayout.VERTICAL }
        private val content = LinearLayout(this@ZPlatformBaseActivity).apply { orientation = LinearLayout.VERTICAL }
        private val childHost = FrameLayout(this@ZPlatformBaseActivity)
        private val bottomBar = LinearLayout(this@ZPlatformBaseActivity)
        /** A form's field views (warnings, labels) by the field's unique id and the view's key. */
        private val fieldViews = HashMap<String, TextView>()
        val subscriptions = HashSet<String>()
        private var rows = ArrayList<ZPlatformContentPatternData>()
        private var lastAction: String? = null
        private var menu: Screen? = null
        private var child: Screen? = null

        fun visible(): List<Screen> = listOfNotNull(this, menu) + (child?.visible() ?: emptyList())

        fun start() {
            if (key == DRAWER) {
                menu = Screen(MENU, arguments, this).also { root.addView(it.root) }
                root.addView(childHost)
                menu?.start()
            } else {
                if (key in SEARCH_SCREENS) root.addView(text("Search").apply { setOnClickListener { perform("zpsearch", null) } })
                root.addView(header)
                root.addView(state)
                root.addView(ScrollView(this@ZPlatformBaseActivity).apply { addView(content) })
                root.addView(bottomBar)
            }
            when (val b = binder) {
                is ZPlatformListDataBridge -> b.initialize(arguments, {}, ::showState, listHandler, navHandler)
                is ZPlatformDetailDataBridge -> b.initialize(arguments, {}, ::showState, detailHandler, navHandler)
                is ZPlatformEditListDataBridge -> b.initialize(arguments, {}, ::showState, formHandler, navHandler)
                is ZPlatformBottomSheetDataBridge -> b.initialize(arguments, {}, ::showState, sheetHandler, navHandler)
            }
            if (key != DRAWER) showSearchField()
            if (binder is ZPlatformListDataBridge) showHeader()
            load()
            if (key != DRAWER) binder?.let { showFirstPage(it) }
        }

        fun load(search: String? = null) {
            when (val b = binder) {
                is ZPlatformListDataBridge -> b.getZPlatformListData({ setRows(it) }, ::showState, search, false)
                is ZPlatformDetailDataBridge -> if (key != DRAWER) b.getZPlatformHeaderData(::showDetail, ::showState)
                is ZPlatformEditListDataBridge -> b.getZPlatformEditListData(::showForm, ::showState)
                is ZPlatformBottomSheetDataBridge -> b.getZPlatformListData({ setRows(it) }, ::showState, false)
            }
        }

        /** A form: each field's views (its label, its text or editable web content as a text field, its warning), then the bar's send action. */
        private fun showForm(fields: List<ZPlatformContentPatternData>) = runOnUiThread {
            val b = binder as? ZPlatformEditListDataBridge ?: return@runOnUiThread
            content.removeAllViews()
            fields.forEach { field ->
                var editor = false
                b.bindListItem(field, ArrayList(FORM_KEYS.map { ZPlatformViewData(it) }))?.forEach { item ->
                    val web = item.webViewDataBridge
                    if (web != null) {
                        // One editor a field (its content may come under two views' keys), showing the HTML as text and handing on
                        // what is typed as HTML; content handed in after the user has typed does not replace the typed text.
                        if (!editor) content.addView(EditText(this@ZPlatformBaseActivity).apply {
                            var typed = false
                            var handedIn = false
                            web.initialize(webHandler({ html, isHtml ->
                                if (!typed) { handedIn = true; setText(if (isHtml) Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) else html); handedIn = false }
                            }))
                            web.onPageFinished()
                            doAfterTextChanged { if (!handedIn) { typed = true; web.onContentChanged(Html.toHtml(it ?: SpannableString(""), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)) } }
                        })
                        editor = true
                    } else if (item.key == EDIT_FIELD) {
                        content.addView(EditText(this@ZPlatformBaseActivity).apply {
                            hint = item.hint
                            setText(item.data?.toString())
                            doAfterTextChanged { b.onTextChange(field.uniqueId, EDIT_FIELD, it?.toString()) }
                            fieldViews[field.uniqueId + "/" + EDIT_FIELD] = this
                        })
                    } else {
                        val view = text(item.data?.toString() ?: "").apply { visibility = if (item.isHide || item.data == null) View.GONE else View.VISIBLE }
                        fieldViews[field.uniqueId + "/" + item.key] = view
                        content.addView(view)
                    }
                }
            }
            val send = b.bindTopNavigation(arrayListOf(ZPlatformViewData(SEND))).first()
            content.addView(text(send.data?.toString() ?: "Send").apply { setOnClickListener { perform(SEND, null) } })
            FORM_ACTIONS[key]?.let { (label, action) -> content.addView(text(label).apply { setOnClickListener { perform(action, null) } }) }
            b.onListRendered()
        }

        /** The bottom bar's actions of a details screen: one button an action that the binder gave an icon and whose holder shows, named by its description. */
        fun showBottomBar(): Unit = runOnUiThread {
            val b = binder as? ZPlatformDetailDataBridge ?: return@runOnUiThread
            bottomBar.removeAllViews()
            val items = b.bindBottomNavigation(ArrayList((BOTTOM_HOLDERS + BOTTOM_ACTIONS.keys + BOTTOM_ACTIONS.values.map { it.first }).map { ZPlatformViewData(it) }))
            if (items.any { it.key in BOTTOM_HOLDERS && it.isHide }) return@runOnUiThread
            items.filter { it.key in BOTTOM_ACTIONS && !it.isHide && it.drawable != null }.forEach { icon ->
                val (holder, action) = BOTTOM_ACTIONS.getValue(icon.key)
                if (items.firstOrNull { it.key == holder }?.isHide == true) return@forEach
                bottomBar.addView(text(icon.accessibilityValue?.contentDescription ?: action.removePrefix("zp")).apply { setOnClickListener { perform(action, null) } })
            }
        }

        /** A list's header: its labels, and one button an action that the binder gave an icon, named by its description; none where the binder hides the header's holder. */
        fun showHeader(): Unit = runOnUiThread {
            val b = binder as? ZPlatformListDataBridge ?: return@runOnUiThread
            header.removeAllViews()
            val items = b.bindItems(ZPlatformContentPatternData(""), ArrayList((HEADER_HOLDERS + HEADER_LABELS + HEADER_ACTIONS.keys).map { ZPlatformViewData(it) }))
            if (items.any { it.key in HEADER_HOLDERS && it.isHide }) return@runOnUiThread
            items.filter { it.key in HEADER_LABELS && !it.isHide && it.data != null }.forEach { label ->
                header.addView(text(label.data.toString()).apply { HEADER_TAPS[label.key]?.let { action -> setOnClickListener { perform(action, null) } } })
            }
            items.filter { it.key in HEADER_ACTIONS && !it.isHide && it.drawable != null }.forEach { icon ->
                val action = HEADER_ACTIONS.getValue(icon.key)
                header.addView(text(icon.accessibilityValue?.contentDescription ?: action).apply { setOnClickListener { perform(action, null) } })
            }
        }

        /** An empty or failed screen: its state's header as the binder gives it (else the state's name) in place of its content. */
        private fun showState(stateType: ZPUIStateType) = runOnUiThread {
            val header = binder?.bindDataError(stateType, arrayListOf(ZPlatformViewData(ERROR_HEADER)))?.firstOrNull()?.data
            state.text = header?.toString() ?: stateType.name
            state.visibility = View.VISIBLE
            content.visibility = View.GONE
        }

        private fun setRows(list: List<ZPlatformContentPatternData>) = runOnUiThread {
            rows = ArrayList(list)
            renderRows()
            (binder as? ZPlatformListDataBridge)?.onListRendered()
        }

        private fun renderRows(): Unit = runOnUiThread {
            val b = binder
            if (b !is ZPlatformListDataBridge && b !is ZPlatformBottomSheetDataBridge) return@runOnUiThread
            state.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            content.visibility = View.VISIBLE
            content.removeAllViews()
            rows.forEach { row ->
                val keys = ArrayList(ROW_KEYS.map { ZPlatformViewData(it) })
                val items = if (b is ZPlatformListDataBridge) b.bindListItem(row, keys) else (b as ZPlatformBottomSheetDataBridge).bindListItem(row, keys)
                content.addView(text(items.filter { !it.isHide }.mapNotNull { it.webViewDataBridge?.let(::webText) ?: it.data?.toString() }.filter { it.isNotBlank() }.joinToString("\n")).apply {
                    setOnClickListener { perform(PATTERN_ACTIONS[row.patternKey] ?: ROW_ACTIONS[key] ?: "onItemClick", row) }
                })
            }
        }

        /** The text of a row's web content. */
        private fun webText(bridge: ZPlatformWebViewDataBridge): String {
            var shown = ""
            bridge.initialize(webHandler({ html, isHtml -> shown = if (isHtml) Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim() else html }))
            bridge.onPageFinished()
            return shown
        }

        private fun showDetail(data: ZPlatformContentPatternData) = runOnUiThread {
            val b = binder ?: return@runOnUiThread
            state.visibility = View.GONE
            content.visibility = View.VISIBLE
            content.removeAllViews()
            b.bindItems(data, ArrayList((DETAIL_KEYS + DETAIL_LISTS).map { ZPlatformViewData(it) })).filter { !it.isHide }.forEach { item ->
                val list = item.listDataBridge
                if (item.key in DETAIL_LISTS && list != null) {
                    Screen(item.key, null, this, list).also { content.addView(it.root) }.start()
                    return@forEach
                }
                val action = item.takeIf { it.key in DETAIL_ACTIONS && it.data == null && it.drawable != null }?.accessibilityValue?.contentDescription
                val view = text(item.data?.toString() ?: action ?: "")
                item.webViewDataBridge?.let { showWeb(it, view) }
                DETAIL_ACTIONS[item.key]?.let { action -> view.setOnClickListener { perform(action, null) } }
                if (view.text.isNotBlank() || item.webViewDataBridge != null) content.addView(view)
            }
        }

        /** A search field in the top bar, where the binder gives it a hint: its text goes to the binder as typed. */
        private fun showSearchField() {
            val b = binder ?: return
            val field = b.bindTopNavigation(ArrayList(TOP_KEYS.map { ZPlatformViewData(it) })).firstOrNull { it.key == SEARCH_FIELD && it.hint != null && !it.isHide } ?: return
            root.addView(EditText(this@ZPlatformBaseActivity).apply {
                hint = field.hint
                setText(field.data?.toString())
                doAfterTextChanged { b.onTextChange("", SEARCH_FIELD, it?.toString()) }
            }, 0)
        }

        /** A details screen with pages (tabs) shows, below its content, the page its tab view names (else the first), that page selected. */
        private fun showFirstPage(b: ZPlatformBaseDataBridge) {
            if (child != null) return
            val pages = b.getZPlatformViewPagerData("", "").ifEmpty { return }
            val tab = b.bindItems(ZPlatformContentPatternData(""), arrayListOf(ZPlatformViewData(TAB_VIEW))).firstOrNull()?.data as? Int
            val index = tab?.takeIf { it in pages.indices } ?: 0
            child = Screen(PAGE_SCREENS[pages[index].screenKey] ?: pages[index].screenKey, pages[index].data as? Bundle, this).also { root.addView(it.root) }
            child?.start()
            b.onPageSelected("", "", index)
        }

        private fun showWeb(bridge: ZPlatformWebViewDataBridge, view: TextView) {
            bridge.initialize(webHandler({ html, isHtml ->
                view.text = if (isHtml) Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString().trim() else html
                bridge.onContentLoaded()
            }, { view.hint = it }))
            bridge.onPageFinished()
        }

        /** A web view's handler that hands its content (and hint) on. */
        private fun webHandler(onContent: (String, Boolean) -> Unit, onHint: (String) -> Unit = {}) = object : ZPlatformOnWebViewHandler {
            override fun setContent(content: String, isHtml: Boolean) = onContent(content, isHtml)

            override fun setBaseURL(url: String?) {}

            override fun setHint(hint: String) = onHint(hint)

            override fun setZoomEnable(enable: Boolean) {}

            /** The page's one script that puts content in it (a thread's HTML, setThreadContent) shows that content. */
            override fun evaluateJavascript(script: String) {
                if (script.startsWith(SET_THREAD_CONTENT)) {
                    onContent(org.json.JSONArray("[" + script.substring(SET_THREAD_CONTENT.length, script.lastIndexOf(')')) + "]").getString(0), true)
                }
            }

            override fun addJavascriptInterface(jsInterface: Any, name: String) {}
        }

        private fun text(value: String) = TextView(this@ZPlatformBaseActivity).apply { text = value; setPadding(24, 24, 24, 24) }

        fun perform(actionKey: String, data: ZPlatformPatternData?) {
            lastAction = actionKey
            if (!onZPlatformAction(key, actionKey, data) { binder?.passData() }) binder?.doPerform(actionKey, data)
        }

        private fun open(navigation: ZPlatformNavigationData?): Unit = runOnUiThread {
            val target = navigation?.navigationKey ?: ACTION_SCREENS[lastAction] ?: return@runOnUiThread
            navigation?.requestKey?.let { subscriptions.add(it) }
            // The opened screen answers under the request key (its binder reads it as "reqKey") where its bundle names none.
            val passData = navigation?.requestKey?.let { requestKey ->
                Bundle(navigation.passData ?: Bundle()).apply { if (getString("reqKey") == null) putString("reqKey", requestKey) }
            } ?: navigation?.passData
            val drawer = when {
                key == DRAWER -> this
                owner != null && (owner?.menu === this || navigation?.isFinishCurrentScreen == true) -> owner
                else -> null
            }
            if (drawer != null) {
                val screen = Screen(target, passData, drawer)
                drawer.child = screen
                drawer.childHost.removeAllViews()
                drawer.childHost.addView(screen.root)
                screen.start()
            } else {
                if (navigation?.isFinishCurrentScreen == true) stack.remove(owner ?: this)
                push(Screen(target, passData))
            }
        }

        val navHandler = object : ZPlatformOnNavigationHandler {
            override fun startNavigation() = open(null)

            override fun startNavigation(builder: ZPlatformNavigationData) = open(builder)

            override fun onBackPressed() = runOnUiThread { close(this@Screen) }

            override fun restartFragment() = load()

            override fun setParentResult(requestKey: String, data: Bundle) = runOnUiThread {
                owner?.binder?.onResultData(requestKey, data) ?: deliver(requestKey, data)
            }

            override fun setResult(requestKey: String, data: Bundle) = runOnUiThread { deliver(requestKey, data) }

            override fun setResultAndFinish(requestKey: String, data: Bundle) = runOnUiThread {
                deliver(requestKey, data)
                close(this@Screen)
            }

            override fun subscribeForResult(requestKey: String) {
                subscriptions.add(requestKey)
            }
        }

        val listHandler = object : ZPlatformOnListUIHandler {
            override fun refresh() = load()
            override fun search(query: String?) = load(query)
            override fun showToast(message: String?) = runOnUiThread { Toast.makeText(this@ZPlatformBaseActivity, message, Toast.LENGTH_SHORT).show() }
            override fun getVibrator(hapticStyle: Int?): Vibrator? = null
            override fun requestFocusItemUI(key: String?) {}
            override fun moveFocus(focusDirection: ZPFocusDirection?) {}
            override fun checkPermissions(permissions: Array<String>?) {}
            override fun requestPermissions(permissions: Array<String>?) {}
            override fun triggerHapticFeedback(hapticType: Int, hapticStyle: Int) {}
            override fun getSavedInstanceState(): Bundle? = null
            override fun getViewModelScope(): CoroutineScope = lifecycleScope
            override fun updateSegmentItemUI(segmentType: ZPSegmentType?, viewData: ZPlatformViewData?) = updateHeader(segmentType)
            override fun updateSegmentItemUI(segmentType: ZPSegmentType?, viewDataList: List<ZPlatformViewData>?) = updateHeader(segmentType)
            private fun updateHeader(segmentType: ZPSegmentType?) {
                if (segmentType == ZPSegmentType.floatingHeader) showHeader()
            }
            override fun insertData(data: ZPlatformContentPatternData) = insertData(arrayListOf(data), rows.size)
            override fun insertData(data: ZPlatformContentPatternData, index: Int) = insertData(arrayListOf(data), index)
            override fun insertData(data: ArrayList<ZPlatformContentPatternData>) = insertData(data, rows.size)
            override fun insertData(data: ArrayList<ZPlatformContentPatternData>, index: Int) {
                rows.addAll(index.coerceIn(0, rows.size), data)
                renderRows()
            }
            override fun updateData(data: ZPlatformContentPatternData, index: Int) {
                if (index in rows.indices) rows[index] = data
                renderRows()
            }
            override fun updateData(data: ZPlatformContentPatternData, viewData: ZPlatformViewData?) = updateData(data)
            override fun updateData(data: ZPlatformContentPatternData, viewDataList: List<ZPlatformViewData>?) = updateData(data)
            override fun updateData(data: ZPlatformContentPatternData) = updateData(data, rows.indexOfFirst { it.uniqueId == data.uniqueId })
            override fun removeData(data: ZPlatformContentPatternData) = removeData(listOf(data))
            override fun removeData(data: List<ZPlatformContentPatternData>) {
                val ids = data.map { it.uniqueId }
                rows.removeAll { it.uniqueId in ids }
                renderRows()
            }
            override fun scrollToPosition(index: Int, smoothScroll: Boolean) {}
            override fun enableLoadMore(enable: Boolean) {}
            override fun renderUIState(uiStateType: ZPUIStateType, visible: Boolean, errorMsg: String?) {
                if (visible) showState(uiStateType) else runOnUiThread { state.visibility = View.GONE }
            }
            override fun <T> observeLiveData(data: LiveData<T>, callback: Function1<T, Unit>) {
                data.observe(this@ZPlatformBaseActivity) { callback(it) }
            }
            override fun clearData() = setRows(emptyList())
            override fun setDrawerLockMode(nDrawerLockMode: Int) {}
            override fun renderSegmentUI(segmentType: ZPSegmentType?) {}
            override fun setExpanded(isExpand: Boolean, isEmptyStateRendered: Boolean) {}
        }

        /** A pick-list sheet's handler: its rows and states as a list's. */
        val sheetHandler = object : ZPlatformOnBottomSheetUIHandler {
            override fun insertData(data: ZPlatformContentPatternData) = listHandler.insertData(data)
            override fun insertData(data: ZPlatformContentPatternData, index: Int) = listHandler.insertData(data, index)
            @Suppress("UNCHECKED_CAST")
            override fun insertData(data: ArrayList<*>) = listHandler.insertData(data as ArrayList<ZPlatformContentPatternData>)
            @Suppress("UNCHECKED_CAST")
            override fun insertData(data: ArrayList<*>, index: Int) = listHandler.insertData(data as ArrayList<ZPlatformContentPatternData>, index)
            override fun removeData(data: ZPlatformContentPatternData) = listHandler.removeData(data)
            override fun removeData(data: List<ZPlatformContentPatternData>) = listHandler.removeData(data)
            override fun updateData(data: ZPlatformContentPatternData) = listHandler.updateData(data)
            override fun updateData(data: ZPlatformContentPatternData, index: Int) = listHandler.updateData(data, index)
            override fun updateData(data: ZPlatformContentPatternData, viewData: ZPlatformViewData) = listHandler.updateData(data)
            override fun updateData(data: ZPlatformContentPatternData, viewDataList: MutableList<ZPlatformViewData>) = listHandler.updateData(data)
            override fun updateSegmentItemUI(segmentType: ZPSegmentType, viewData: ZPlatformViewData) {}
            override fun updateSegmentItemUI(segmentType: ZPSegmentType, viewDataList: List<ZPlatformViewData>) {}
            override fun updateListItemUI(uniqueId: String, viewData: ZPlatformViewData) {}
            override fun checkPermissions(permissions: Array<String>) {}
            override fun requestPermissions(permissions: Array<String>) {}
            override fun clearData() = listHandler.clearData()
            override fun enableLoadMore(enable: Boolean) {}
            override fun getSavedInstanceState(): Bundle? = null
            override fun getVibrator(stringId: Int?): Vibrator? = null
            override fun getViewModelScope(): CoroutineScope = lifecycleScope
            override fun moveFocus(focusDirection: ZPFocusDirection) {}
            override fun observeLiveData(data: LiveData<*>, callback: (data: Any?) -> Unit) = detailHandler.observeLiveData(data, callback)
            override fun refresh() = load()
            override fun renderSegmentUI(segmentType: ZPSegmentType) {}
            override fun renderUIState(uiStateType: ZPUIStateType, isChangeUI: Boolean, description: String?) = showState(uiStateType)
            override fun requestFocusItemUI(key: String) {}
            override fun scrollToPosition(index: Int, animate: Boolean) {}
            override fun setDrawerLockMode(drawerLockMode: Int) {}
            override fun setExpanded(expanded: Boolean) {}
            override fun showToast(message: String) = listHandler.showToast(message)
            override fun triggerHapticFeedback(type: Int, style: Int) {}
        }

        val detailHandler = object : ZPlatformOnDetailUIHandler {
            override fun updateHeaderItemUI(viewData: ZPlatformViewData?) {}
            override fun updateHeaderItemUI(viewData: java.util.ArrayList<*>?) {}
            override fun updateSegmentItemUI(segmentType: ZPSegmentType?, viewData: ZPlatformViewData?) = renderSegmentUI(segmentType)
            override fun updateSegmentItemUI(segmentType: ZPSegmentType?, viewDataList: List<ZPlatformViewData>?) = renderSegmentUI(segmentType)
            override fun checkPermissions(permissions: Array<String>?) {}
            override fun getSavedInstanceState(): Bundle? = null
            override fun getVibrator(stringId: Int?): Vibrator? = null
            override fun getViewModelScope(): CoroutineScope = lifecycleScope
            override fun getViewOffsetTop(segmentType: ZPSegmentType?, data: ZPlatformViewData?, result: Function1<Int, Unit>) = result(0)
            override fun moveFocus(focusDirection: ZPFocusDirection?) {}
            override fun observeLiveData(data: LiveData<*>, callback: Function1<Any?, Unit>) {
                data.observe(this@ZPlatformBaseActivity) { callback(it) }
            }
            override fun refresh() = load()
            override fun renderSegmentUI(segmentType: ZPSegmentType?) {
                if (segmentType == ZPSegmentType.bottomNavigationBar) showBottomBar()
            }
            override fun renderUIState(uiStateType: ZPUIStateType, isChangeUI: Boolean, description: String?) = showState(uiStateType)
            override fun requestFocusItemUI(key: String?) {}
            override fun requestPermissions(permissions: Array<String>?) {}
            override fun scrollTo(offsetX: Int, offsetY: Int, animate: Boolean, viewKey: String?) {}
            override fun setDrawerLockMode(drawerLockMode: Int) {}
            override fun setExpanded(expanded: Boolean, animate: Boolean) {}
            override fun showToast(message: String?) = runOnUiThread { Toast.makeText(this@ZPlatformBaseActivity, message, Toast.LENGTH_SHORT).show() }
            override fun triggerHapticFeedback(type: Int, style: Int) {}
        }

        val formHandler = object : ZPlatformOnEditListUIHandler {
            override fun renderUIState(uiStateType: ZPUIStateType, validate: Boolean, fieldKey: String?) = showState(uiStateType)
            override fun checkPermissions(permissions: Array<String>) {}
            override fun requestPermissions(permissions: Array<String>) {}
            override fun updateData(data: ZPlatformContentPatternData) {}
            override fun updateListItemUI(uniqueId: String, viewData: ZPlatformViewData) = runOnUiThread {
                fieldViews[uniqueId + "/" + viewData.key]?.apply {
                    text = viewData.data?.toString()
                    visibility = if (viewData.isHide) View.GONE else View.VISIBLE
                }
            }
            override fun moveFocus(focusDirection: ZPFocusDirection) {}
            override fun updateListItemVisibility(data: ZPlatformContentPatternData, isVisible: Boolean) {}
            override fun updateListItemVisibility(data: List<ZPlatformContentPatternData>, isVisible: Boolean) {}
            override fun triggerHapticFeedback(feedbackConstant: Int, duration: Int) {}
            override fun setDrawerLockMode(mode: Int) {}
            override fun updateSegmentItemUI(segmentType: ZPSegmentType, viewData: ZPlatformViewData) {}
            override fun updateSegmentItemUI(segmentType: ZPSegmentType, viewDataList: List<ZPlatformViewData>) {}
            override fun requestFocusItemUI(key: String) {}
            override fun requestFocusListItemUI(uniqueId: String, key: String) {}
            override fun refresh() = load()
            override fun showToast(message: String) = runOnUiThread { Toast.makeText(this@ZPlatformBaseActivity, message, Toast.LENGTH_SHORT).show() }
            override fun renderSegmentUI(segmentType: ZPSegmentType) {}
            override fun getVibrator(duration: Int?): Vibrator? = null
            override fun observeLiveData(data: LiveData<*>, callback: (Any) -> Unit) {
                data.observe(this@ZPlatformBaseActivity) { it?.let(callback) }
            }
            override fun getSavedInstanceState(): Bundle? = null
            override fun getViewModelScope(): CoroutineScope = lifecycleScope
            override fun scrollToPosition(position: Int, isUniqueId: Boolean) {}
        }
    }

    private companion object {
        const val DRAWER = "asapDrawerNavigationScreen"
        const val MENU = "asapMenuScreen"
        const val SEARCH_FIELD = "zpsearcheditfield"
        const val ERROR_HEADER = "zpErrorHeader"
        const val TAB_VIEW = "global-TabViewPagingLayout"
        const val SEND = "zpsend"
        const val EDIT_FIELD = "zpeditfield"
        const val SET_THREAD_CONTENT = "javascript:setThreadContent("

        /** The screen each page of a pager shows, by the page's key. */
        val PAGE_SCREENS = mapOf("threadList" to "ticketConversationListScreen", "propertyDetail" to "ticketPropertyListScreen")

        /** A form's action below its send action, by the form's screen: its label and the action a tap sends (the ticket form's template). */
        val FORM_ACTIONS = mapOf("ticketPropertyEditorScreen" to ("Template" to "openLookup"))

        /** A form field's views that the renderer asks a form binder to fill. */
        val FORM_KEYS = listOf("zplabel", "descriptionLabel", "zpwebcontentview", EDIT_FIELD, "zpwarning")

        /** The bottom bar's holders that hide it all, and its actions: icon key to its holder and the action a tap sends. */
        val BOTTOM_HOLDERS = listOf("ZPConversationBottomHolder")
        val BOTTOM_ACTIONS = mapOf(
            "zpreplyicon" to ("zpreplyParentHolder" to "zpReply"), "zpcommenticon" to ("zpcommentParentHolder" to "zpComment"),
            "zpReplyIcon" to ("zpReplyHolder" to "zpReplyIconClicked"),
            "zpThumpsUpIcon" to ("zpThumpsUpHolder" to "zpThumpsUp"), "zpThumpsDownIcon" to ("zpThumpsDownHolder" to "zpThumpsDown")
        )

        /** The top bar's views that the renderer asks binders to fill: the search field and its clear and speech icons. */
        val TOP_KEYS = listOf(SEARCH_FIELD, "zpclearicon", "zpSpeechIcon")

        /** The screens whose top bar offers a search ("zpsearch"). */
        val SEARCH_SCREENS = setOf("kbCategoryListScreen", "kbSubCategoryListScreen", "kbArticleListScreen", "kbArticleDetailScreen")

        /** The text views of a row that the renderer asks a list binder to fill. */
        val ROW_KEYS = listOf(
            "zpItemLabel", "zpticketnumber", "zpsubject", "zpCategoryTitle", "categoryTitle", "zpSectionHeaderTitle", "zparticledescription", "zpCategoryDescription", "zpShowMoreLabel", "zptitle", "zpcontent",
            "zpcreatorname", "zpthreadsummary", "zpthreadcontent", "zpcomment", "zplabel", "zpvalue", "zpCommunityContent", "zpCommenterName", "zpCommentContent",
            "zpItemTitle", "zpPointItemHeader", "zpPoints", "zpContributorName"
        )

        /** The text views of a details screen that the renderer asks its binder to fill. */
        val DETAIL_KEYS = listOf(
            "zparticletitle", "zpArticleCreatorName", "zpCreatedTime", "zpfaqcontent", "zpsubject", "zpTitle", "zpCreatorName", "zpContent",
            "zpContributorName", "zpContributorLabel", "zpMemberStartTime", "zpLevelLabel", "zpLevelCount", "zpBadgeLabel", "zpBadgeCount", "zpPointLabel", "zpPointCount", "zpMoreIcon"
        )

        /** The lists inside a details screen (cards) that the renderer shows, each with its own list binder. */
        val DETAIL_LISTS = listOf("zpPointsListItem")

        /** The action a tap on a details screen's view sends (an icon shows as its description). */
        val DETAIL_ACTIONS = mapOf("zpCreatorName" to "onInfoClick", "zpMoreIcon" to "zpMoreIcon")

        /** A list header's holder that hides it all, its labels, and its actions: icon key to the action a tap sends. */
        val HEADER_HOLDERS = listOf("baseStackHolder")
        val HEADER_LABELS = listOf("zpTopicTypeLabel", "zpFollowerCount")
        val HEADER_TAPS = mapOf("zpFollowerCount" to "zpFollowersClicked")
        val HEADER_ACTIONS = mapOf("zptopicfilter" to "topicFilter")

        /** The action a tap on a row sends, by the row's pattern, then by its screen. */
        val PATTERN_ACTIONS = mapOf(
            "zpShowMorePattern" to "zpShowMoreActionClicked",
            "zpArticlePattern" to "openArticleDetail",
            "zpArticleWithShadowPattern" to "openArticleDetail",
            "threadHolder" to "setThreadContent"
        )
        val ROW_ACTIONS = mapOf(
            MENU to "onASAPMenuItemClick",
            "kbCategoryListScreen" to "openCategory",
            "kbSubCategoryListScreen" to "openCategory",
            "kbArticleListScreen" to "openArticleDetail",
            "kbArticleChildListScreen" to "openArticleDetail",
            "ticketDepartmentScreen" to "onListItemClick",
            "ticketLayoutScreen" to "onListItemClick",
            "ticketListScreen" to "openTicketDetail",
            "ticketChildListScreen" to "openTicketDetail",
            "communityCategoryListScreen" to "zpListAction",
            "communityTopicCollapseListScreen" to "zpListAction",
            "communityTopicChildListScreen" to "zpListAction",
            "communityTopicListFilterScreen" to "selectListItem"
        )

        /** The screen an action opens when its binder names none. */
        val ACTION_SCREENS = mapOf(
            "openArticleDetail" to "kbArticleDetailScreen", "onListItemClick" to "ticketLayoutScreen", "zpsearch" to "globalSearch",
            "zpReply" to "ticketReplyEditorScreen", "editDraft" to "ticketReplyEditorScreen", "zpComment" to "ticketCommentEditorScreen",
            "zpReplyIconClicked" to "communityTopicCommentListScreen", "onInfoClick" to "communityDashboardParentScreen",
            "topicFilter" to "communityTopicListFilterScreen", "zpMoreIcon" to "asapActionSheetScreen",
            "zpThumpsDown" to "kbArticleFeedbackScreen", "zpFollowersClicked" to "communityTopicParticipantListScreen"
        )
    }
}
