/*
 * Provides a collapsible top bar with a navigation button, a title, a row of trailing icon and
 * text buttons, and an optional real or tap-only search bar. Trailing buttons are routed through
 * the overridden addView and removeView methods into the inner title bar and registered by id with
 * a Flow helper. The two search bars come from view stubs that are inflated lazily and at most
 * once, and which one is visible decides the scroll flags. Scroll offsets reported by the app bar
 * move the search bars, blend the background between the expansion and collapse colors, and switch
 * search-bar accessibility.
 */
package us.zoom.prism.topbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.constraintlayout.helper.widget.Flow
import com.google.android.material.appbar.AppBarLayout
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.searchbar.ZMPrismFakeSearchBar
import us.zoom.prism.searchbar.ZMPrismSearchBar
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.ColorInterpolator
import us.zoom.proguard.Logger4
import us.zoom.proguard.ThemeColorProvider
import us.zoom.proguard.ThemeContextHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismDefaultTopBarLayoutBinding

/**
 * Navigation taps go to actionListener according to navigationAction, and taps on the fake search
 * bar go to onSearchClick.
 */
@SuppressLint("ResourceType")
class ZMPrismDefaultTopBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = R.attr.ZMPrismDefaultTopBarStyle, defStyleRes: Int = 0
) : ZMPrismBaseTopBar(context, attrs, defStyle, defStyleRes) {
    companion object {
        /**
         * Used as the log tag when addIcon cannot load a drawable.
         */
        private const val TAG = "ZMPrismDefaultTopBar"

        /** No navigation button */
        const val ACTION_NONE = 0

        /** Back action (default) */
        const val ACTION_BACK = 1

        /** Cancel action */
        const val ACTION_CLOSE = 2
    }

    /**
     * Every callback has an empty default body, so an implementer only overrides the ones it
     * needs.
     */
    interface ActionListener {
        fun onSearchClick() {}
        fun onBack() {}
        fun onCancel() {}
    }

    /** The available navigation actions */
    @IntDef(flag = false, value = [ ACTION_NONE, ACTION_BACK, ACTION_CLOSE ])
    @Retention(AnnotationRetention.SOURCE)
    annotation class NavigationAction

    /** The search bar */
    private var searchBar: ZMPrismSearchBar? = null

    /** The fake search bar that reports clicks to the action listener */
    private var fakeSearchBar: ZMPrismFakeSearchBar? = null

    /** The title bar */
    private val titleBar: ZMPrismConstraintLayout

    /** Action listener */
    @set:JvmName("assignActionListener")
    var actionListener: ActionListener? = null

    /** Sets the listener that hears the navigation and search taps (the form most callers use). */
    fun setActionListener(listener: ActionListener?) {
        // The property's setter is renamed for the JVM because this function would otherwise have
        // the same setActionListener(ActionListener) signature.
        actionListener = listener
    }

    /** The navigation button */
    private val navigationButton: ZMPrismButton

    /** The title text */
    private val titleView: ZMPrismTextView

    /** The icon and text elements */
    private val trailingFlow: Flow

    /**
     * Inflated only by inflateFakeSearchBar, which stores the result in fakeSearchBar.
     */
    private val stubFakeSearchBar: ViewStub

    /**
     * Inflated only by inflateSearchBar, which stores the result in searchBar.
     */
    private val stubSearchBar: ViewStub

    /** The hint of the search bar */
    private var searchHint: CharSequence? = null

    /**
     * The hint is kept in searchHint so a bar inflated later picks it up, and is also pushed to
     * any bar that already exists.
     */
    fun setSearchHint(hint: CharSequence?) {
        searchHint = hint
        fakeSearchBar?.setText(hint)
        searchBar?.editText?.hint = hint
    }

    /** Navigation button click action */
    @NavigationAction
    private var navigationAction: Int = ACTION_BACK

    /**
     * The early return means setting the current action again does not refresh the button.
     */
    fun setNavigationAction(@NavigationAction action: Int) {
        if (navigationAction == action) return
        navigationAction = action

        updateNavigation(action)
    }

    /** Background Color in expansion mode */
    @ColorInt
    private var expansionBackgroundColor: Int = 0

    /**
     * Without an app bar the color is painted at once; with one, the last offset is replayed so
     * the color is blended for the current collapse state.
     */
    fun setExpansionBackgroundColor(@ColorInt color: Int) {
        expansionBackgroundColor = color

        // translationY is set to -verticalOffset by onOffsetChanged, so negating it recovers the
        // last offset: an offset of -60 leaves translationY at 60, and -60 is passed back.
        val appBar = appBarLayout
        if (appBar != null) {
            onOffsetChanged(appBar, -translationY.toInt())
        } else {
            setBackgroundColor(color)
            titleBar.setBackgroundColor(color)
        }
    }

    /** Background Color in collapse mode */
    @ColorInt
    private var collapseBackgroundColor: Int = 0

    /**
     * Without an app bar only the stored value changes; it shows up once onOffsetChanged runs.
     */
    fun setCollapseBackgroundColor(@ColorInt color: Int) {
        collapseBackgroundColor = color

        val appBar = appBarLayout
        if (appBar != null) {
            onOffsetChanged(appBar, -translationY.toInt())
        }
    }

    /**
     * Recomputed on every offset change and kept between calls.
     */
    private var collapseFraction = 0f

    init {
        // setPadding later adds the top padding to this same base height.
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.zm_prism_default_top_bar_min_height)

        // Inflation adds the layout's views to this bar, so all the fields below point at its
        // children.
        val binding = ZmPrismDefaultTopBarLayoutBinding.inflate(LayoutInflater.from(context), this)
        titleBar = binding.titleBar
        navigationButton = binding.navigation
        titleView = binding.title
        trailingFlow = binding.trailingFlow
        stubFakeSearchBar = binding.stubFakeSearchBar
        stubSearchBar = binding.stubSearchBar

        // Values come from the XML attributes first, then the defStyle attribute, then the
        // defStyleRes style.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismDefaultTopBar,
            defStyle,
            defStyleRes
        )

        setTitle(typedArray.getText(R.styleable.ZMPrismDefaultTopBar_android_text))

        expansionBackgroundColor = ThemeColorProvider.getInstance().getColor(context, typedArray,
            R.styleable.ZMPrismDefaultTopBar_prismExpansionBackgroundColor,
            R.color.background_bg_darker_neutral)

        collapseBackgroundColor = ThemeColorProvider.getInstance().getColor(context, typedArray,
            R.styleable.ZMPrismDefaultTopBar_prismCollapseBackgroundColor, R.color.zm_prism_top_bar_default_collapse_color)

        // 0 hides both search bars, 1 shows the fake bar, 2 shows the real bar; any other value
        // leaves the stubs uninflated.
        when (typedArray.getInt(R.styleable.ZMPrismDefaultTopBar_prismTopSearchBarState, 0)) {
            0 -> hideSearchBars()
            1 -> setSearchMode(false)
            2 -> setSearchMode(true)
        }

        // Runs after the search mode step so a bar inflated there, which copied a null hint,
        // receives the styled hint.
        setSearchHint(typedArray.getText(R.styleable.ZMPrismDefaultTopBar_prismSearchHint))
        // Assigned directly instead of through setNavigationAction, whose early return would skip
        // the update when the value equals the ACTION_BACK default.
        navigationAction = typedArray.getInt(R.styleable.ZMPrismDefaultTopBar_prismTopBarNavigationAction, ACTION_BACK)

        typedArray.recycle()

        // Applies the navigation action exactly once, whichever value was read.
        updateNavigation(navigationAction)

        navigationButton.setOnClickListener { onNavigationClick(this, it) }
        // The bar starts fully expanded, so the expansion color is used until an offset arrives.
        setBackgroundColor(expansionBackgroundColor)
        titleBar.setBackgroundColor(expansionBackgroundColor)
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: ZMPrismDefaultTopBar,
            @Suppress("UNUSED_PARAMETER") v: View) {
        // ACTION_NONE fires no callback; updateNavigation also hides the button in that case.
        when(navigationAction) {
            ACTION_BACK -> actionListener?.onBack()
            ACTION_CLOSE -> actionListener?.onCancel()
        }
    }

    private fun onFakeSearchClick(@Suppress("UNUSED_PARAMETER") view: ZMPrismDefaultTopBar,
            @Suppress("UNUSED_PARAMETER") v: View) {
        actionListener?.onSearchClick()
    }

    /**
     * Text button
     */
    private fun createTextButton(): ZMPrismButton {
        // The button is built with defStyleAttr 0, so its look comes from the style wrapped into
        // the context.
        val themedContext = ThemeContextHelper.wrap(context, R.style.ZMPrismDefaultTopBarButton)
        return ZMPrismButton(themedContext, null, 0)
    }

    /**
     * Icon button
     */
    private fun createIconButton(): ZMPrismButton {
        val themedContext = ThemeContextHelper.wrap(context, R.style.ZMPrismDefaultTopBarIcon)
        return ZMPrismButton(themedContext, null, 0)
    }

    /**
     * Children added without params get ELEMENT_NONE and so stay direct children of this bar.
     */
    public override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Children declared in XML read prismTopBarElement here, which decides whether addView moves
     * them into the trailing flow.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Change the status of the searchbar
     * @param isSearching true - show the searchbar; otherwise, show the fake searchbar
     */
    @JvmOverloads
    fun setSearchMode(isSearching: Boolean = false) {
        // Only the bar about to be shown is inflated, so a bar that has never been shown stays a
        // stub.
        if (isSearching) {
            inflateSearchBar()
        } else {
            inflateFakeSearchBar()
        }

        // The two bars are mutually exclusive; a bar that was never inflated is null and skipped.
        fakeSearchBar?.visibility = if (isSearching) View.GONE else View.VISIBLE
        searchBar?.visibility = if (isSearching) View.VISIBLE else View.GONE

        // Called after the visibility change because scrollFlags depends on which search bar is
        // visible.
        updateScrollFlags()
    }

    /**
     * Add an icon button to the trailing area
     */
    @JvmOverloads
    fun addIcon(@DrawableRes drawableId: Int, contentDescription: CharSequence? = null): ZMPrismButton {
        val drawable = ThemeColorProvider.getInstance().getDrawable(context, drawableId)

        // A missing drawable is only logged; the button is still added, with no icon.
        if (drawable == null) {
            Logger4.error(TAG, "[addIcon] drawable not found.")
        }

        return addIcon(drawable, contentDescription)
    }

    /**
     * Add an icon button to the trailing area
     */
    @JvmOverloads
    fun addIcon(drawable: Drawable?, contentDescription: CharSequence? = null): ZMPrismButton {
        val button = createIconButton()
        button.icon = drawable
        // The ELEMENT_ICON type is what makes addView place the button in the title bar and the
        // flow.
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.ELEMENT_ICON)
        addView(button, lp)
        // Set after addView, so the description is applied to a button that is already attached.
        button.contentDescription = contentDescription
        return button
    }

    /**
     * Add a text button to the trailing area
     */
    fun addText(@StringRes textId: Int): ZMPrismButton {
        return addText(context.getString(textId))
    }

    /**
     * Add a text button to the trailing area
     */
    fun addText(text: CharSequence): ZMPrismButton {
        // Same path as addIcon, but with the text style and the ELEMENT_TEXT type so
        // removeTextViews can find it.
        val button = createTextButton()
        button.text = text
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.ELEMENT_TEXT)
        addView(button, lp)
        return button
    }

    /**
     * Update the navigation button
     */
    private fun updateNavigation(@NavigationAction action: Int) {
        // Unknown values match no branch and leave the button as it was.
        when(action) {
            ACTION_BACK -> {
                navigationButton.setIconResource(R.drawable.zm_prism_icon_arrow_left_small)
                navigationButton.visibility = View.VISIBLE
                navigationButton.contentDescription = context.getString(R.string.zm_prism_acc_back)
            }
            ACTION_CLOSE -> {
                navigationButton.setIconResource(R.drawable.zm_prism_icon_close)
                navigationButton.visibility = View.VISIBLE
                navigationButton.contentDescription = null
                navigationButton.contentDescription = context.getString(R.string.zm_prism_acc_cancel)
            }
            ACTION_NONE -> {
                navigationButton.visibility = View.GONE
                navigationButton.contentDescription = null
            }
        }
    }

    private fun inflateFakeSearchBar() {
        // A ViewStub leaves its parent once inflated, so a null parent means the stub was already
        // used and inflating again would fail.
        if (fakeSearchBar == null && stubFakeSearchBar.parent != null) {
            // The cast yields null if the stub's layout is not a ZMPrismFakeSearchBar, which the
            // check below turns into an exception.
            fakeSearchBar = stubFakeSearchBar.inflate() as? ZMPrismFakeSearchBar

            fakeSearchBar?.apply {
                setText(searchHint)
                setOnClickListener { onFakeSearchClick(this@ZMPrismDefaultTopBar, it) }
            }
        }

        // Callers rely on the field being non-null after this returns.
        if (fakeSearchBar == null) {
            throw IllegalStateException("Unable to inflate fakeSearchBar from ViewStub.")
        }
    }

    private fun inflateSearchBar() {
        // Same one-shot stub guard as for the fake search bar.
        if (searchBar == null && stubSearchBar.parent != null) {
            searchBar = stubSearchBar.inflate() as? ZMPrismSearchBar
            searchBar?.editText?.hint = searchHint
        }

        // getSearchBar depends on this exception to never return null.
        if (searchBar == null) {
            throw IllegalStateException("Unable to inflate searchBar from ViewStub.")
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // The flow references its elements by id
        if (child.id == View.NO_ID) {
            // Any child without an id gets one, so the element can be referenced by the flow.
            child.id = View.generateViewId()
        }

        // Params of another class are converted with ELEMENT_NONE, so only this bar's LayoutParams
        // with an icon or text type are routed into the flow.
        val prismParams = params as? LayoutParams ?: LayoutParams(params)

        // The insertion index is ignored for trailing elements; their order follows the flow's
        // reference order.
        when(prismParams.elementType) {
            LayoutParams.ELEMENT_ICON,
            LayoutParams.ELEMENT_TEXT -> {
                // Add to the title bar
                titleBar.addView(child, params)
                // Add to the flow
                trailingFlow.addView(child)
            }
            else -> {
                // Non-element children, including the inflated layout itself, become direct
                // children of this bar.
                super.addView(child, index, params)
            }
        }
    }

    /**
     * The [ZMPrismConstraintLayout.LayoutParams] for [ZMPrismDefaultTopBar]
     */
    class LayoutParams : ZMPrismConstraintLayout.LayoutParams {
        companion object {
            /** Not used by the Flow */
            const val ELEMENT_NONE = 0

            /** An icon button */
            const val ELEMENT_ICON = 1

            /** A text button */
            const val ELEMENT_TEXT = 2
        }

        /**
         * The type of the element
         */
        @IntDef(flag = false, value = [ ELEMENT_ICON, ELEMENT_TEXT, ELEMENT_NONE ])
        @Retention(AnnotationRetention.SOURCE)
        annotation class ElementType

        /**
         * Read by addView and the removal methods to decide whether a child lives in the title bar
         * and flow.
         */
        @ElementType
        var elementType: Int

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // Reads only the element type; every other layout attribute is handled by the parent
            // class constructor.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismDefaultTopBar_Layout)

            elementType = typedArray.getInt(R.styleable.ZMPrismDefaultTopBar_Layout_prismTopBarElement, ELEMENT_NONE)

            typedArray.recycle()
        }

        /**
         * The copy keeps the element type, unlike the generic ViewGroup.LayoutParams constructor
         * below.
         */
        constructor(source: LayoutParams) : super(source) {
            this.elementType = source.elementType
        }

        constructor(width: Int, height: Int) : super(width, height) {
            elementType = ELEMENT_NONE
        }

        constructor(width: Int, height: Int, elementType: Int) : super(width, height) {
            this.elementType = elementType
        }

        /**
         * The element type is reset to ELEMENT_NONE, so converted params never send a view into
         * the flow.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source) {
            elementType = ELEMENT_NONE
        }
    }

    /**
     * The navigation button
     */
    val btnNavigation: ZMPrismButton
        get() = navigationButton

    override val scrollFlags: Int get() {
        // Either bar being visible adds snapping, so a partial scroll settles fully expanded or
        // collapsed; without a bar the flags differ only by that snap flag.
        return if (searchBar?.visibility == View.VISIBLE || fakeSearchBar?.visibility == View.VISIBLE) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
    }

    /**
     * The search bar, inflated on first access
     */
    fun getSearchBar(): ZMPrismSearchBar {
        // Inflates without changing which bar is visible.
        if (searchBar == null) {
            inflateSearchBar()
        }

        // Non-null here because inflateSearchBar throws instead of leaving the field null.
        return searchBar!!
    }

    /**
     * Inflates nothing; bars that were never inflated stay stubs.
     */
    fun hideSearchBars() {
        fakeSearchBar?.visibility = View.GONE
        searchBar?.visibility = View.GONE

        updateScrollFlags()
    }

    fun removeTextViews() {
        // Each referenced id is looked up in the title bar, and ids with no view there are
        // skipped.
        val elements = trailingFlow.referencedIds

        for (id in elements) {
            val view = titleBar.findViewById<View>(id) ?: continue
            val viewParams = view.layoutParams
            // Only views carrying this bar's LayoutParams have a type; others are left in place.
            if (viewParams !is LayoutParams) continue

            when (viewParams.elementType) {
                LayoutParams.ELEMENT_TEXT -> {
                    trailingFlow.removeView(view)
                    titleBar.removeView(view)
                }
            }
        }
    }

    /**
     * Same walk as removeTextViews, removing only ELEMENT_ICON views.
     */
    fun removeIconViews() {
        val elements = trailingFlow.referencedIds

        for (id in elements) {
            val view = titleBar.findViewById<View>(id) ?: continue
            val viewParams = view.layoutParams
            if (viewParams !is LayoutParams) continue

            when (viewParams.elementType) {
                LayoutParams.ELEMENT_ICON -> {
                    trailingFlow.removeView(view)
                    titleBar.removeView(view)
                }
            }
        }
    }

    /**
     * Removes every referenced view found in the title bar, whatever its type or params class.
     */
    fun removeAllElements() {
        val elements = trailingFlow.referencedIds

        for (id in elements) {
            val view = titleBar.findViewById<View>(id) ?: continue
            trailingFlow.removeView(view)
            titleBar.removeView(view)
        }
    }

    /**
     * AppBarLayout offsets run from 0 when fully expanded down to minus the scroll range when
     * collapsed.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The bar gets the mirrored offset (an offset of -40 gives 40) while the search bars get
        // -40, so inside the bar they move up by as much as the bar is moved down.
        this.translationY = -verticalOffset.toFloat()
        searchBar?.translationY = verticalOffset.toFloat()
        fakeSearchBar?.translationY = verticalOffset.toFloat()

        // Fraction of the scroll range used, from 0 when expanded to 1 when collapsed; an offset
        // of -60 with a range of 120 gives 0.5. A bar that cannot scroll stays expanded.
        collapseFraction = if (appBarLayout.totalScrollRange == 0) 0F else -verticalOffset.toFloat() / appBarLayout.totalScrollRange

        // Both colors are read once so the branch below uses the same values throughout.
        val expandColor = expansionBackgroundColor
        val collapseColor = collapseBackgroundColor

        // Equal colors need no interpolation and are painted directly.
        if (expandColor != collapseColor) {
            // Change the background color (interpolated)
            val interpolatedColor = ColorInterpolator.interpolate(collapseFraction, expandColor, collapseColor)
            setBackgroundColor(interpolatedColor)
            titleBar.setBackgroundColor(interpolatedColor)
        } else {
            setBackgroundColor(expandColor)
            titleBar.setBackgroundColor(expandColor)
        }

        // Expose the search bars to accessibility only while fully expanded
        if (verticalOffset == 0) {
            searchBar?.showForAccessibility()
            fakeSearchBar?.exposeToAccessibility()
        } else {
            searchBar?.hideForAccessibility()
            fakeSearchBar?.hideFromAccessibility()
        }
    }

    /**
     * Trailing elements live in the title bar, so they must be removed from it and from the flow
     * instead of from this bar.
     */
    override fun removeView(view: View) {
        val lp = view.layoutParams
        if (lp !is LayoutParams || (lp.elementType != LayoutParams.ELEMENT_ICON && lp.elementType != LayoutParams.ELEMENT_TEXT)) {
            super.removeView(view)
        } else {
            titleBar.removeView(view)
            trailingFlow.removeView(view)
        }
    }

    /**
     * Same routing as removeView, using the in-layout removal for the title bar.
     */
    override fun removeViewInLayout(view: View) {
        val lp = view.layoutParams
        if (lp !is LayoutParams || (lp.elementType != LayoutParams.ELEMENT_ICON && lp.elementType != LayoutParams.ELEMENT_TEXT)) {
            super.removeViewInLayout(view)
        } else {
            titleBar.removeViewInLayout(view)
            trailingFlow.removeView(view)
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)

        // The top padding is added to the base height: with a top padding of 24 px the minimum
        // height is the base dimension plus 24.
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.zm_prism_default_top_bar_min_height) + top
    }

    fun setTitle(text: CharSequence?) {
        titleView.text = text
        // An empty or null title is not focusable, so accessibility focus skips it.
        titleView.isFocusable = text.isNullOrEmpty().not()
        titleView.tooltipText = text
    }
}
