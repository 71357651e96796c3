package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in for zapp's dialog parameters (not in this tree; written from `ZappDialog`, which reads
 * them from its arguments): its two texts and two button texts, each a string or a string
 * resource, whether a touch outside cancels it, and whether each button closes it.
 */
@Parcelize
class ZappDialogParams(
    private val firstLevelContent: String? = null,
    private val firstLevelContentRes: Int? = null,
    private val secondLevelContent: String? = null,
    private val secondLevelContentRes: Int? = null,
    private val positiveButtonText: String? = null,
    private val positiveButtonTextRes: Int? = null,
    private val negativeButtonText: String? = null,
    private val negativeButtonTextRes: Int? = null,
    private val cancelOnTouchOutside: Boolean? = null,
    private val dismissOnPositiveClick: Boolean = true,
    private val dismissOnNegativeClick: Boolean = true,
) : Parcelable {
    fun getFirstLevelContent(): String? = firstLevelContent
    fun getFirstLevelContentRes(): Int? = firstLevelContentRes
    fun getSecondLevelContent(): String? = secondLevelContent
    fun getSecondLevelContentRes(): Int? = secondLevelContentRes
    fun getPositiveButtonText(): String? = positiveButtonText
    fun getPositiveButtonTextRes(): Int? = positiveButtonTextRes
    fun getNegativeButtonText(): String? = negativeButtonText
    fun getNegativeButtonTextRes(): Int? = negativeButtonTextRes
    fun getCancelOnTouchOutside(): Boolean? = cancelOnTouchOutside
    fun isDismissOnPositiveClick(): Boolean = dismissOnPositiveClick
    fun isDismissOnNegativeClick(): Boolean = dismissOnNegativeClick
}
