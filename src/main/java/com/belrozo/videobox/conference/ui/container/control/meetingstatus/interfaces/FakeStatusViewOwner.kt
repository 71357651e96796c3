/*
 * Abstracts the real status view behind visibility and animation calls, so the delegates never
 * touch the View directly. The default methods all go through setReallyVisibility, so an
 * implementer only has to supply the "Really" methods.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces

import android.view.View
import android.view.animation.Animation
import androidx.annotation.Keep
import us.zoom.proguard.ViewOwner

@Keep
interface FakeStatusViewOwner : ViewOwner {

    fun getReallyVisibility(): Int

    fun setReallyVisibility(visibility: Int)

    fun isVisible(): Boolean = getReallyVisibility() == View.VISIBLE

    fun setGone() {
        setReallyVisibility(View.GONE)
    }

    fun setVisible() {
        setReallyVisibility(View.VISIBLE)
    }

    fun getReallyAnimation(): Animation?

    fun clearReallyAnimation()

    fun startReallyAnimation(animation: Animation)
}
