package us.zoom.prism.topbar

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.proguard.WindowStyleHelper

/**
 * The base class for top bars placed inside an [AppBarLayout].
 *
 * It contains an `appBarLayout` property which is set when the view is attached to an `AppBarLayout`.
 * The `onOffsetChanged` method should be implemented to handle the layout changes caused by scrolling.
 * The `appBarLayout` property is used to access the `AppBarLayout` that the view is attached to.
 */
abstract class ZMPrismBaseTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    AppBarLayout.OnOffsetChangedListener {
    abstract override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int)

    /**
     * The [AppBarLayout] that the top bar is attached to.
     */
    var appBarLayout: AppBarLayout? = null
    /**
     * The scroll flags of the top bar.
     *
     */
    abstract val scrollFlags: Int

    companion object {
        /**
         * Default type of the top bar.
         */
        const val TYPE_DEFAULT: Int = 0

        /**
         * Primary type of the top bar.
         */
        const val TYPE_PRIMARY: Int = 1

        /**
         * Secondary type of the top bar.
         */
        const val TYPE_SECONDARY: Int = 2
    }

    fun updateScrollFlags() {
        val layoutParams = this.layoutParams
        if (layoutParams is AppBarLayout.LayoutParams) {
            layoutParams.scrollFlags = scrollFlags
            // Reassigning the params requests a layout, so the AppBarLayout reads the new flags.
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Attaches this top bar to the given [AppBarLayout].
     * This method sets the appBarLayout property, registers the offset change listener,
     * and installs a [ZMPrismAppBarLayoutBehavior] on the app bar if necessary.
     *
     * @param appBarLayout The [AppBarLayout] to attach to.
     */
    open fun attachToAppBar(appBarLayout: AppBarLayout) {
        this.appBarLayout = appBarLayout

        // Paired with detachFromAppBar, which removes this listener when the view leaves the
        // window.
        appBarLayout.addOnOffsetChangedListener(this)

        val params = appBarLayout.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            val behavior = params.behavior

            // Only install the behavior when it is missing. An existing one is kept, and any other
            // behavior is replaced.
            if (behavior !is ZMPrismAppBarLayoutBehavior) {
                params.setBehavior(
                    ZMPrismAppBarLayoutBehavior(
                        appBarLayout.context,
                        null,
                    )
                )
                // Reassigning the params requests a layout, so the coordinator picks up the new
                // behavior.
                appBarLayout.layoutParams = params
            }
        }
    }

    override fun applyFitsEdges(
        fitsTop: Boolean,
        fitsBottom: Boolean
    ) {
        if (fitsTop) {
            // Only a top inset applies the window style; fitsBottom is ignored.
            WindowStyleHelper().defaults().applyTo(this, isLight = true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent

        val lp = layoutParams

        // Sync layout params with AppBarLayout
        if (parent is AppBarLayout && lp is AppBarLayout.LayoutParams) {
            // The flags are set on the params in place before attaching, so this bar's scroll
            // flags apply from the first layout inside the app bar.
            lp.scrollFlags = scrollFlags
            attachToAppBar(parent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the listener, so repeated attach cycles do not stack listeners.
        detachFromAppBar()
    }

    /**
     * Detaches this top bar from the currently attached [AppBarLayout].
     * This method removes the offset change listener and sets the [appBarLayout] property to null.
     * It is called when the view is detached from the window.
     */
    private fun detachFromAppBar() {
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
    }
}
