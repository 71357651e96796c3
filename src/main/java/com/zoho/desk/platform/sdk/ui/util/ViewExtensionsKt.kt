/*
 * Stateless helpers for the UI: density conversions, lookups of drawer fragments, haptic and
 * keyboard control for views, null and zero fallbacks, and a main-dispatcher launcher.
 */
package com.zoho.desk.platform.sdk.ui.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.AppBarLayout
import com.zoho.desk.platform.sdk.ui.classic.ComponentListener
import com.zoho.desk.platform.sdk.ui.fragments.DrawerStackFragment
import com.zoho.desk.platform.sdk.v2.ui.component.imageView.ComponentDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The value is converted first, then the pixel result is truncated to a whole number.
internal fun Float.dpToPixelsInt(context: Context) = dpToPixels(context).toInt()

/**
 * Scales by the display density, so 16f on a screen with density 2.0 gives 32f.
 */
internal fun Float.dpToPixels(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this, context.resources.displayMetrics
)

internal fun Int.dpToPixelsFloat(context: Context) = toFloat().dpToPixels(context)

/**
 * Builds a new list of only the added fragments of this type, kept in the manager's order.
 */
internal val FragmentManager.platformFragments: ArrayList<DrawerStackFragment>
    get() = fragments.filterIsInstanceTo(ArrayList<DrawerStackFragment>())

internal val FragmentManager.topPlatformFragment: DrawerStackFragment?
    get() {
        // The newest back-stack entry's name is used as a fragment tag; the result is null for an
        // empty stack, an unknown tag or a fragment of another type.
        return when (backStackEntryCount) {
            0 -> null
            else -> findFragmentByTag(getBackStackEntryAt(backStackEntryCount - 1).name)
                        as? DrawerStackFragment
        }
    }

internal fun View.vibrate() {
    // API 31 and later get the vibrator through VibratorManager, while older versions use the
    // legacy service.
    val vibrator = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            context.getSystemService(VibratorManager::class.java)?.defaultVibrator
        }
        else -> context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    // A single 100 ms pulse at the default amplitude; nothing happens when no vibrator is
    // available.
    vibrator?.vibrate(VibrationEffect.createOneShot(100, -1))
}

internal val ComponentListener.viewState
    get() = viewStateProvider?.invoke()?.getBundle("Z_PLATFORM_VIEW_STATE")

internal fun View.hideKeyboard(shouldClearFocus: Boolean): Boolean {
    if (shouldClearFocus) {
        clearFocus()
    }

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Since bottom equals top plus height, this holds only when top is 0: height 200 and bottom 200
 * give true, while a bar scrolled up by 50 has bottom 150 and gives false.
 */
internal fun AppBarLayout.isFullyExpanded(): Boolean = height - bottom == 0

internal fun Boolean?.booleanOrFalse(): Boolean {
    return this ?: false
}

internal fun Number?.numberOrZero(): Number {
    return this ?: try {
        0
    } catch (e: ClassCastException) {
        throw ClassCastException("This object type is not a Number")
    }
}

internal fun launchInBackground(block: suspend CoroutineScope.() -> Unit) {
    // Each call creates a fresh scope that nothing cancels, and the block runs on the main thread.
    CoroutineScope(Dispatchers.Main).launch(block = ScopedBlockLauncher(block)::invoke)
}

internal fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

internal inline fun buildImageView(
    imageView: ComponentDrawable?,
    block: ComponentDrawable.() -> Unit
): ComponentDrawable {
    return (imageView ?: ComponentDrawable())
        .apply(block)
}

fun <T> Iterable<T>.any(predicate: (T) -> Boolean): Boolean {
    // Stops at the first match; an empty iterable gives false.
    for (element in this) if (predicate(element)) return true
    return false
}

internal fun String?.nonEmptyOrNull() = takeIf { isNullOrEmpty().not() }
internal fun Float.nonZeroFloatOrNull() = takeIf { it != 0f }
internal fun Int?.nonZeroIntOrNull() = takeIf { this != null && this != 0 }
