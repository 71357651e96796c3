/*
 * A shared function object that supplies the default message text size as a float.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.util.TypedValue
import com.zoho.livechat.android.provider.MobilistenInitProvider

class DefaultTextSizeProvider : () -> Float {
    companion object {
        val instance = DefaultTextSizeProvider()
    }

    override fun invoke(): Float {
        // With COMPLEX_UNIT_PX the value passes through unscaled, so the result is 14f pixels
        // whatever the display metrics are.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            14.toFloat(),
            MobilistenInitProvider.Companion.getApplication()?.resources?.displayMetrics
        )
    }
}
