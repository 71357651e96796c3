package com.pritanor.android.appinfo

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.pritanor.android.actions.InAppCallback
import com.pritanor.android.model2.SessionState
import kotlin.jvm.internal.Ref

/**
 * Stand-in for the push SDK's in-app content view builder (absent from the tree; its renderer is not
 * rebuilt): the click and image-delivery steps that the SDK's compiled lambdas call.
 */
class ContentListProvider {

    fun interface ImageCallback {
        fun onImageLoaded(session: SessionState, bitmap: Bitmap?)
    }

    object ImageLoader {
        @JvmStatic fun deliver(callback: ImageCallback, session: SessionState, bitmap: Bitmap?) {
            callback.onImageLoaded(session, bitmap)
        }
    }

    companion object {
        @JvmStatic fun onActionClick(view: View, action: Function0<*>) {
            action()
        }

        /** A tap on the in-app view: recorded as a click (10054, as the in-app page records it) and the view dismissed. */
        @JvmStatic fun onInAppClick(session: SessionState, callback: InAppCallback?, activity: Activity, view: View) {
            callback?.recordEvent(10054, session, null, null)
            callback?.dismiss(true, null)
        }

        @JvmStatic fun runWithRef(ref: Ref.ObjectRef<*>) {
            (ref.element as? Runnable)?.run()
        }
    }
}
