/*
 * Builds a toast view inside a window's decor view, with a title, message, sentiment icon,
 * optional link, action, close button and bottom slot. The static make, show and hide factories
 * find a parent view, create a ToastContentLayout and return an instance whose fluent setters
 * write both to the content views and to fields that feed the identifier. The showing flag is set
 * by each show variant before it delegates to the base class, and it decides whether margin
 * updates target the top or the bottom edge. On Android R and later, margins follow window insets
 * through an insets listener; earlier versions use a global layout listener. Once shown, the toast
 * makes an accessibility announcement chosen by behavior.
 */
package us.zoom.prism.toast

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.Window
import android.widget.Toast.LENGTH_SHORT
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.proguard.AccessibilityAnnouncer
import us.zoom.proguard.ContextResolver
import us.zoom.proguard.ContextWindowHelper
import us.zoom.proguard.InsetChecker
import us.zoom.proguard.Logger4
import us.zoom.proguard.OutlineHelper
import us.zoom.proguard.StatusBarHelper
import us.zoom.proguard.ThemeColorProvider
import us.zoom.proguard.ToastContentLayout
import us.zoom.proguard.ZmWindowHelper
import us.zoom.videomeetings.R

/**
 * A toast attached to a window's decor view, built on [ZMPrismBaseToast].
 */
