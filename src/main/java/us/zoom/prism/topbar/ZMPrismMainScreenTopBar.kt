/*
 * A top bar for main screens that inflates its own layout, sends children marked as title-bar
 * elements into an inner title bar and its Flow helper, and keeps all other children as direct
 * children. Two search bars, a fake one and a real one, are inflated lazily from ViewStubs. Their
 * visibility, together with searchActive and searchBarHideOnScroll, decides the AppBarLayout
 * scroll flags reported through updateScrollFlags. enterSearchMode applies constraints cloned from
 * a landscape layout, and exitSearchMode restores the constraints captured on the first entry.
 * Once attached to an AppBarLayout, onOffsetChanged counter-shifts the bar, moves the search bars
 * and switches their accessibility exposure.
 */
package us.zoom.prism.topbar

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.IntDef
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.max
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.banner.ZMPrismBannerView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.searchbar.ZMPrismFakeSearchBar
import us.zoom.prism.searchbar.ZMPrismSearchBar
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.Logger4
import us.zoom.proguard.ThemeContextHelper
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismMainScreenTopBarLayoutBinding

/**
 * Prism MainScreenTopBar Component.
 *
 * This top bar is for the use cases of main screens, so that there is no back/close button inside it.
 *
 * [ZMPrismMainScreenTopBar] is compound of a title text, an icon button list, an avatar image, and an optional
 * search bar, which is either a fake search bar or a real one (see [setSearchMode] and [hideSearchBars]).
 */
