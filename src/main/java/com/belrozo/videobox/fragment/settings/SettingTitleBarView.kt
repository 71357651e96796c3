/*
 * Builds the settings title bar from one of two delegates, chosen once when the view is
 * constructed. On tablets, as reported by ZmDeviceUtils.isTabletNew, the bar is a layout inflated
 * through view binding; on other devices it is a ZMPrismDefaultTopBar. The chosen delegate creates
 * the child view, which is added with full width and wrapped height, and title and back-button
 * calls are forwarded to it. Both delegates look up the outer view's listener only at click time,
 * so it may be set at any point after construction.
 */
package com.belrozo.videobox.fragment.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmNewSettingTopbarViewBinding

/**
 * 设置页标题栏，实现了两个版本：平板上使用 xml 布局，其他设备使用 prism 的 Topbar
 */
class SettingTitleBarView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both delegates read this when back is pressed; while it is null, back clicks do nothing.
     */
    private var onBackListener: BackClickListener? = null

    /**
     * Assigned only in init and never replaced, so a given view keeps one bar style for its whole
     * life.
     */
    private val delegate: TitleBarDelegate

    interface BackClickListener {
        fun onClick()
    }

    init {
        delegate = if (ZmDeviceUtils.isTabletNew(context)) {
            BindingTitleBarDelegate(this)
        } else {
            PrismTitleBarDelegate(this)
        }
        // Because createView runs here, the delegate's view already exists when callers use
        // setTitle or setBackEnabled, so their null-safe calls take effect.
        addView(delegate.createView(this), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setBackEnabled(enable: Boolean) {
        delegate.setBackEnabled(enable)
    }

    fun setOnClickBackListener(listener: BackClickListener) {
        this.onBackListener = listener
    }

    fun setTitle(text: CharSequence) {
        delegate.setTitleText(text)
    }

    abstract class TitleBarDelegate {
        abstract fun createView(parent: ViewGroup): View
        abstract fun setBackEnabled(enable: Boolean)
        abstract fun setTitleText(text: CharSequence)
    }

    class PrismTitleBarDelegate(private val parentView: SettingTitleBarView) : TitleBarDelegate() {
        private var topBar: ZMPrismDefaultTopBar? = null

        override fun createView(parent: ViewGroup): View {
            // Returning the cached bar means a repeated createView call reuses one instance
            // instead of building a second bar.
            if (topBar != null) return topBar!!

            topBar = ZMPrismDefaultTopBar(parent.context).apply {
                // This default title stays until setTitle replaces it.
                setTitle(context.getString(R.string.zm_title_settings_more_318150))
                actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                    override fun onBack() {
                        parentView.onBackListener?.onClick()
                    }
                }
            }
            return topBar!!
        }

        override fun setBackEnabled(enable: Boolean) {
            // Passes 1 to the prism bar when enabled and 0 otherwise.
            topBar?.setNavigationAction(if (enable) 1 else 0)
        }

        override fun setTitleText(text: CharSequence) {
            topBar?.setTitle(text)
        }
    }

    class BindingTitleBarDelegate(private val parentView: SettingTitleBarView) : TitleBarDelegate() {
        private var binding: ZmNewSettingTopbarViewBinding? = null

        override fun createView(parent: ViewGroup): View {
            // Caches the binding the same way, so repeated calls return the same root view.
            if (binding != null) return binding!!.root

            // attachToParent is false because init adds the root itself; attaching here too would
            // give the child a parent twice and make addView throw.
            binding = ZmNewSettingTopbarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                btnBack.setOnClickListener {
                    onBackButtonClick(it)
                }
            }

            return binding!!.root
        }

        private fun onBackButtonClick(v: View) {
            parentView.onBackListener?.onClick()
        }

        override fun setBackEnabled(enable: Boolean) {
            // GONE rather than INVISIBLE, so a disabled back button takes up no space in the bar.
            binding?.btnBack?.visibility = if (enable) View.VISIBLE else View.GONE
        }

        override fun setTitleText(text: CharSequence) {
            binding?.txtTitle?.text = text
        }
    }
}
