package us.zoom.proguard

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * Stand-in for the SDK's view helper (not in this tree), as the annotation toolbar reaches it: the
 * activity a view lives in, and a view's width and height, measured unconstrained while it has not
 * been laid out.
 */
object ViewUtils {
    @JvmStatic
    fun getActivity(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun getViewWidth(view: View): Int {
        if (view.width > 0) return view.width
        measure(view)
        return view.measuredWidth
    }

    @JvmStatic
    fun getViewHeight(view: View): Int {
        if (view.height > 0) return view.height
        measure(view)
        return view.measuredHeight
    }

    private fun measure(view: View) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
    }
}
