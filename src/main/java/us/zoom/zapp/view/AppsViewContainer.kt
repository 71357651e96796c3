/*
 * Holds the apps manager only to build a debug string that appends one line per managed layout
 * with a web view, marking whether its app is the attached one.
 */
package us.zoom.zapp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import us.zoom.proguard.AppsManager

class AppsViewContainer : FrameLayout {

    /**
     * Must be assigned before toString() is called, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zappViewManager: AppsManager

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun toString(): String {
        var result = super.toString()
        // Each layout is cast to AppsContainerLayout, so a layout of another type throws
        // ClassCastException; layouts whose web view is null are skipped.
        zappViewManager.layouts
            .map { view ->
                (view as AppsContainerLayout).zappWebView
            }
            .filterNotNull()
            .forEach { view ->
                val isTop = view.appId == zappViewManager.attachedLayout?.getAppId()
                result += "\n  $view (attached: $isTop)"
            }
        return result
    }
}
