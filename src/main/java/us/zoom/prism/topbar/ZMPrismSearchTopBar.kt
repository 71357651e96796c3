/*
 * Provides a search bar for an AppBarLayout: an edit text with back and clear buttons, whose
 * background follows the bar's collapse. The init block inflates the layout, reads the hint and
 * two background colors from styled attributes, and routes button clicks through the optional
 * actionListener. A text watcher keeps the clear button shown only while text is present.
 * onOffsetChanged turns the AppBarLayout offset into a collapse fraction and repaints from it.
 * setPadding keeps the minimum height equal to the dimension plus the top padding.
 */
package us.zoom.prism.topbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.appbar.AppBarLayout
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.proguard.ColorInterpolator
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismSearchTopBarLayoutBinding

class ZMPrismSearchTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismSearchTopBarStyle,
    defStyleRes: Int = 0
) : ZMPrismBaseTopBar(context, attrs, defStyleAttr, defStyleRes) {

    //region Members

    val edtSearch: ZMPrismEditText
    private val btnBack: ZMPrismButton
    private val btnClear: ZMPrismButton

    //offsetChanged中用到
    private var expansionBackgroundColor: Int
    private var collapseBackgroundColor: Int
    /**
     * Runs from 0 when fully expanded to 1 when scrolled by the whole totalScrollRange; it is
     * written only in onOffsetChanged.
     */
    private var collapseFraction: Float = 0F

    /**
     * When null, a back click does nothing and a clear click always empties the text.
     */
    var actionListener: ActionListener? = null

    //endregion

    val text: String get() = edtSearch.text?.toString() ?: ""

    /**
     * Both methods have default bodies, so an implementer overrides only what it needs.
     */
    interface ActionListener {

        /**
         * 返回点击事件
         */
        fun onBack() {
            //do nothing
        }

        /**
         * 清空点击事件
         * @return true: 不删除已经输入的文字
         */
        fun onClear(): Boolean {
            // The default false lets the clear button empty the field.
            return false
        }

    }

    //region init

    init {
        // The minimum height starts at the dimension alone; setPadding later adds the top padding
        // to it.
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.zm_prism_search_top_bar_min_height)

        // Inflating with this as the parent attaches the layout's children directly to this bar.
        val binding = ZmPrismSearchTopBarLayoutBinding.inflate(LayoutInflater.from(context), this)

        edtSearch = binding.prismEditText
        btnBack = binding.prismBtnBack
        btnClear = binding.prismBtnClear

        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismSearchTopBar,
            defStyleAttr,
            defStyleRes
        )
        // A missing hint attribute gives an empty hint rather than null.
        edtSearch.hint = ta.getText(R.styleable.ZMPrismSearchTopBar_android_hint) ?: ""
        // R.color.background_bg_darker_neutral is passed as the default resource id for when the
        // attribute is absent.
        expansionBackgroundColor =
            ThemeColorProvider.getInstance().getColor(
                context,
                ta,
                R.styleable.ZMPrismSearchTopBar_prismExpansionBackgroundColor,
                R.color.background_bg_darker_neutral
            )
        collapseBackgroundColor =
            ThemeColorProvider.getInstance().getColor(
                context,
                ta,
                R.styleable.ZMPrismSearchTopBar_prismCollapseBackgroundColor,
                R.color.zm_prism_top_bar_default_collapse_color
            )
        // Recycled after every value is read; ta must not be used past this point.
        ta.recycle()

        btnBack.setOnClickListener {
            actionListener?.onBack()
        }

        btnClear.setOnClickListener {
            // A null listener counts as false, so the text is cleared.
            val isCancel = actionListener?.onClear() ?: false
            if (!isCancel) {
                edtSearch.text = null
            }
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //设置完文本后根据是否有内容来控制清空按钮是否显示
                if (edtSearch.text.let { it == null || it.isEmpty() }) {
                    btnClear.visibility = GONE
                } else {
                    btnClear.visibility = VISIBLE
                }
            }

        })
    }

    //endregion

    override val scrollFlags: Int get() {

      // The bar scrolls with the content until only its minimum height is left, so that minimum
      // height is what stays on screen when collapsed.
      return  AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
    }

    //region override

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        //记录偏差量，从0到-appBarLayout.totalScrollRange
        translationY = -verticalOffset.toFloat()
        //记录展开折叠百分比
        collapseFraction = if (appBarLayout.totalScrollRange == 0) 0F else -verticalOffset.toFloat() / appBarLayout.totalScrollRange
        // 跟随百分比变化，更新背景色
        if (expansionBackgroundColor != collapseBackgroundColor) {
            // Example: with totalScrollRange 200 and verticalOffset -50, translationY becomes 50
            // and collapseFraction 0.25, and the color for 0.25 between the two colors is applied.
            // A zero range keeps the fraction at 0 rather than dividing by zero, and equal colors
            // skip the repaint.
            setBackgroundColor(
                ColorInterpolator.interpolate(
                    collapseFraction,
                    expansionBackgroundColor,
                    collapseBackgroundColor
                )
            )
        }
    }

    /**
     * The top padding is added to the minimum height
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        // The dimension is read again on each call, so repeated calls don't add the padding twice:
        // a 56px dimension with top 24 gives 80.
        minimumHeight =
            context.resources.getDimensionPixelSize(R.dimen.zm_prism_search_top_bar_min_height) + top
    }

    //endregion
}
