package us.zoom.proguard

import android.content.Context
import androidx.annotation.StringRes
import com.bratemex.aol.base.AppClass

/**
 * Stand-in for the meeting SDK's application-context holder (not in this tree): the SDK runs
 * inside this app, so the context is the app's running application; strings come from its
 * resources.
 */
object AppContextProvider {
    @JvmStatic
    fun getAppContext(): Context = AppClass.getAppContext()

    @JvmStatic
    fun getApplicationContext(): Context = getAppContext()

    @JvmStatic
    fun getContext(): Context = getAppContext()

    @JvmStatic
    fun getString(@StringRes resId: Int): String? = getAppContext().getString(resId)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String? = getAppContext().getString(resId, *args)

    @JvmStatic
    fun getColor(@androidx.annotation.ColorRes resId: Int): Int = getAppContext().getColor(resId)
}
