/*
 * Lists the parts of one chat message in a searchable column. onCreate themes the toolbar, search
 * box and hints, then starts MessageFetchCoroutine on IO for the messageId extra. Results come
 * back through the NewChatViewModel's messageLiveData and selectedMessage, which
 * MessageUpdateHandler and ButtonVisibilityHandler observe. Each search text change stores the
 * lowercased query and reruns MessageLayoutsFetchCoroutine for the selected message.
 */
package com.zoho.desk.conversation.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.adapter.ZDNewColumnAdapter
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.map.InsetsListener
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZDViewAllActivity : BaseActivity(), SearchView.OnQueryTextListener {

    /**
     * Stays false unless onCreate finds an isClickable intent extra.
     */
    var isClickable: Boolean = false
    /**
     * Both lazies defer building the data store and view model to first use, which here is in
     * onCreate or a query change, once the activity is attached; ViewModelProvider then keeps the
     * view model across configuration changes.
     */
    val chatModelLazy = lazy { ChatDetailViewModelFactory(NewChatDataStoreFactory.create(this)) }
    val viewAllModelLazy: Lazy<NewChatViewModel> = lazy { ViewModelProvider(this, chatModelLazy.value)[NewChatViewModel::class.java] }
    /**
     * Built at construction with a ChatActionsHandler over this activity, then attached to the
     * column list in onCreate.
     */
    val columnAdapter = ZDNewColumnAdapter(ChatActionsHandler(this), true)
    /**
     * Placeholder until onCreate replaces it with ZInternalUtil.currentThemeBuilder; the toolbar
     * colour and applyTopSpaceInsets read it.
     */
    private var theme = ZDTheme.Builder(false).build()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * For an outgoing message the title reads like "3 CARD (2)": the count of countable layouts,
     * the first one's type, and how many chatLayouts are selected. Other messages show the layout
     * contents of a LAYOUT chat joined with ", ", or nothing.
     */
    fun updateHeaderText(outMessage: NewChatModel.OutMessage) {
        val titleText = findViewById<TextView>(R.id.helpcenter_title)
        // These are the layouts whose content parses to JSON with action SELECT, and they decide
        // whether earlier selections are counted at all.
        val selectedLayouts = outMessage.message.layouts.orEmpty().filter { layout ->
            ZDUtil.safeParseJson(layout.content)?.optString("action") == "SELECT"
        }

        // A BUTTON is dropped only when its JSON action is SKIP, so a BUTTON whose content fails
        // to parse still counts.
        val allLayouts = outMessage.message.layouts.orEmpty().filter { layout ->
            val json = ZDUtil.safeParseJson(layout.content)
            layout.type == "CARD" ||
                    (layout.type == "BUTTON" && json?.optString("action") != "SKIP") ||
                    layout.type == "EMOJI" ||
                    layout.type == "URL_BUTTON" ||
                    layout.type == "VIDEO" ||
                    layout.type == "AUDIO" ||
                    layout.type == "IMAGE" ||
                    layout.type == "URL" ||
                    layout.type == "URL_LAST"
        }
        val typeCount = allLayouts.size
        // With no SELECT layout, preSelected stays 0 and the bracket is left out, e.g. "2 BUTTON "
        // with a trailing space.
        val previousSelectedLayouts = if (selectedLayouts.firstOrNull() != null) {
            outMessage.message.chatLayouts.orEmpty().filter {
                it.isSelected
            }
        } else emptyList()

        val preSelected = previousSelectedLayouts.size

        // Computed for every message but shown only when the direction is not out.
        val headerTextValue = if (outMessage.message.chat.type == "LAYOUT") {
            outMessage.message.layouts.orEmpty()
                .joinToString { layout -> layout.content }
        } else {
            ""
        }

        titleText.text = if (outMessage.message.chat.direction == "out") {
            val type = allLayouts.firstOrNull()?.type
            "$typeCount $type ${if (preSelected > 0) "($preSelected)" else ""}"
        } else headerTextValue
    }

    /**
     * Submitting is consumed without action; filtering runs on each text change instead.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = true

    /**
     * With no selected message the text is ignored and not stored. Otherwise the lowercased text,
     * or "" for null, goes to searchQuery before a fetch for that message id is launched on IO.
     * Each change starts its own fetch.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        viewAllModelLazy.value.apply {
            val selectedMessage = selectedMessage.value
            if (selectedMessage != null) {
                val messageId = selectedMessage.chat.messageId
                searchQuery.value = newText?.lowercase().orEmpty()
                viewModelScope.launch(Dispatchers.IO) { MessageLayoutsFetchCoroutine(this@apply, messageId)() }
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge, night-mode bits and status bar styling are applied before super.onCreate.
        // The night-mode bits are handed over before currentThemeBuilder is read into theme.
        enableEdgeToEdge()
        ZInternalUtil.setNightModeFlags(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        theme = ZInternalUtil.currentThemeBuilder
        com.zoho.gc.gc_base.ZDUtil.applyStatusBarTheme(this.window, this.window.decorView)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all)
        val toolbar = findViewById<MaterialToolbar>(R.id.desk_toolbar)
        // This colour is replaced further down by theme.colorPrimary.
        toolbar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.view_all_detail), InsetsListener())
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.top_space), ::applyTopSpaceInsets)
        // If the window already has an action bar, the custom toolbar is hidden and the label
        // becomes its title, cut to 16 characters plus "..." (a 20-character label keeps its first
        // 16). Otherwise the MaterialToolbar is installed as the action bar with a tinted back
        // arrow.
        supportActionBar?.let {
            val title = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CHAT_WITH_US)
            ZDUtil.setActionBarIcon(
                R.drawable.zd_baseline_arrow_back_24,
                supportActionBar,
                if (title.length > 16) "${title.take(16)}..." else title
            )
            toolbar.visibility = View.GONE
        } ?: run {
            val icon = ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24)
            setSupportActionBar(toolbar)
            icon?.setTint(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR)
            )
            supportActionBar?.setHomeAsUpIndicator(icon)
        }
        // The built-in title is off; helpcenter_title, which updateHeaderText fills, carries the
        // header text.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        val title = findViewById<TextView>(R.id.helpcenter_title)
        title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
        findViewById<LinearLayout>(R.id.page_holder).setBackgroundColor(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND)
        )
        val multiSelectHint = findViewById<TextView>(R.id.multi_select_hint)
        val searchListInfo = findViewById<ConstraintLayout>(R.id.search_list_info)
        val listLayout = findViewById<ConstraintLayout>(R.id.list_layout)
        val searchCountText = findViewById<TextView>(R.id.result)
        val searchHint = findViewById<TextView>(R.id.hint)
        val searchIcon = findViewById<ImageView>(R.id.icon)
        searchCountText.setTextColor(
            ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY
            )
        )
        searchHint.setTextColor(
            ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY
            )
        )
        searchHint.text =
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SEARCH_RESULT)
        searchIcon.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
        toolbar.setBackgroundColor(theme.colorPrimary)
        val searchView = findViewById<SearchView>(R.id.search)
        val closeButton =
            searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button).imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
        AppCompatResources.getDrawable(closeButton.context, R.drawable.zd_search_clear)?.setTint(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR)
        )
        closeButton.setImageResource(R.drawable.zd_search_clear)
        closeButton.invalidate()
        val tv =
            searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
        tv.hint = ""
        tv.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
        // The stored query is restored before the listener is attached below, so restoring it
        // after recreation does not fire onQueryTextChange or a new fetch.
        tv.setText(viewAllModelLazy.value.searchQuery.value.orEmpty())
        tv.setHintTextColor(
            ZDThemeUtil.getColorWithAlpha(
                ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR,
                0.8f
            )
        )
        searchView.setOnQueryTextListener(this@ZDViewAllActivity)
        // A messageId extra starts a fetch on every onCreate, including after recreation. An extra
        // that is present but not a String gives null, and the !! then throws. Without an
        // isClickable extra the field keeps false.
        intent?.let {
            if (it.hasExtra("messageId")) {
                val msgId = it.getStringExtra("messageId")
                val viewModel = viewAllModelLazy.value
                val messageId = msgId!!
                viewModel.viewModelScope.launch(Dispatchers.IO) { MessageFetchCoroutine(viewModel, messageId)() }
            }
            if (it.hasExtra("isClickable")) {
                isClickable = it.getBooleanExtra("isClickable", false)
            }
        }
        multiSelectHint.text =
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MULTI_SELECTION)
        multiSelectHint.setTextColor(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY)
        )
        multiSelectHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_info, 0, 0, 0)
        ZDUIUtil.setTextViewDrawableColor(
            multiSelectHint,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY)
        )

        findViewById<RecyclerView>(R.id.column_list).apply {
            adapter = columnAdapter
            // With no item animator, list updates appear without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@ZDViewAllActivity)
        }
        // Both observers follow this activity's lifecycle. MessageUpdateHandler gets the search
        // info, list and result count views, and ButtonVisibilityHandler gets the multi-select
        // hint.
        viewAllModelLazy.value.messageLiveData.observe(
            this,
            MessageUpdateHandler(this, searchListInfo, listLayout, searchCountText)
        )
        viewAllModelLazy.value.selectedMessage.observe(
            this,
            ButtonVisibilityHandler(this, multiSelectHint)
        )
    }

    /** The top space is as high as the status bar or cutout band, tinted with the primary dark colour. */
    fun applyTopSpaceInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 135 = system bars and display cutout
        val barInsets = insets.getInsets(135)
        // The space takes the top inset as its height, e.g. a 24 px status bar band gives a 24 px
        // tall view.
        v.layoutParams.height = barInsets.top
        v.setBackgroundColor(theme.getColorPrimaryDark())
        // CONSUMED stops these insets from being passed on to the view's children.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.zd_cards_selection_menu, menu)
        menu?.let {
            for (i in 0 until it.size()) {
                val item = it.getItem(i)
                item.icon?.let { icon ->
                    val mutableIcon = icon.mutate()
                    mutableIcon.setTint(
                        ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR)
                    )
                    item.icon = mutableIcon
                }
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val rootView = findViewById<View>(android.R.id.content)
        when (item.itemId) {
            // Submit closes the screen and then falls through to super.onOptionsItemSelected,
            // whereas home returns true itself.
            R.id.option_submit_place -> {
                finish()
                ZDUIUtil.closeKeyBoard(rootView)
            }
            android.R.id.home -> {
                onBackPressed()
                ZDUIUtil.closeKeyBoard(rootView)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
