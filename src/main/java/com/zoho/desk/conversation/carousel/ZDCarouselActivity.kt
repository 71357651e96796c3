/*
 * Shows a message's media layouts in a ViewPager so the user can preview and select them. onCreate
 * styles the toolbar and buttons, reads the intent extras, attaches a LayoutPagerAdapter and
 * starts loading the message on an IO coroutine through CarouselViewModel. observeViewModel then
 * feeds layoutsLiveData into the adapter and posts SetCurrentPageRunnable to jump to the requested
 * page. Updates from chatLiveData replace the message and refresh the submit button, whose enabled
 * state and label come from the selected media layouts.
 */
package com.zoho.desk.conversation.carousel

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Hashtable

class ZDCarouselActivity : BaseActivity() {

    var backButton: ImageView? = null
    var cancelButton: Button? = null
    var submitButton: Button? = null
    /**
     * Comes from the isClickable extra and is also passed to the pager adapter. When it is false,
     * the submit button stays disabled whatever is selected.
     */
    var clickable: Boolean = false

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Both are lazy, so the data store and view model are first built when onCreate or
     * observeViewModel reads viewModel.
     */
    private val chatDataStore by lazy { NewChatDataStoreFactory.create(this) }
    private val viewModel: CarouselViewModel by lazy { CarouselViewModel(chatDataStore) }