@SuppressLint("RestrictedApi")
class ZMPrismToast private constructor(
    context: Context, parent: ViewGroup, content: ToastContentLayout
) : ZMPrismBaseToast<ZMPrismToast>(context, parent, content) {

    /**
     * Source-retained IntDef, so the sentiment values are checked only by lint at call sites; at
     * runtime any Int is accepted and setSentiment maps unknown values to the information icon.
     */
    @IntDef(SENTIMENT_INFORMATION, SENTIMENT_SUCCESS, SENTIMENT_WARNING, SENTIMENT_DANGER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ToastSentiment

    /**
     * Source-retained IntDef for the announcement modes; announce treats any value other than
     * COPY_TEXT or COPY_VIEW like BEHAVIOR_NONE.
     */
    @IntDef(BEHAVIOR_NONE, BEHAVIOR_COPY_VIEW, BEHAVIOR_COPY_TEXT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ToastAccessibilityBehavior

    /**
     * The same ToastContentLayout passed to the base constructor, kept typed here so the title,
     * message, link, action, close and icon views can be reached.
     */
    private val contentLayout: ToastContentLayout

    /**
     * Resolved pixel gap from the top edge for top placement, and the fallback bottom gap when
     * updateMargins or the layout listener finds no bottom inset to keep clear of.
     */
    private var topMargin: Int
    /**
     * Resolved pixel gap used at the bottom when a bottom inset is present; sentinels are already
     * mapped by setBottomMargin before this is written.
     */
    private var bottomMargin: Int
    /**
     * True after showAtTop or showOnTop, false after show or showAtBottom; updateMargins and the
     * global layout listener read it to decide which edge margin to write.
     */
    private var showing = false

    @ToastAccessibilityBehavior
    private var behavior: Int

    /**
     * Dimension-based gap that both TOP_MARGIN_DEFAULT and BOTTOM_MARGIN_DEFAULT resolve to.
     */
    private var defaultBottomMargin: Int
    /**
     * Navigation bar height dimension plus the default gap; for instance, 48px plus 16px gives
     * 64px for the NAVIGATION_BAR sentinels.
     */
    private var navBarBottomMargin: Int
    /**
     * Fields 69 to 72 mirror the last text passed to the setters; only getIdentifier reads them,
     * so a null clears that part of the identifier.
     */
    private var message: CharSequence? = null
    private var title: CharSequence? = null
    private var linkText: CharSequence? = null
    private var actionText: CharSequence? = null

    @ToastSentiment
    private var sentiment: Int = 0
    private var closeVisible = false
    /**
     * String form of the parent's hashCode, so toasts in different parents get different
     * identifiers even when their content matches.
     */
    private val decorKey: String

    init {
        contentLayout = content

        val resources = context.resources
        // Top and bottom margins both start at this default gap until setTopMargin or
        // setBottomMargin changes them.
        this.defaultBottomMargin = resources.getDimensionPixelSize(R.dimen.zm_prism_toast_bottom_margin)
        this.navBarBottomMargin = resources.getDimensionPixelSize(R.dimen.zm_prism_navigation_bar_height) + defaultBottomMargin
        this.bottomMargin = defaultBottomMargin
        this.topMargin = bottomMargin
        this.behavior = BEHAVIOR_COPY_TEXT
        // Taken once at construction; later changes to the parent's hash are not reflected in the
        // identifier.
        this.decorKey = parent.hashCode().toString()

        // apply layout background
        layout.setBackground(ZMPrismRoundedDrawable().apply {
            // Rounded, filled and stroked background taken from theme colors, so the toast does
            // not depend on a background in the content layout.
            setCornerRadius(context.resources.getDimension(R.dimen.dimension_control_radius_lg))
            fillColor = ColorStateList.valueOf(
                ThemeColorProvider.getInstance().getColor(
                    context, R.color.fill_fill_elevated_stronger
                )
            )
            setStrokeColorInt(ThemeColorProvider.getInstance().getColor(
                context, R.color.border_border_subtle_neutral
            ))
            strokeWidth = context.resources.getDimension(R.dimen.dimension_control_stroke_md)
        })

        // content paddings
        layout.setPadding(0, 0, 0, 0)
        // Clipping is turned off on children, outline and padding so the stroke and any child
        // drawing past the bounds stay visible.
        layout.clipChildren = false
        layout.clipToOutline = false
        layout.clipToPadding = false
        // Precondition: the base class must already have given layout MarginLayoutParams,
        // otherwise this cast throws during construction.
        val lp = layout.layoutParams as MarginLayoutParams
        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.zm_prism_toast_horizontal_margin)
        lp.setMargins(horizontalPadding, 0, horizontalPadding, 0)
        layout.layoutParams = lp

        // The close button is wired once here; setCloseVisible only toggles its visibility.
        content.close.setOnClickListener { onCloseClick(this) }
        // From Android R, margins are recomputed on every insets dispatch; older versions instead
        // poll in a global layout listener that is active only while the toast is shown.
        if (SDK_INT >= Build.VERSION_CODES.R) {
            registerLayoutListener()
        } else {
            val globalLayoutListener = createGlobalLayoutListener()
            layout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            // Removing before adding on each show keeps one registration of the listener, and
            // onDismissed removes it so no margin work runs after the toast is gone.
            addCallback(object : ZMPrismBaseToast.BaseCallback<ZMPrismToast> {
                override fun onShown(toast: ZMPrismToast) {
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(
                        globalLayoutListener
                    )
                    layout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                }

                override fun onDismissed(toast: ZMPrismToast, event: Int) {
                    layout.viewTreeObserver.removeOnGlobalLayoutListener(
                        globalLayoutListener
                    )
                }
            })
        }

        // Registered after any layout callback, so onShown announces once per show, using the
        // behavior in effect at that moment.
        addCallback(object : ZMPrismBaseToast.BaseCallback<ZMPrismToast> {
            override fun onShown(toast: ZMPrismToast) = announce()
            override fun onDismissed(toast: ZMPrismToast, event: Int) = noop()
        });
    }

    /**
     * @return identifier of this toast, built from its decor key and its content.
     */
    override fun getIdentifier() = "decorKey:${decorKey}|" +
            "message:${message ?: ""}|" +
            "title:${title ?: ""}|" +
            "linkText:${linkText ?: ""}|" +
            "actionText:${actionText ?: ""}|" +
            "sentiment:${sentiment}|" +
            "showClose:${closeVisible}"

    /**
     * COPY_TEXT reads the title and message views, not the stored fields: title "Saved" and
     * message "Done" announce "Saved,Done"; an empty or hidden title (setTitle clears it to "")
     * announces "Done" with no leading comma.
     */
    private fun announce() = when (behavior) {
        BEHAVIOR_COPY_TEXT -> AccessibilityAnnouncer.announce(layout, StringBuilder(contentLayout.title.text).run {
            if (this.isNotEmpty()) this.append(",")
            this.append(contentLayout.message.text)
        }.toString())

        BEHAVIOR_COPY_VIEW -> AccessibilityAnnouncer.announce(layout)
        else -> noop()
    }

    /**
     * marks the toast persistent while the action or the link is visible.
     */
    private fun updateActionVisibility() {
        // Passes true to setPersistent when either the action or the link view is visible, so
        // setLink and setAction must call this after they change visibility.
        setPersistent(contentLayout.action.visibility == View.VISIBLE || contentLayout.link.visibility == View.VISIBLE)
    }

    /**
     * updates the toast margins whenever the window insets change.
     */
    @MainThread
    private fun registerLayoutListener() {
        // The three insets arguments are ignored; updateMargins reads current insets itself
        // through StatusBarHelper.
        OutlineHelper.setInsetsListener(layout) { _, _, _ -> updateMargins() }
    }

    /**
     * Writes only one edge per call: the top margin when showing is true, otherwise the bottom
     * margin, leaving the other edge at its previous value.
     */
    private fun updateMargins() {
        val layoutParams = layout.layoutParams as MarginLayoutParams
        // A non-null windowInfo for the parent decides whether the navigation inset is subtracted
        // from the bottom inset below.
        val isEditToast = ZmWindowHelper.windowInfo(getParentView()) != null

        if (showing) {
            // Example: topMargin 64 and a status bar inset of 24 give a top margin of 88.
            layoutParams.topMargin = topMargin + StatusBarHelper.topInset(context)
        } else {
            // 菜单栏高度
            val menuBarHeight = StatusBarHelper.navBarInset(context)
            // 与窗口底部的距离
            val bottom =
                0.coerceAtLeast(StatusBarHelper.bottomInset(layout) - if (isEditToast) menuBarHeight else 0)
            // Example with the subtraction applied: bottom inset 100 and menu bar 48 give bottom =
            // 52, so the margin is 48 + 52 + bottomMargin; with an inset of 30, bottom clamps to 0
            // and topMargin is added instead of bottomMargin.
            layoutParams.bottomMargin = menuBarHeight + bottom + if (bottom == 0) {
                topMargin
            } else {
                bottomMargin
            }
        }
        // Reassigning the params is what makes the view pick up the changed margin and lay out
        // again.
        layout.layoutParams = layoutParams
    }

    private fun createGlobalLayoutListener(): OnGlobalLayoutListener {
        return object : OnGlobalLayoutListener {
            /**
             * Last margin written by this listener; comparing against it skips updateLayoutParams
             * when nothing changed, since each update requests a new layout and would fire this
             * listener again.
             */
            var lastMargin = 0

            override fun onGlobalLayout() {
                // Guards against non-margin params, which updateLayoutParams<MarginLayoutParams>
                // would fail to cast.
                if (layout.layoutParams !is MarginLayoutParams) return

                if (showing) {

                    // Before R, the top margin uses statusBarHeight instead of the insets-based
                    // topInset used by updateMargins.
                    val topMargin = StatusBarHelper.statusBarHeight(context) + this@ZMPrismToast.topMargin
                    if (topMargin != lastMargin) {
                        lastMargin = topMargin
                        layout.updateLayoutParams<MarginLayoutParams> {
                            this.topMargin = topMargin
                        }
                    }

                } else {

                    // Example: inset 40 that InsetChecker.fits accepts adds bottomMargin, giving
                    // 40 + bottomMargin; when it does not fit, topMargin is added instead.
                    val bottomMargin = StatusBarHelper.bottomInset(context).let {
                        it + if (InsetChecker.fits(context, it)) this@ZMPrismToast.bottomMargin else this@ZMPrismToast.topMargin
                    }
                    if (bottomMargin != lastMargin) {
                        lastMargin = bottomMargin
                        layout.updateLayoutParams<MarginLayoutParams> { this.bottomMargin = bottomMargin }
                    }

                }
            }
        }
    }

    /**
     * config close button visible status
     *
     * @param visible true close button will visible, otherwise gone.
     */
    fun setCloseVisible(visible: Boolean): ZMPrismToast {
        // Stored so the identifier differs between toasts with and without a close button.
        closeVisible = visible
        contentLayout.close.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * config close button visible status
     * @param show true close button will visible, otherwise gone.
     * @see [setCloseVisible]
     */
    @Deprecated("use setCloseVisible(Boolean)")
    fun setCloseShown(show: Boolean) = setCloseVisible(show)

    /**
     * config title
     * @param title will go to show, if empty, text view will gone.
     */
    fun setTitle(title: CharSequence?): ZMPrismToast {
        // The field is written before the view, so getIdentifier reflects the new title even when
        // it is empty.
        this.title = title
        val textView = contentLayout.title
        // A null or empty title hides the view and clears its previous text. The stored
        // title, and so the identifier, still changes.
        if (title.isNullOrEmpty()) {
            textView.visibility = View.GONE
            textView.text = ""
        } else {
            textView.visibility = View.VISIBLE
            textView.text = title
        }
        return this
    }

    fun setTitle(@StringRes resId: Int): ZMPrismToast {
        // Resolved with context.getText, so styled spans in the resource are kept.
        return setTitle(context.getText(resId))
    }

    /**
     * show with top behaviour
     * @see [ZMPrismBaseToast.showAtTop]
     */
    override fun showAtTop(allowDuplicate: Boolean) {
        // The flag is set before super so margin updates triggered while the base class shows the
        // toast already target the top edge.
        showing = true
        super.showAtTop(allowDuplicate)
    }

    /**
     * show with bottom behaviour
     * @see [ZMPrismBaseToast.showAtBottom]
     */
    override fun showAtBottom(allowDuplicate: Boolean) {
        // Each show variant sets the flag before delegating; calling super directly would leave
        // the placement of a previous show in effect.
        showing = false
        super.showAtBottom(allowDuplicate)
    }

    override fun show() {
        showing = false
        super.show()
    }

    override fun showOnTop() {
        showing = true
        super.showOnTop()
    }

    /**
     * config message
     * @param message text to show.
     */
    fun setMessage(message: CharSequence): ZMPrismToast {
        // Unlike setTitle, an empty message leaves the message view visible, just with no text.
        this.message = message
        contentLayout.message.text = message
        return this
    }

    /**
     * config message
     * @param message text to show.
     * @param movementMethod movement method applied to the message view.
     */
    fun setMessage(message: CharSequence, movementMethod: MovementMethod): ZMPrismToast {
        this.message = message
        // The movement method is applied before the text, for example so links in the message can
        // react to taps.
        contentLayout.message.movementMethod = movementMethod
        contentLayout.message.text = message
        return this
    }

    fun setMessage(@StringRes resId: Int): ZMPrismToast {
        return setMessage(context.getText(resId))
    }

    fun setMessageColor(color: ColorStateList): ZMPrismToast {
        contentLayout.message.setTextColor(color)
        return this
    }

    fun setMessageColor(@ColorInt color: Int): ZMPrismToast {
        contentLayout.message.setTextColor(color)
        return this
    }

    /**
     * set message text view lines count
     *
     * @param maxLines the lines count that will be show
     * @return toast self
     */
    fun setMaxLines(maxLines: Int): ZMPrismToast {
        // Limits only the message view; the title is not affected.
        contentLayout.message.maxLines = maxLines
        return this
    }

    /**
     * set link config, the link is only shown when text is not empty and listener is not null.
     *
     * @param dismissAfterClick true dismisses the toast after the link is tapped.
     */
    fun setLink(
        text: CharSequence?,
        linkIcon: Drawable?,
        dismissAfterClick: Boolean,
        listener: View.OnClickListener?
    ): ZMPrismToast {
        // Stored even when the link ends up hidden, so the identifier still carries the text.
        this.linkText = text
        contentLayout.link.run {
            // Both a non-empty text and a listener are required; otherwise the view is hidden and
            // its click listener cleared.
            if (!text.isNullOrEmpty() && listener != null) {
                visibility = View.VISIBLE
                this.text = text
                this.icon = linkIcon
                // The click calls the caller's listener first, then hides the toast when
                // dismissAfterClick is true.
                setOnClickListener { onLinkClick(listener, dismissAfterClick, this@ZMPrismToast, it) }
            } else {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
        updateActionVisibility()
        return this
    }

    /**
     * String-resource and text overloads default dismissAfterClick to true and use the themed link
     * icon.
     */
    fun setLink(
        @StringRes resId: Int, listener: View.OnClickListener
    ) = setLink(context.getText(resId), true, listener)

    fun setLink(text: CharSequence?, listener: View.OnClickListener?) = setLink(text, true, listener)

    fun setLink(
        @StringRes resId: Int, dismissAfterClick: Boolean, listener: View.OnClickListener
    ) = setLink(context.getText(resId), dismissAfterClick, listener)

    fun setLink(
        text: CharSequence?, dismissAfterClick: Boolean, listener: View.OnClickListener?
    ) = setLink(
        text,
        ThemeColorProvider.getInstance().getDrawable(
            context, R.drawable.zm_prism_toast_link_icon
        ),
        dismissAfterClick,
        listener
    )

    /**
     * set action text
     *
     * @param dismissAfterClick true dismisses the toast after the action is tapped.
     */
    fun setAction(
        text: CharSequence?,
        dismissAfterClick: Boolean,
        listener: View.OnClickListener?
    ): ZMPrismToast {
        this.actionText = text
        contentLayout.action.run {
            // Unlike setLink, a null listener still shows the action; tapping it then only
            // dismisses the toast when dismissAfterClick is true.
            if (!text.isNullOrEmpty()) {
                visibility = View.VISIBLE
                this.text = text
                setOnClickListener { onActionClick(listener, dismissAfterClick, this@ZMPrismToast, it) }
            } else {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
        updateActionVisibility()
        return this
    }

    /**
     * These overloads default dismissAfterClick to true.
     */
    fun setAction(
        @StringRes resId: Int, listener: View.OnClickListener?
    ) = setAction(context.getText(resId), true, listener)

    fun setAction(text: CharSequence?, listener: View.OnClickListener?) = setAction(
        text, true, listener
    )

    fun setAction(
        @StringRes resId: Int, dismissAfterClick: Boolean, listener: View.OnClickListener?
    ) = setAction(context.getText(resId), dismissAfterClick, listener)

    fun setActionTextColor(color: ColorStateList): ZMPrismToast {
        contentLayout.action.setTextColor(color)
        return this
    }

    fun setActionTextColor(@ColorInt color: Int): ZMPrismToast {
        contentLayout.action.setTextColor(color)
        return this
    }

    fun setBottomSlotView(view: View?): ZMPrismToast {
        // Placement and any removal of an earlier slot view are handled by ToastContentLayout.
        contentLayout.setBottomSlotView(view)
        return this
    }

    fun setBottomSlotLayout(
        @LayoutRes layoutRes: Int, config: View.() -> Unit
    ): ZMPrismToast {
        // Inflated against contentLayout without attaching, so its layout params come from that
        // parent; config runs on the view before it is handed to setBottomSlotView.
        setBottomSlotView(
            LayoutInflater.from(contentLayout.context)
                .inflate(layoutRes, contentLayout, false).apply(config)
        )
        return this
    }

    /**
     * update voice over behaviour.
     *
     * @param behavior one of
     * [BEHAVIOR_NONE], [BEHAVIOR_COPY_TEXT], [BEHAVIOR_COPY_VIEW]
     */
    fun setBehavior(@ToastAccessibilityBehavior behavior: Int): ZMPrismToast {
        // Read only inside announce when the toast is shown, so a change after showing takes
        // effect from the next show.
        this.behavior = behavior
        return this
    }


    /**
     * set toast top margin
     * @param margin a pixel value, or one of [TOP_MARGIN_DEFAULT], [TOP_MARGIN_NAVIGATION_BAR].
     */
    fun setTopMargin(margin: Int): ZMPrismToast {
        // Sentinels: -1 maps to defaultBottomMargin and -2 to navBarBottomMargin; any other value,
        // including MARGIN_NONE (0), is stored as pixels, so -1 and -2 cannot be set literally.
        val topMargin = when (margin) {
            TOP_MARGIN_DEFAULT -> defaultBottomMargin
            TOP_MARGIN_NAVIGATION_BAR -> navBarBottomMargin
            else -> margin
        }
        this.topMargin = topMargin

        // Only a toast already on screen needs a refresh: R and later requests insets so the
        // insets listener reruns updateMargins, and older versions request layout so the global
        // layout listener reruns.
        if (isShown()) {
            if (SDK_INT >= Build.VERSION_CODES.R) {
                layout.requestApplyInsets()
            } else {
                layout.requestLayout()
            }
        }
        return this
    }

    /**
     * set toast bottom margin
     *
     * @param margin a pixel value, [BOTTOM_MARGIN_DEFAULT] or [BOTTOM_MARGIN_NAVIGATION_BAR].
     */
    fun setBottomMargin(margin: Int): ZMPrismToast {
        // BOTTOM_MARGIN_DEFAULT and BOTTOM_MARGIN_NAVIGATION_BAR are mapped here; every other value
        // is stored as given.
        val bottomMargin = when (margin) {
            BOTTOM_MARGIN_DEFAULT -> defaultBottomMargin
            BOTTOM_MARGIN_NAVIGATION_BAR -> navBarBottomMargin
            else -> margin
        }
        this.bottomMargin = bottomMargin

        // Same refresh as setTopMargin, triggering whichever margin path is active for this SDK
        // level.
        if (isShown()) {
            if (SDK_INT >= Build.VERSION_CODES.R) {
                layout.requestApplyInsets()
            } else {
                layout.requestLayout()
            }
        }
        return this
    }

    /**
     * @param sentiment One of
     * [SENTIMENT_INFORMATION], [SENTIMENT_SUCCESS],
     * [SENTIMENT_WARNING], [SENTIMENT_DANGER]
     */
    fun setSentiment(@ToastSentiment sentiment: Int): ZMPrismToast {
        // Stored for the identifier; unknown values fall through to the information icon below.
        this.sentiment = sentiment
        val drawable = ThemeColorProvider.getInstance().getDrawable(
            context, when (sentiment) {
                SENTIMENT_SUCCESS -> R.drawable.zm_prism_toast_success_icon
                SENTIMENT_WARNING -> R.drawable.zm_prism_toast_warning_icon
                SENTIMENT_DANGER -> R.drawable.zm_prism_toast_danger_icon
                else -> R.drawable.zm_prism_toast_information_icon
            }
        )
        contentLayout.icon.setImageDrawable(drawable)
        return this
    }

    companion object {

        /**
         * Sentinel groups follow: top and bottom margin sentinels share the values -1 and -2, and
         * only the setter called decides their meaning.
         */
        private const val TAG = "ZMPrismToast"

        // Toast style
        const val SENTIMENT_INFORMATION = 0
        const val SENTIMENT_SUCCESS = 1
        const val SENTIMENT_WARNING = 2
        const val SENTIMENT_DANGER = 3

        // Toast top margin
        const val TOP_MARGIN_NAVIGATION_BAR = -2
        const val TOP_MARGIN_DEFAULT = -1

        // Toast margin
        const val MARGIN_NONE = 0

        // Toast bottom margin
        const val BOTTOM_MARGIN_DEFAULT = -1
        const val BOTTOM_MARGIN_NAVIGATION_BAR = -2

        // Voice Over behaviour
        const val BEHAVIOR_NONE = 0
        /**
         * The constructor sets this as the initial behavior.
         */
        const val BEHAVIOR_COPY_TEXT = 1 /* default one */
        const val BEHAVIOR_COPY_VIEW = 2

        /**
         * Inline empty body, used where a when branch or callback needs a Unit result with no
         * action.
         */
        private inline fun noop() {}

        @JvmStatic
        @JvmOverloads
        fun make(context: Context, text: CharSequence, duration: Int = LENGTH_SHORT): ZMPrismToast {
            // Without an explicit window, ContextWindowHelper supplies one, and makeToast falls
            // back further if that yields null.
            return makeToast(context, ContextWindowHelper.getWindow(context), text, duration)
        }

        @JvmStatic
        @JvmOverloads
        fun make(context: Context, @StringRes textId: Int, duration: Int = LENGTH_SHORT): ZMPrismToast {
            return make(context, context.getText(textId), duration)
        }

        @JvmStatic
        @JvmOverloads
        fun make(window: Window, text: CharSequence, duration: Int = LENGTH_SHORT): ZMPrismToast {
            return makeToast(window.context, window, text, duration)
        }

        @JvmStatic
        @JvmOverloads
        fun make(window: Window, @StringRes textId: Int, duration: Int = LENGTH_SHORT): ZMPrismToast {
            return make(window, window.context.getText(textId), duration)
        }

        /**
         * Common path for all make overloads; the returned toast is configured but not shown.
         */
        private fun makeToast(context: Context, window: Window?, text: CharSequence, duration: Int): ZMPrismToast {
            val logicContext = ContextResolver.resolve(context)
            // Uses the window's decor view when a window is given, otherwise looks up a decor view
            // from the resolved context.
            var parent = window?.decorView ?: ContextWindowHelper.getDecorView(logicContext)
            if (parent !is ViewGroup) {
                Logger4.warn(TAG, "[init] cannot find decor view.")
                // A null or non-ViewGroup parent is replaced by a newly created frame layout, and
                // a warning is logged.
                parent = ZMPrismFrameLayout(logicContext)
            }
            val contentView = ToastContentLayout(logicContext).apply {
                layoutParams = ZMPrismFrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            return ZMPrismToast(logicContext, parent, contentView).also { toast ->
                toast.setMessage(text)
                toast.setDuration(duration)
                // The initial top margin is looked up by the class of the caller's original
                // context, not the resolved one, and defaults to TOP_MARGIN_DEFAULT.
                toast.setTopMargin(
                    ActivityToastMargins.getInstance().getMargin(context::class.java, TOP_MARGIN_DEFAULT)
                )
            }
        }

        /**
         * make and show toast
         */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, @StringRes textId: Int, duration: Int = LENGTH_SHORT) {
            // Each show factory builds a new toast and shows it at the bottom through show().
            show(context, context.getText(textId), duration)
        }

        /**
         * make and show toast with text
         */
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, text: CharSequence, duration: Int = LENGTH_SHORT) {
            make(context, text, duration).show()
        }

        /**
         * make and show toast at top
         * @param text toast text
         * @param duration [android.widget.Toast.LENGTH_SHORT] or [android.widget.Toast.LENGTH_LONG]
         */
        @JvmStatic
        @JvmOverloads
        fun hide(context: Context, @StringRes text: Int, duration: Int = LENGTH_SHORT) {
            hide(context, context.getText(text), duration)
        }

        /**
         * make and show toast at top
         * @param text toast text
         */
        @JvmStatic
        @JvmOverloads
        fun hide(context: Context, text: CharSequence, duration: Int = LENGTH_SHORT) {
            // Despite the name, this creates a toast and displays it at the top via showOnTop.
            make(context, text, duration).showOnTop()
        }

        /**
         * make and show toast
         */
        @JvmStatic
        @JvmOverloads
        fun show(window: Window, @StringRes textId: Int, duration: Int = LENGTH_SHORT) {
            show(window, window.context.getText(textId), duration)
        }

        /**
         * make and show toast with text
         */
        @JvmStatic
        @JvmOverloads
        fun show(window: Window, text: CharSequence, duration: Int = LENGTH_SHORT) {
            // Same as the Context variant but anchored to the given window's decor view.
            make(window, text, duration).show()
        }

        /**
         * make and show toast at top
         * @param text toast text
         * @param duration [android.widget.Toast.LENGTH_SHORT] or [android.widget.Toast.LENGTH_LONG]
         */
        @JvmStatic
        @JvmOverloads
        fun hide(window: Window, @StringRes text: Int, duration: Int = LENGTH_SHORT) {
            hide(window, window.context.getText(text), duration)
        }

        /**
         * make and show toast at top
         * @param text toast text
         */
        @JvmStatic
        @JvmOverloads
        fun hide(window: Window, text: CharSequence, duration: Int = LENGTH_SHORT) {
            // Window variant of the top-placed factory, also calling showOnTop.
            make(window, text, duration).showOnTop()
        }

        private fun onCloseClick(toast: ZMPrismToast) {
            // The event code is handed to the base class unchanged.
            toast.hideWithEvent(2)
        }

        private fun onLinkClick(
            listener: View.OnClickListener?,
            dismissAfterClick: Boolean,
            toast: ZMPrismToast,
            view: View
        ) {
            // The listener is null-safe, and dismissal happens only after it returns.
            listener?.onClick(view)
            if (dismissAfterClick) {
                toast.hideWithEvent(0)
            }
        }

        private fun onActionClick(
            listener: View.OnClickListener?,
            dismissAfterClick: Boolean,
            toast: ZMPrismToast,
            view: View
        ) {
            // Same order as onLinkClick: run the listener, then hide when dismissAfterClick is
            // set.
            listener?.onClick(view)
            if (dismissAfterClick) {
                toast.hideWithEvent(0)
            }
        }


    }

}