class ZMPrismMainScreenTopBar @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismMainScreenTopBarStyle,
    defStyleRes: Int = 0) : ZMPrismBaseTopBar(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val TAG = "ZMPrismMainScreenTopBar"
    }

    /**
     * lateinit because the super constructor may call setPadding before init binds it; setPadding
     * checks isInitialized before reading it.
     */
    private lateinit var titleBar: ZMPrismConstraintLayout

    /**
     * The title text view of this component.
     */
    private val titleView: ZMPrismTextView
    /**
     * Arranges the title-bar elements; its referencedIds is the record clearIcons walks to find
     * the icon buttons.
     */
    private val iconFlow: Flow
    /**
     * Holds at most one banner, since setBanner and setBannerView both clear it before adding.
     */
    private val bannerContainer: ZMPrismFrameLayout

    /**
     * Whether the top bar may scroll away with the content while a search bar is shown.
     */
    var searchBarHideOnScroll : Boolean = true
        set(value) {
            // The new value takes effect at once; with false, scrollFlags returns 0 whichever
            // search bar is visible.
            field = value
            updateScrollFlags()
        }

    /**
     * Stays null until inflateFakeSearchBar first runs; the real search bar follows the same
     * pattern with its own stub.
     */
    private var fakeSearchBar: ZMPrismFakeSearchBar? = null
    private val stubFakeSearchBar: ViewStub
    private var searchBar: ZMPrismSearchBar? = null
    private val stubSearchBar: ViewStub

    /**
     * Kept so a search bar inflated later still receives the hint; setSearchHint also pushes it to
     * bars that already exist.
     */
    private var searchHint: CharSequence? = null
    val avatarView: ZMPrismAvatarView

    // Constraints used while in search mode, inflated from the landscape layout.
    private var landscapeConstraints: ConstraintSet? = null

    // Constraints of this layout before entering search mode.
    private var defaultConstraints: ConstraintSet? = null

    /**
     * True between enterSearchMode and exitSearchMode; while true, scrollFlags returns 0, so the
     * bar does not scroll with the content.
     */
    var searchActive : Boolean = false
        private set

    /**
     * Inflated from its stub on the first setCustomTitleView call and reused afterwards.
     */
    private var customTitleContainer: ZMPrismFrameLayout? = null
    private val stubTitleContainer: ViewStub

    init {
        val inflater = LayoutInflater.from(context)
        // Inflates the bar's layout with this view as parent; the bound views below are then
        // looked up through the binding.
        val binding = ZmPrismMainScreenTopBarLayoutBinding.inflate(inflater, this)

        titleBar = binding.titleBar
        titleView = binding.title
        iconFlow = binding.iconFlow
        bannerContainer = binding.prismBannerContainer
        stubFakeSearchBar = binding.stubFakeSearchBar
        stubSearchBar = binding.stubSearchBar
        avatarView = binding.prismAvatar
        stubTitleContainer = binding.stubTitleContainer

        avatarView.customContentDescription = null

        context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismMainScreenTopBar, defStyleAttr, defStyleRes
        ).also {
            setTitle(it.getText(R.styleable.ZMPrismMainScreenTopBar_android_text))
            // The state is applied before the hint, so a bar inflated here starts with a null hint
            // and receives the XML hint from setSearchHint on the next line. An unset attribute
            // gives 0, which hides both bars; any value other than 0, 1 or 2 leaves the bars
            // untouched.
            when (it.getInt(R.styleable.ZMPrismMainScreenTopBar_prismTopSearchBarState, 0)) {
                0 -> hideSearchBars() /*SEARCH_BAR_STATE_HIDE*/
                1 -> setSearchMode(false) /*SEARCH_BAR_STATE_FAKE_ONLY*/
                2 ->setSearchMode(true) /*SEARCH_BAR_STATE_FULL*/
            }
            setSearchHint(it.getText(R.styleable.ZMPrismMainScreenTopBar_prismSearchHint))
            // The typed array must be recycled once all attributes have been read.
            it.recycle()
        }

        avatarView.setOnClickListener {
            // The listener is read at click time, so it may be assigned after construction.
            actionListener?.onAvatarClick()
        }

        // The title bar takes over a plain color background of the top bar.
        val topBarBackground = background
        // Only a plain color background is copied to the title bar; any other drawable type is
        // left on the top bar alone.
        if (topBarBackground is ColorDrawable) {
            titleBar.setBackgroundColor(topBarBackground.color)
        }
        // Keeps the minimum height equal to the title bar plus top padding, for example 56 + 24 =
        // 80 px. With EXIT_UNTIL_COLLAPSED, AppBarLayout scrolls this view only down to that
        // height, so the title row stays visible.
        titleBar.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            minimumHeight = titleBar.height + paddingTop
        }
    }

    /**
     * Returning this class's LayoutParams lets addView and removeView read elementType; children
     * added without params default to ELEMENT_DEFAULT.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun attachToAppBar(appBar: AppBarLayout) {
        super.attachToAppBar(appBar)
        // Replaces any state list animator the app bar already had with this bar's elevation
        // animator.
        appBar.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.zm_prism_main_screen_top_bar_elevation
        )
    }

    fun setCustomTitleView(resource: Int) {
        inflateTitleContainer()

        if (customTitleContainer != null) {
            // Inflates with attachToRoot false, so the overload below is the single place that
            // adds the view and hides the default title.
            setCustomTitleView(LayoutInflater.from(context).inflate(resource, customTitleContainer, false))
        }
    }

    /**
     * Null clears the custom title and shows the default title again; a non-null view replaces any
     * previous custom view and hides the default title.
     */
    fun setCustomTitleView(view: View?) {
        inflateTitleContainer()

        if (view == null) {
            customTitleContainer?.apply {
                removeAllViews()

                // restore view's visibility to default
                this@ZMPrismMainScreenTopBar.titleView.visibility = View.VISIBLE
            }
        } else {
            customTitleContainer?.apply {
                removeAllViews()
                addView(view)

                // when customized title view available, hide default title view
                this@ZMPrismMainScreenTopBar.titleView.visibility = View.GONE
            }
        }
    }

    /**
     * Show the real [searchBar] when [expanded] is true, otherwise show the fake search bar.
     * @param expanded true to show the real search bar, otherwise false to show the fake one.
     */
    @JvmOverloads
    fun setSearchMode(expanded: Boolean = false) {
        // Only the requested bar is inflated, so the other may still be null, which is why the
        // visibility lines use safe calls. Inflation throws IllegalStateException if the stub
        // yields nothing usable.
        if (expanded) inflateSearchBar() else inflateFakeSearchBar()

        fakeSearchBar?.visibility = if (expanded) View.GONE else View.VISIBLE
        searchBar?.visibility = if (expanded) View.VISIBLE else View.GONE
        updateScrollFlags()
    }

    /**
     * Add a clickable icon button to the end of icon flow.
     * @param resource the resource id of icon
     * @return a [ZMPrismButton] instance shown in the flow.
     */
    @JvmOverloads
    fun addIcon(resource: Int, contentDescription: CharSequence? = null): ZMPrismButton {
        val drawable = ThemeColorProvider.getInstance().getDrawable(
            context, resource
        )
        // A missing drawable is only logged; a button with no icon is still created and added.
        if (drawable == null) {
            Logger4.log(TAG, "[addIcon] drawable not found.")
        }
        return addIconDrawable(drawable, contentDescription)
    }

    /**
     * Add a clickable icon button to the end of icon flow.
     * @param drawable icon drawable
     * @return a [ZMPrismButton] instance shown in the flow.
     */
    @JvmOverloads
    fun addIconDrawable(drawable: Drawable?, contentDescription: CharSequence? = null): ZMPrismButton {
        val iconBtn = createIconButton()
        iconBtn.icon = drawable
        // ELEMENT_TITLE_BAR routes the button through addView into the title bar and appends it to
        // the icon Flow.
        addView(
            iconBtn,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LayoutParams.ELEMENT_TITLE_BAR
            )
        )

        iconBtn.contentDescription = contentDescription

        return iconBtn
    }

    private fun createIconButton(): ZMPrismButton {
        // The icon style is applied through the wrapped theme context; no attrs and a 0
        // defStyleAttr are passed.
        return ZMPrismButton(
            ThemeContextHelper.wrap(context, R.style.ZMPrismMainScreenTopBarIcon), null, 0
        )
    }

    private fun inflateFakeSearchBar() {
        // A ViewStub leaves its parent once inflated, so this check stops a second inflation
        // attempt.
        if (fakeSearchBar == null && stubFakeSearchBar.parent != null) {
            // The safe cast gives null if the stub inflates some other view type, which leads to
            // the exception below.
            fakeSearchBar = stubFakeSearchBar.inflate() as? ZMPrismFakeSearchBar
            fakeSearchBar?.apply {
                setText(searchHint)
                setOnClickListener {
                    this@ZMPrismMainScreenTopBar.actionListener?.onSearchClick()
                }
            }
        }

        // Also reached if the stub was already used while the field is still null.
        if (fakeSearchBar == null) {
            throw IllegalStateException("Unable to inflate fakeSearchBar from ViewStub.")
        }
    }

    private fun inflateSearchBar() {
        if (searchBar == null && stubSearchBar.parent != null) {
            searchBar = stubSearchBar.inflate() as? ZMPrismSearchBar
            searchBar?.editText?.hint = searchHint
        }

        if (searchBar == null) {
            throw IllegalStateException("Unable to inflate searchBar from ViewStub.")
        }
    }

    private fun inflateTitleContainer() {
        if (customTitleContainer != null) {
            return
        }

        // Only the first call reaches here, because the early return above stops repeat inflation
        // of the stub.
        customTitleContainer =
            stubTitleContainer.inflate().findViewById(R.id.titleContainer)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Flow and ConstraintLayout track children by id, so any child without one gets a
        // generated id.
        if (child.id == View.NO_ID) {
            child.id = View.generateViewId()
        }

        // Params of a foreign type are wrapped; the ViewGroup.LayoutParams constructor leaves
        // elementType at ELEMENT_DEFAULT.
        val layoutParams = params as? LayoutParams ?: LayoutParams(params)
        when (layoutParams.elementType) {
            LayoutParams.ELEMENT_TITLE_BAR -> {
                // Title-bar elements become children of titleBar rather than of this view and are
                // appended to the Flow, so the index argument is not used for them.
                titleBar.addView(child, params)
                iconFlow.addView(child)
            }
            else -> super.addView(child, index, params)
        }
    }

    /**
     * The bars are only hidden, not removed, so a later setSearchMode reuses them; with both
     * hidden, scrollFlags returns 0.
     */
    fun hideSearchBars() {
        fakeSearchBar?.visibility = View.GONE
        searchBar?.visibility = View.GONE
        updateScrollFlags()
    }

    /**
     * Get the [ZMPrismSearchBar] instance. If it is not ready yet, the method will inflate it.
     */
    fun getSearchBar(): ZMPrismSearchBar {
        // Inflates the real bar on demand without changing which bar is visible.
        if (searchBar == null) {
            inflateSearchBar()
        }
        return searchBar!!
    }

    override val scrollFlags: Int get() {
        // Example: searchActive false, searchBarHideOnScroll true and the fake bar visible give
        // scroll, exit-until-collapsed and snap. If either condition blocks it or no bar is
        // visible, the result is 0.
        return if (searchActive || !searchBarHideOnScroll) {
            0
        } else when {
            searchBar?.visibility == View.VISIBLE -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            fakeSearchBar?.visibility == View.VISIBLE -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            else -> 0
        }
    }

    /**
     * Clear all the added icon buttons in the flow.
     */
    fun clearIcons() {
        // findViewById searches all descendants, so it finds icons living inside titleBar; each
        // one is dropped from both the Flow and titleBar.
        iconFlow.referencedIds.forEach {
            findViewById<View>(it)?.let { child ->
                iconFlow.removeView(child)
                titleBar.removeView(child)
            }
        }
    }

    /**
     * Enter the search mode: the constraints of the landscape layout are applied while the search bars keep their
     * visibility.
     */
    fun enterSearchMode() {
        // Repeat calls do nothing while search mode is already active.
        if (searchActive) return

        // Visibility is captured first because applying a ConstraintSet also applies the
        // visibility it recorded for each view.
        val isFlake = fakeSearchBar?.visibility == View.VISIBLE
        val isReal = searchBar?.visibility == View.VISIBLE

        // The pre-search constraints are cloned only on the first entry and reused by every later
        // exitSearchMode.
        if (defaultConstraints == null) {
            defaultConstraints = ConstraintSet()

            defaultConstraints!!.clone(this)
        }

        if (landscapeConstraints == null) {
            landscapeConstraints = ConstraintSet()

            // The landscape layout is inflated detached, only as a source of constraints to clone.
            landscapeConstraints!!.clone(LayoutInflater.from(context).inflate(R.layout.zm_prism_main_screen_top_bar_layout_landscape, null) as ConstraintLayout)
        }

        landscapeConstraints!!.applyTo(this)

        // Removing and re-adding each bar moves it to the end of the child list; exitSearchMode
        // re-adds them at index 0 instead.
        fakeSearchBar?.let { removeView(it) }
        searchBar?.let { removeView(it) }
        fakeSearchBar?.let { addView(it) }
        searchBar?.let { addView(it) }

        fakeSearchBar?.visibility = if (isFlake) View.VISIBLE else View.GONE
        searchBar?.visibility = if (isReal) View.VISIBLE else View.GONE

        // Clears any shift applied by onOffsetChanged so the bars start at their laid-out
        // position.
        searchBar?.translationY = 0f
        fakeSearchBar?.translationY = 0f

        // Set before updateScrollFlags so the flags read 0 while searching.
        searchActive = true

        updateScrollFlags()
    }

    /**
     * Force exiting the search mode (for breaking free from the searching status).
     */
    fun exitSearchMode() {
        if (!searchActive) return

        val isFake = fakeSearchBar?.visibility == View.VISIBLE
        val isReal = searchBar?.visibility == View.VISIBLE

        // Visibility is captured before this step, so a bar that is first created here stays GONE
        // below. After exit, both bars exist.
        inflateFakeSearchBar()
        inflateSearchBar()

        // Non-null here because enterSearchMode, which must have run for searchActive to be true,
        // created it.
        defaultConstraints?.applyTo(this)

        fakeSearchBar?.let { removeView(it) }
        searchBar?.let { removeView(it) }
        fakeSearchBar?.let { addView(it, 0) }
        // Both are added at index 0, so the real bar ends up before the fake bar in the child
        // list.
        searchBar?.let { addView(it, 0) }

        fakeSearchBar?.visibility = if (isFake) View.VISIBLE else View.GONE
        searchBar?.visibility = if (isReal) View.VISIBLE else View.GONE

        searchBar?.translationY = 0f
        fakeSearchBar?.translationY = 0f

        searchActive = false

        updateScrollFlags()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Example: an offset of -40 shifts this bar down 40 px within the app bar, while the
        // search bars shift up 40 px within this bar, so they move with the scroll and the title
        // row does not.
        translationY = -verticalOffset.toFloat()

        searchBar?.apply {
            translationY = verticalOffset.toFloat()
        }

        fakeSearchBar?.apply {
            translationY = verticalOffset.toFloat()
        }

        // Search bars are exposed to accessibility only when the app bar is fully expanded, at
        // offset 0.
        if (verticalOffset == 0) {
            searchBar?.showForAccessibility()
            fakeSearchBar?.exposeToAccessibility()
        } else {
            searchBar?.hideForAccessibility()
            fakeSearchBar?.hideFromAccessibility()
        }
    }

    override fun removeView(view: View) {
        val params = view.layoutParams

        // Title-bar elements live inside titleBar, so they must be removed there and from the
        // Flow; every other child goes to the superclass.
        if (params is LayoutParams && params.elementType == LayoutParams.ELEMENT_TITLE_BAR) {
            titleBar.removeView(view)
            iconFlow.removeView(view)
        } else {
            super.removeView(view)
        }
    }

    override fun removeViewInLayout(view: View) {
        val params = view.layoutParams

        // Same routing as removeView, for removal during layout.
        if (params is LayoutParams && params.elementType == LayoutParams.ELEMENT_TITLE_BAR) {
            titleBar.removeViewInLayout(view)
            iconFlow.removeView(view)
        } else {
            super.removeViewInLayout(view)
        }
    }

    @Deprecated(
        message = "Use setBannerView() instead.", level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("setBannerView(view)")
    )
    fun setBanner(view: View?) {
        // Banner views go through setBannerView for margin handling. Any other view keeps its own
        // params, copied into frame params, or falls back to full width and wrapped height.
        if (view is ZMPrismBannerView) {
            setBannerView(view)
        } else {
            bannerContainer.removeAllViews()
            if (view != null) {
                view.layoutParams?.apply {
                    bannerContainer.addView(view, ZMPrismFrameLayout.LayoutParams(this))
                } ?: let {
                    bannerContainer.addView(
                        view, ZMPrismFrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
        }
    }

    fun setBannerView(view: ZMPrismBannerView?) {
        bannerContainer.removeAllViews()

        if (view != null) {
            val params = view.layoutParams?.let {
                ZMPrismFrameLayout.LayoutParams(it)
            } ?: ZMPrismFrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Type 0 gets no side margins; type 1 gets the inline margin on both sides, for
            // example 16 px left and 16 px right. Other types keep the margins copied from the
            // view's params.
            when (view.bannerType) {
                0 -> {
                    params.leftMargin = 0
                    params.rightMargin = 0
                }
                1 -> {
                    params.leftMargin = context.resources.getDimensionPixelSize(
                        R.dimen.zm_prism_banner_inline_default_horizontal_margin
                    )
                    params.rightMargin = params.leftMargin
                }
                else -> { }
            }

            bannerContainer.addView(view, params)
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)

        // setPadding may be called by the super constructor before the title bar is bound.
        if (::titleBar.isInitialized) {
            // The dimension sets a floor, so before the title bar is laid out (height 0) the
            // minimum is that dimension plus the new top padding. The layout listener in init
            // later uses the actual title height plus paddingTop.
            minimumHeight = max(titleBar.height, context.resources.getDimensionPixelSize(
                R.dimen.zm_prism_main_screen_top_bar_min_height
            )) + top
        }
    }

    fun setSearchHint(hint: CharSequence?) {
        searchHint = hint
        // Pushes the hint to bars that already exist; bars inflated later read it from searchHint.
        fakeSearchBar?.setText(hint)
        searchBar?.editText?.hint = hint
    }

    /**
     * Set the title to show on the top.
     */
    fun setTitle(title: CharSequence?) {
        titleView.text = title

        // An empty or null title is not focusable, so focus skips a blank title.
        titleView.isFocusable = !title.isNullOrEmpty()
        titleView.tooltipText = title
    }

    interface ActionListener {
        /**
         * Both methods default to no-ops, so an implementer overrides only the callbacks it needs.
         */
        fun onSearchClick() { }
        fun onAvatarClick() { }
    }

    var actionListener: ActionListener? = null

    /**
     * Carries elementType, which decides whether a child is placed in the title bar or kept as a
     * direct child of this view.
     */
    class LayoutParams : ZMPrismConstraintLayout.LayoutParams {

        companion object {
            const val ELEMENT_DEFAULT = 0
            const val ELEMENT_TITLE_BAR = 1
        }

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            ELEMENT_DEFAULT, ELEMENT_TITLE_BAR
        )
        annotation class ElementType

        @ElementType
        var elementType = ELEMENT_DEFAULT

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            c.obtainStyledAttributes(
                attrs, R.styleable.ZMPrismMainScreenTopBar_Layout
            ).also {
                // Reads the element type from the child's XML; if it is unset, the child stays
                // ELEMENT_DEFAULT.
                elementType = it.getInt(
                    R.styleable.ZMPrismMainScreenTopBar_Layout_prismTopBarElement, ELEMENT_DEFAULT
                )

                it.recycle()
            }
        }

        constructor(width: Int, height: Int, @ElementType elementType: Int)
                : super(width, height) {
            this.elementType = elementType
        }

        constructor(width: Int, height: Int) : super(width, height)
        /**
         * A plain ViewGroup source resets elementType to ELEMENT_DEFAULT; only the copy
         * constructor below keeps it.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(source: LayoutParams) : super(source) {
            elementType = source.elementType
        }
    }
}