    /**
     * The page index requested by the intent. It is applied only after layouts load, through
     * SetCurrentPageRunnable.
     */
    var position = DEFAULT_POSITION
    /**
     * Set by both LiveData observers. updateSubmitButton and getSelectedValues dereference it with
     * !!, so they must run only after an observer has delivered a message.
     */
    var message: Message? = null
    var viewPager: ViewPager? = null
    var adapter: LayoutPagerAdapter? = null
    var messageId: String? = null
    var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Recorded before super.onCreate, so the flags are already set while the base activity
        // initialises.
        ZInternalUtil.setNightModeFlags(nightModeFlags)
        super.onCreate(savedInstanceState)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        setContentView(R.layout.activity_zd_carousel)
        // Any exception during setup is caught and ignored, leaving the activity with whatever was
        // configured before it.
        try {
            backButton = findViewById(R.id.back)
            val navBackArrow = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(
                    ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR)
                )
            )
            backButton!!.imageTintList = navBackArrow

            val toolbar = findViewById<Toolbar>(R.id.desktoolbar)
            val title = findViewById<TextView>(R.id.title)
            // When an action bar already exists, the util sets its back icon and label and the
            // custom toolbar is hidden. Otherwise the toolbar becomes the action bar with a tinted
            // back arrow.
            if (supportActionBar != null) {
                com.zoho.desk.conversation.util.ZDUtil.setActionBarIcon(
                    R.drawable.zd_baseline_arrow_back_24,
                    supportActionBar,
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW)
                )
                toolbar.visibility = View.GONE
            } else {
                val drawable = ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24)
                drawable!!.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
                setSupportActionBar(toolbar)
                supportActionBar?.setHomeAsUpIndicator(drawable)
            }
            // Both branches leave supportActionBar non-null, so these !! calls hold. The heading
            // is drawn by the title TextView instead of the action bar title.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.show()

            title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.NAV_BAR_TEXT_COLOR))
            toolbar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))

            cancelButton = findViewById(R.id.cancel)
            cancelButton?.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)

            title.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW)

            submitButton = findViewById(R.id.done)
            submitButton?.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)

            // Both buttons get selectors built from the on-primary and accent colours, with the
            // pair reversed for the text colour.
            ZDColorUtil.createSkipBgSelector(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY),
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                cancelButton!!
            )
            ZDColorUtil.createSkipTextSelector(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY),
                cancelButton!!
            )
            ZDColorUtil.createSkipBgSelector(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY),
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                submitButton!!
            )
            ZDColorUtil.createSkipTextSelector(
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT),
                ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY),
                submitButton!!
            )

            viewPager = findViewById(R.id.pager)
            val intent = intent
            if (intent != null) {
                // Loading runs only when a messageId is present. The id is copied to a non-null
                // local before the coroutine starts.
                if (intent.hasExtra("messageId")) {
                    messageId = intent.getStringExtra("messageId")
                    val carouselViewModel = viewModel
                    val id = messageId!!
                    // loadMessage runs off the main thread on Dispatchers.IO, inside the view
                    // model's scope.
                    carouselViewModel.viewModelScope.launch(Dispatchers.IO) {
                        carouselViewModel.loadMessage(id)
                    }
                }
                if (intent.hasExtra("type")) {
                    type = intent.getStringExtra("type")
                }
                // Missing extras fall back to page 0 and non-clickable.
                position = intent.getIntExtra("position", DEFAULT_POSITION)
                clickable = intent.getBooleanExtra("isClickable", false)

                // The adapter starts without data; observeViewModel fills it, and is reached only
                // when an intent exists.
                adapter = LayoutPagerAdapter(supportFragmentManager, clickable)
                viewPager!!.adapter = adapter

                observeViewModel()
            }
        } catch (e: Exception) {

        }
    }

    fun updateSubmitButton() {
        val selectedValues = getSelectedValues()
        // Enabled only when clickable is true and getSelectedValues returns a non-empty string.
        submitButton!!.isClickable = clickable && selectedValues.isNotEmpty()
        submitButton!!.isEnabled = clickable && selectedValues.isNotEmpty()

        val layouts = message!!.layouts ?: emptyList()
        val chatLayouts = message!!.chatLayouts ?: emptyList()
        // A positive count is shown in parentheses. For example, 2 gives the SUBMIT label followed
        // by " (2)", while 0 shows the bare label.
        val selectedCount = com.google.common.primitives.ChatLayoutChoices.countSelected(layouts, chatLayouts)

        if (selectedCount > 0) {
            submitButton!!.text =
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT) + " (" + selectedCount + ")"
        } else {
            submitButton!!.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)
        }
    }

    /**
     * Walks layouts and chatLayouts in parallel by index, so chatLayouts must be at least as long
     * as layouts. Only selected IMAGE, VIDEO and AUDIO layouts count: each one's content JSON is
     * parsed to a map and its value entry appended. For example, a selected image with value a and
     * a selected video with value b give "a,b".
     */
    fun getSelectedValues(): String {
        val gson = Gson()
        val selectedValues = StringBuilder()

        val layouts = message!!.layouts ?: emptyList()
        val chatLayouts = message!!.chatLayouts ?: emptyList()
        layouts.forEachIndexed { index, layout ->
            if (chatLayouts[index].isSelected) {
                if (layout.type == "IMAGE" || layout.type == "VIDEO" || layout.type == "AUDIO") {
                    val object_ = gson.fromJson(layout.content, Hashtable::class.java)
                    val value = object_["value"] as String?
                    if (selectedValues.toString().isNotEmpty()) {
                        selectedValues.append(",")
                    }
                    selectedValues.append(value)
                }
            }
        }
        return selectedValues.toString()
    }

    fun observeViewModel() {

        // Each delivered message replaces the adapter's message and lists wholesale.
        viewModel.layoutsLiveData.observe(this, Observer { layoutMessage ->
            layoutMessage?.let {
                message = it
                // The pager's pages are the loaded message's layouts
                adapter!!.message = it
                // Copies into fresh ArrayLists, turning a null list into an empty one.
                adapter!!.layouts = ArrayList<Layout?>(it.layouts.orEmpty())
                adapter!!.chatLayouts = ArrayList<ChatLayout?>(it.chatLayouts.orEmpty())
                adapter!!.notifyDataSetChanged()
                // Posting defers the page change to a later main-thread pass, after this observer
                // returns and the pager has its new data.
                val handler = Handler(Looper.getMainLooper())
                val runnable = SetCurrentPageRunnable(this)
                handler.post(runnable)
            }
        })

        // Refreshes the message and submit button but leaves the adapter's pages untouched.
        viewModel.chatLiveData.observe(this, Observer { chatMessage ->
            chatMessage?.let {
                message = it
                updateSubmitButton()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home/up arrow closes the activity; other items get the default handling.
            android.R.id.home -> {
                finish()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
