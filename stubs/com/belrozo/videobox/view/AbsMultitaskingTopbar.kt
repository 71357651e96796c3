package com.belrozo.videobox.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.proguard.TopBarCallback
import us.zoom.proguard.TopBarView
import us.zoom.proguard.ZmMultitaskingTopbarMenuListEntity
import us.zoom.proguard.ZmMultitaskingTopbarTitleEntity
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's multitasking top bar base (not in this tree): a row with a back button, the
 * title its subclass gives and a right (refresh) button; the back button tells the bar's callbacks 0 (hide the
 * sheet), the right button asks the subclass to refresh. Subclasses give the title and, where they have one,
 * the menu.
 */
abstract class AbsMultitaskingTopbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TopBarView {

    private val callbacks = mutableListOf<TopBarCallback>()

    protected var leftButton: ImageView? = ImageView(context)
    protected var rightButton: ImageView? = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        leftButton?.setImageResource(R.drawable.zm_ic_btn_back_gray)
        leftButton?.contentDescription = context.getString(R.string.zm_btn_back)
        leftButton?.setOnClickListener { callbacks.toList().forEach { it.onClick(0) } }
        rightButton?.setOnClickListener { onRefresh() }
        rightButton?.visibility = GONE
        addView(leftButton)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightButton)
        initViews()
    }

    /** The title is asked for once the bar is shown (a subclass is whole by then). */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        titleView.text = getTitleEntity().title
    }

    abstract fun getTitleEntity(): ZmMultitaskingTopbarTitleEntity

    /** The bar's menu entries; null: no menu. */
    open fun getMenuList(): MutableList<ZmMultitaskingTopbarMenuListEntity>? = null

    open fun onMenuItemClicked(zmMultitaskingTopbarMenuListEntity: ZmMultitaskingTopbarMenuListEntity) {}

    open fun onRefresh() {}

    open fun initViews() {}

    open fun updateLayout() {}

    open fun showBackButton(isShown: Boolean) {
        leftButton?.visibility = if (isShown) VISIBLE else GONE
    }

    open fun showRightButton(isShown: Boolean) {
        rightButton?.visibility = if (isShown) VISIBLE else GONE
    }

    fun setTitleVisible(visible: Boolean) {
        titleView.visibility = if (visible) VISIBLE else GONE
    }

    override fun addCallback(callback: TopBarCallback) {
        callbacks.add(callback)
    }

    override fun removeCallback(callback: TopBarCallback) {
        callbacks.remove(callback)
    }

    override fun getTopBarTitle(): String = getTitleEntity().title
}
