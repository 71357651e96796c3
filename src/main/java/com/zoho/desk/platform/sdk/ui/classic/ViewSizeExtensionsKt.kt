/*
 * Turns the size, padding, position and accessibility settings of platform UI proto items into
 * Android layout parameters and view properties. The main path goes from a ZPSizeAttribute through
 * resolvePadding, which turns dp insets into a UIPadding in pixels. It then goes through
 * resolveSizes, which yields a width, height and optional weight, and then
 * createStackLayoutParams, which picks the LayoutParams class from the parent container and maps
 * the stack position to a gravity. Several helpers write into the view's existing layoutParams, so
 * they expect a view that already has params. Smaller helpers cover text direction, hugging
 * priorities, list insets, sheet detent heights, item tree search, horizontal offsets and
 * animation filtering.
 */
package com.zoho.desk.platform.sdk.ui.classic

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DpUtils
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.DimensionUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPAction
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPAnimation
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItem
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItemType
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPListStyle
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPPadding
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPSize
import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPSizeAttribute
import com.zoho.desk.platform.sdk.ZPlatformConfiguration
import com.zoho.desk.platform.sdk.provider.AppDataProvider
import com.zoho.desk.platform.sdk.ui.classic.customviews.HuggingPriorityTarget
import com.zoho.desk.platform.sdk.ui.util.dpToPixelsInt
import com.zoho.desk.platform.sdk.ui.util.nonZeroFloatOrNull
import java.util.Locale

/**
 * Sets width, then height, then minimum sizes in one call, all on the view's existing
 * layoutParams. A static width is converted from dp to pixels, wrapContent and matchParent map to
 * the framework constants, and any other value type falls back to WRAP_CONTENT.
 */
internal fun ViewGroup.applyWidth(itemSizeAttribute: ZPSizeAttribute) {

    val width = itemSizeAttribute.width

    val viewWidth = width?.let { size ->
        when (size.valueType) {
            ZPlatformUIProto.ZPSize.ZPSizeValueType.staticValue -> dpToPixelsInt(size.value, context)
            ZPlatformUIProto.ZPSize.ZPSizeValueType.wrapContent -> ViewGroup.LayoutParams.WRAP_CONTENT
            ZPlatformUIProto.ZPSize.ZPSizeValueType.matchParent -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
    } ?: ViewGroup.LayoutParams.WRAP_CONTENT

    layoutParams.width = viewWidth

    // Height is written into the same params object that just received the width; the params
    // returned by applyHeight are not needed here.
    applyHeight(itemSizeAttribute)

    applyMinSize(itemSizeAttribute)
}

/**
 * Uses the same value-type mapping as applyWidth but for height, and changes the existing params
 * in place. It returns that same params object so a caller can keep adjusting it.
 */
internal fun View.applyHeight(itemSizeAttribute: ZPSizeAttribute): ViewGroup.LayoutParams {
    val height = itemSizeAttribute.height
    val viewHeight = height?.let { size ->
        when (size.valueType) {
            ZPSize.ZPSizeValueType.staticValue -> dpToPixelsInt(size.value, context)
            ZPSize.ZPSizeValueType.wrapContent -> WRAP_CONTENT
            ZPSize.ZPSizeValueType.matchParent -> MATCH_PARENT
            else -> WRAP_CONTENT
        }
    } ?: WRAP_CONTENT

    val params = layoutParams
    params.height = viewHeight
    return params
}

/**
 * Unlike applyWidth, this returns the width instead of setting it. The static dp value is
 * truncated with toInt before conversion, so 12.7 dp is converted as 12 dp; wrapContent and
 * unknown types both give WRAP_CONTENT.
 */
internal fun ZPSizeAttribute.resolveWidth(context: Context): Int {
    return when (width.valueType) {
        ZPSize.ZPSizeValueType.matchParent -> MATCH_PARENT
        ZPSize.ZPSizeValueType.staticValue -> DpUtils.dpToPx(width.value.toInt(), context)
        else -> WRAP_CONTENT
    }
}

/**
 * Sets a minimum width only for a staticValue minWidth; other value types leave the view's current
 * minimumWidth untouched. The minimum height comes from resolveMinHeight and is assigned only when
 * that returns non-null.
 */
internal fun View.applyMinSize(minSizeAttribute: ZPSizeAttribute) {
    minSizeAttribute.minWidth.let {
        when (it.valueType) {
            ZPSize.ZPSizeValueType.staticValue -> {
                minimumWidth = dpToPixelsInt(it.value, context)
            }
            else -> null
        }
    }

    context.resolveMinHeight(minSizeAttribute)?.let {
        minimumHeight  = it
    }
}

/**
 * Copies this layout's current constraints with clone before editing them, so the constraints of
 * other children survive when applyTo writes the set back. Pinning both START and END, or both TOP
 * and BOTTOM, centres the view on that axis; center pins all four edges. none and UNRECOGNIZED pin
 * the view top-start like topLeft. A null position adds no connections but still re-applies the
 * cloned set.
 */
internal fun ConstraintLayout.applyStackPosition(viewId: Int, position: ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition ?) {
    val cmSet = ConstraintSet()
    cmSet.clone(this)
    position?.let { zPosition ->
        when (zPosition) {
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.none -> {
                cmSet.connect(viewId, ConstraintSet.TOP,ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP)
                cmSet.connect(viewId, ConstraintSet.START,ConstraintSet.PARENT_ID,
                    ConstraintSet.START)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.topLeft -> {
                cmSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                cmSet.connect(viewId, ConstraintSet.START,ConstraintSet.PARENT_ID,
                    ConstraintSet.START)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.topRight -> {
                cmSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                cmSet.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.bottomLeft -> {
                cmSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                cmSet.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.bottomRight -> {
                cmSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                cmSet.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.topCenter -> {
                cmSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                cmSet.connect(viewId, ConstraintSet.START,ConstraintSet.PARENT_ID,
                    ConstraintSet.START)
                cmSet.connect(viewId, ConstraintSet.END,ConstraintSet.PARENT_ID,
                    ConstraintSet.END)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.bottomCenter -> {
                cmSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                cmSet.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                cmSet.connect(viewId, ConstraintSet.END,ConstraintSet.PARENT_ID,
                    ConstraintSet.END)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.center -> {
                cmSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                cmSet.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                cmSet.connect(viewId, ConstraintSet.END,ConstraintSet.PARENT_ID,
                    ConstraintSet.END)
                cmSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.leftCenter -> {
                cmSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                cmSet.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                cmSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.rightCenter -> {
                cmSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                cmSet.connect(viewId, ConstraintSet.END,ConstraintSet.PARENT_ID,
                    ConstraintSet.END)
                cmSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            }
            ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.UNRECOGNIZED -> {
                cmSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                cmSet.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
            else -> {}
        }
    }

    // Nothing edited on cmSet reaches the layout until applyTo runs, so this call must stay after
    // the when block.
    cmSet.applyTo(this)
}

/**
 * Builds params for a floating action button. Minimum size is applied first, then sizes are
 * resolved with the padding insets added to static dimensions. CoordinatorLayout and FrameLayout
 * parents get gravity-based params that carry no weight. Any other container goes through
 * createStackLayoutParams with the same size triple.
 */
internal fun FloatingActionButton.createFabLayoutParams(
    itemSizeAttribute: ZPSizeAttribute,
    container: ViewGroup?
): ViewGroup.MarginLayoutParams {
    // Apply min size first (same as generic path)
    applyMinSize(itemSizeAttribute)

    // The insets only enlarge the resolved static sizes here; unlike createPaddedLayoutParams,
    // this path does not set them as the button's padding.
    val insets = itemSizeAttribute.padding?.resolvePadding(context)
    val (width, height, weight) = resolveSizes(context, itemSizeAttribute, insets)

    return when (container) {
        is CoordinatorLayout -> {
            val params = CoordinatorLayout.LayoutParams(width, height)
            params.gravity = itemSizeAttribute.position.toGravity()
            params
        }

        is FrameLayout -> {
            val params = FrameLayout.LayoutParams(width, height)
            params.gravity = itemSizeAttribute.position.toGravity()
            params
        }

        else -> {
            // Fall back to generic stack-based layout params
            createStackLayoutParams(
                attribute = itemSizeAttribute,
                container = container,
                sizes = Triple(width, height, weight)
            )
        }
    }
}

// A non-zero matchParent value is used as the layout weight with a zero size.
private fun resolveSizes(
    context: Context,
    attribute: ZPSizeAttribute,
    insets: UIPadding?
): Triple<Int, Int, Float?> {

    // One weight variable serves both axes. If width and height are both weighted matchParent, the
    // height value is written second and is the one returned; for example width matchParent 2 with
    // height static 40 and insets top 8 and bottom 8 gives (0, dpToPx(40) + 16, 2f).
    var weight: Float? = null

    val width = attribute.width?.let { size ->
        when (size.valueType) {
            // When nonZeroFloatOrNull yields null, the elvis falls through to a plain MATCH_PARENT
            // with no weight.
            ZPSize.ZPSizeValueType.matchParent -> nonZeroFloatOrNull(size.value)?.let {
                weight = it
                0
            } ?: MATCH_PARENT
            // Static widths grow by the start and end insets, so after the same insets are applied
            // as padding the content keeps the declared width. With 100 dp and 8 px on each side
            // the result is dpToPx(100) + 16. Fractional dp are truncated before conversion.
            ZPSize.ZPSizeValueType.staticValue -> DpUtils.dpToPx(size.value.toInt(), context) + (insets?.let { it.start + it.end } ?: 0)
            else -> WRAP_CONTENT
        }
    } ?: WRAP_CONTENT

    val height = attribute.height?.let { size ->
        when (size.valueType) {
            ZPSize.ZPSizeValueType.matchParent -> nonZeroFloatOrNull(size.value)?.let {
                weight = it
                0
            } ?: MATCH_PARENT
            // Same rule on the vertical axis: top and bottom insets are added to a static height.
            ZPSize.ZPSizeValueType.staticValue -> DpUtils.dpToPx(size.value.toInt(), context) + (insets?.let { it.top + it.bottom } ?: 0)
            else -> WRAP_CONTENT
        }
    } ?: WRAP_CONTENT

    return Triple(width, height, weight)
}


/**
 * Applies the padding attribute's insets as margins, not as view padding. The cast requires the
 * view to already hold MarginLayoutParams or a subclass. setMargins fills left and right, and the
 * relative start and end margins are set too so RTL layouts place them correctly. Reassigning
 * layoutParams makes the view request a new layout.
 */
internal fun View.applyMarginAndPadding(
    itemSizeAttribute: ZPSizeAttribute) {
    val insets = itemSizeAttribute.padding?.resolvePadding(context)
    insets?.let {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(it.start, it.top, it.end, it.bottom)
        params.setMarginStart(it.start)
        params.setMarginEnd(it.end)
        layoutParams = params
    }
}

/**
 * Two sources can cap the width: a wrapContent width with a positive value, and a positive static
 * maxWidth. Each adds the horizontal insets before it calls the setter. When both are present the
 * setter runs twice, and the maxWidth value is the last one written. The caller decides how the
 * cap is stored.
 */
internal fun TextView.applyMaxWidth(
    itemSizeAttribute: ZPSizeAttribute, maxWidthSetter: (Int) -> Unit
) {
    val insets = itemSizeAttribute.padding?.resolvePadding(context)

    itemSizeAttribute.width?.let { w ->
        if (w.valueType == ZPSize.ZPSizeValueType.wrapContent && w.value > 0) {
            maxWidthSetter(dpToPixelsInt(w.value, context) + (insets?.start ?: 0) + (insets?.end ?: 0))
        }
    }
    itemSizeAttribute.maxWidth?.let { mw ->
        if (mw.valueType == ZPSize.ZPSizeValueType.staticValue && mw.value > 0) {
            maxWidthSetter(dpToPixelsInt(mw.value, context) + (insets?.start ?: 0) + (insets?.end ?: 0))
        }
    }
}

/**
 * Passes no insets, so static sizes here do not include padding. A missing weight becomes 0f,
 * which the LinearLayout constructor accepts as no weight. applyMinSize only touches view
 * minimums, so it does not depend on the sizes computed above.
 */
internal fun View.createLinearLayoutParams(itemSizeAttribute: ZPSizeAttribute): LinearLayout.LayoutParams {
    val (width, height, weight) = resolveSizes(
        context,
        itemSizeAttribute,
        null
    )
    applyMinSize(itemSizeAttribute)
    return LinearLayout.LayoutParams(width, height, weight ?: 0f)
}

/**
 * With no stack parent, createStackLayoutParams falls to its LinearLayout branch, whose params are
 * a MarginLayoutParams subclass.
 */
internal fun View.createMarginLayoutParams(
    itemSizeAttribute: ZPSizeAttribute,
): ViewGroup.MarginLayoutParams {
    return createPaddedLayoutParams(
        itemSizeAttribute = itemSizeAttribute,
        stackParent = null
    )
}

/**
 * Applies minimum sizes, resolves the insets and the sizes including those insets, and sets the
 * insets as the view's relative padding. It then builds params suited to stackParent's type.
 */
internal fun View.createPaddedLayoutParams(
    itemSizeAttribute: ZPSizeAttribute,
    stackParent: ViewGroup?
): ViewGroup.MarginLayoutParams {

    applyMinSize(itemSizeAttribute)

    val insets = itemSizeAttribute.padding?.resolvePadding(context)
    val sizes = resolveSizes(
        context,
        itemSizeAttribute,
        insets
    )

    // Padding is set with the same insets that were added to static sizes, so a declared static
    // size ends up as the content area inside the padding.
    insets?.let { setPaddingRelative(it.start, it.top, it.end, it.bottom) }

    return createStackLayoutParams(
        attribute = itemSizeAttribute,
        container = stackParent,
        sizes = sizes
    )
}

/**
 * Chooses the LayoutParams class from the container's runtime type. Toolbar, FrameLayout and the
 * LinearLayout fallback get a gravity from the stack position. ConstraintLayout gets none, because
 * positioning there is done with applyStackPosition. Only the fallback branch uses the weight; in
 * the ConstraintLayout branch a zero size from resolveSizes reads as MATCH_CONSTRAINT.
 */
private fun createStackLayoutParams(
    attribute: ZPSizeAttribute,
    container: ViewGroup?,
    sizes: Triple<Int, Int, Float?>
): ViewGroup.MarginLayoutParams {
    return when (container) {
        is androidx.appcompat.widget.Toolbar -> {
            val params = androidx.appcompat.widget.Toolbar.LayoutParams(
                sizes.first,
                sizes.second
            )
            params.gravity = attribute.position.toGravity()
            params
        }

        is FrameLayout -> {
            val params = FrameLayout.LayoutParams(
                sizes.first,
                sizes.second
            )
            params.gravity = attribute.position.toGravity()
            params
        }

        is androidx.constraintlayout.widget.ConstraintLayout -> {
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                sizes.first,
                sizes.second
            )
        }

        else -> {
            LinearLayout.LayoutParams(
                sizes.first,
                sizes.second,
                sizes.third ?: 0f
            ).apply {
                gravity = attribute.position.toGravity()
            }
        }
    }
}

/**
 * Uses START and END so positions mirror in RTL layouts. null, none, UNRECOGNIZED and any other
 * value map to BOTTOM, unlike applyStackPosition, where none pins the view top-start.
 */
private fun ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition?.toGravity(): Int =
    when (this) {
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.topLeft -> Gravity.TOP or Gravity.START
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.topRight -> Gravity.TOP or Gravity.END
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.bottomLeft -> Gravity.BOTTOM or Gravity.START
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.bottomRight -> Gravity.BOTTOM or Gravity.END
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.bottomCenter -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.topCenter -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.leftCenter -> Gravity.START or Gravity.CENTER_VERTICAL
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.center -> Gravity.CENTER
        ZPlatformUIProto.ZPSizeAttribute.ZPZStackPosition.rightCenter -> Gravity.END or Gravity.CENTER_VERTICAL
        else -> Gravity.BOTTOM
    }

internal fun ZPItem.hasTapAction(): Boolean {
    // Returns true as soon as one action is a tap or a long press; an empty actions list gives
    // false.
    return actionsList.any { action ->
        action.uiActionType == ZPAction.ZPActionType.tap ||
                action.uiActionType == ZPAction.ZPActionType.longPress
    }
}

/**
 * Does nothing when accessibility is null. Haptic feedback uses the item's own value and falls
 * back to the configuration when that value is null. Keyboard clustering and screen-reader focus
 * are turned on by the item's flag, or by the configuration default when applyDefaultFallback is
 * true. Screen-reader focus is set only on API 28 and above, where the framework supports it.
 */
internal fun View.applyAccessibility(
    accessibility: ZPlatformViewData.AccessibilityValue?,
    accessibilityConfiguration: ZPlatformConfiguration.Accessibility,
    applyDefaultFallback: Boolean
) {
    val view = this
    accessibility?.run {
        view.contentDescription = contentDescription
        view.isHapticFeedbackEnabled = isHapticFeedbackEnabled
            ?: accessibilityConfiguration.enableHapticFeedback

        // The when over the three accessibility statuses is exhaustive, so no else branch is
        // needed; hiding descendants also removes the whole subtree from accessibility services.
        view.importantForAccessibility = when (accessibilityStatus) {
            ZPlatformViewData.AccessibilityStatus.ENABLE_ACCESSIBILITY -> View.IMPORTANT_FOR_ACCESSIBILITY_YES
            ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY -> View.IMPORTANT_FOR_ACCESSIBILITY_NO
            ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY_FOR_DESCENDANTS -> View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

        view.isKeyboardNavigationCluster = (isKeyboardNavigationCluster
                || (applyDefaultFallback && accessibilityConfiguration.enableDefaultAccessibilityConfig))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            view.isScreenReaderFocusable = (isScreenReaderFocusable
                    || (applyDefaultFallback && accessibilityConfiguration.enableDefaultAccessibilityConfig))
        }
    }

}

internal fun View.applyLocaleDirection(locale: Locale) {
    // TextUtils returns LTR or RTL for a locale, so in practice only the RTL and LTR arms are
    // reached. The text direction is chosen to match, so an Arabic locale sets both layout and
    // text to RTL.
    val layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
    val textDirection = when (layoutDirection) {
        View.LAYOUT_DIRECTION_RTL -> View.TEXT_DIRECTION_RTL
        View.LAYOUT_DIRECTION_INHERIT -> View.TEXT_DIRECTION_INHERIT
        View.LAYOUT_DIRECTION_LOCALE -> View.TEXT_DIRECTION_LOCALE
        else -> View.TEXT_DIRECTION_LTR
    }
    this.layoutDirection = layoutDirection
    this.textDirection = textDirection
}

// Priority levels passed on: 3 high, 2 medium, 1 low.
fun HuggingPriorityTarget.applyChildHuggingPriorities(zpItem: ZPItem) {
    // Each child is matched by its index in itemsList, and the label comparison is exact and
    // case-sensitive. Any other label, including an empty one, passes false with level 0.
    zpItem.itemsList.forEachIndexed { index, item ->
        when (item.itemSizeAttribute.huggingPriority) {
            "High" -> {
                applyHuggingPriorities(index, true, 3)
            }
            "Medium" -> {
                applyHuggingPriorities(index, true, 2)
            }
            "Low" -> {
                applyHuggingPriorities(index, true, 1)
            }
            else -> {
                applyHuggingPriorities(index, false, 0)
            }
        }
    }
}

/**
 * Sets only the view's relative padding. When the attribute has no padding, the existing padding
 * is kept and layout params are not touched.
 */
fun View.applyPadding(itemSizeAttribute: ZPSizeAttribute) {
    val insets = itemSizeAttribute.padding?.resolvePadding(context)
    insets?.let {
        setPaddingRelative(it.start, it.top, it.end, it.bottom)
    }
}

fun RecyclerView.applyListInset(inset: ZPListStyle.ZPListInset){
    val cell = context
    // The all field takes precedence. Only when it is unset are the four sides read, as plain
    // floats truncated to whole dp, so a left of 12.9 becomes 12 dp.
    val cellAll = inset.all.value.takeIf { inset.hasAll() }
    val padding = if (cellAll != null) {
        val all = cellAll.toInt()
        UIPadding(
            DpUtils.dpToPx(all, cell), DpUtils.dpToPx(all, cell), DpUtils.dpToPx(all, cell), DpUtils.dpToPx(all, cell)
        )
    } else {
        UIPadding(
            DpUtils.dpToPx(inset.left.toInt(), cell), DpUtils.dpToPx(inset.top.toInt(), cell), DpUtils.dpToPx(inset.right.toInt(), cell), DpUtils.dpToPx(inset.bottom.toInt(), cell)
        )
    }
    // Left maps to start and right to end, so the list insets mirror in RTL layouts.
    setPaddingRelative(padding.start, padding.top,padding.end, padding.bottom)
}

/**
 * full, halfExpandable and autoExpandable all make the view fill its parent. Under a
 * ConstraintLayout parent that is MATCH_CONSTRAINT, which relies on the view's top and bottom
 * constraints; under any other parent it is MATCH_PARENT. Every other detent state wraps the
 * content.
 */
fun ViewGroup.applyDetentHeight(
    screenPresentation: ZPlatformUIProto.ZPScreen.ZPScreenConfiguration.ZPDetentState
) {
    val newHeightParams = when(screenPresentation){
        ZPlatformUIProto.ZPScreen.ZPScreenConfiguration.ZPDetentState.full -> {
            if (parent is androidx.constraintlayout.widget.ConstraintLayout)
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            else
                ViewGroup.LayoutParams.MATCH_PARENT
        }
        ZPlatformUIProto.ZPScreen.ZPScreenConfiguration.ZPDetentState.halfExpandable -> {
            if (parent is androidx.constraintlayout.widget.ConstraintLayout)
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            else
                ViewGroup.LayoutParams.MATCH_PARENT
        }
        ZPlatformUIProto.ZPScreen.ZPScreenConfiguration.ZPDetentState.autoExpandable -> {
            if (parent is androidx.constraintlayout.widget.ConstraintLayout)
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            else
                ViewGroup.LayoutParams.MATCH_PARENT
        }
        else -> ViewGroup.LayoutParams.WRAP_CONTENT
    }
    // Writes into the existing params object in place, so the view must already have layoutParams.
    layoutParams.height = newHeightParams
}

internal fun ZPPadding.resolvePadding(context: Context): UIPadding {
    // An explicitly set all value overrides every side, even when it is 0 and sides are also set.
    // For example, all set to 4 gives four equal insets of dpToPx(4).
    val all = this.all.value.takeIf { hasAll() }
    if (all != null) {
        val px = DpUtils.dpToPx(all.toInt(), context)
        return UIPadding(px, px, px, px)
    }

    // Without all, each side is converted only if it is present and an absent side becomes 0. Left
    // and right become start and end, so all-absent, left 8 and bottom 2 gives (dpToPx(8), 0, 0,
    // dpToPx(2)).
    val start = left.value.takeIf { hasLeft() }?.let { DpUtils.dpToPx(it.toInt(), context) } ?: 0
    val top = this.top.value.takeIf { hasTop() }?.let { DpUtils.dpToPx(it.toInt(), context) } ?: 0
    val end = right.value.takeIf { hasRight() }?.let { DpUtils.dpToPx(it.toInt(), context) } ?: 0
    val bottom = this.bottom.value.takeIf { hasBottom() }?.let { DpUtils.dpToPx(it.toInt(), context) } ?: 0

    return UIPadding(start, top, end, bottom)
}

/**
 * Returns null for a null attribute or an unknown value type, which makes applyMinSize leave the
 * minimum height alone. A static value is converted as a float in DIP units and truncated
 * afterwards, unlike the dpToPx paths, which truncate the dp value first. wrapContent and
 * matchParent return the LinearLayout constants unchanged.
 */
internal fun Context.resolveMinHeight(attribute: ZPSizeAttribute?): Int? {
    val minHeight = attribute?.minHeight ?: return null
    return when (minHeight.valueType) {
        ZPSize.ZPSizeValueType.staticValue -> {
            DimensionUtils.applyDimension(this, TypedValue.COMPLEX_UNIT_DIP, minHeight.value).toInt()
        }

        ZPSize.ZPSizeValueType.wrapContent -> {
            LinearLayout.LayoutParams.WRAP_CONTENT
        }

        ZPSize.ZPSizeValueType.matchParent -> {
            LinearLayout.LayoutParams.MATCH_PARENT
        }

        else -> null
    }
}


/**
 * Depth-first search in pre-order: the item itself is checked first, then each child subtree in
 * list order. The first match found is returned, and null is returned when no item in the tree has
 * the type.
 */
internal fun ZPItem.findItemByType(itemType: ZPItemType): ZPItem? {
    if(this.itemType == itemType){
        return this
    }

    for (child in itemsList) {
        val result = child.findItemByType(itemType)
        if (result != null && result.itemType == itemType) {
            return result
        }
    }

    return null
}


/**
 * Returns start and end horizontal offsets in pixels, each computed on its own from its value
 * type. For matchParent the value is a percentage, resolved by calculateWidthPercent and made
 * relative by subtracting the view's x position in the window. For wrapContent it is a percentage
 * of parentWidth. For staticValue it is dp converted with the activity's display metrics, and a
 * null activity gives 0. Other types give 0.
 */
internal fun resolveStartEndOffsets(
    view: View, activity: Activity?, parentWidth: Int, start: ZPlatformUIProto.ZPSize, end: ZPlatformUIProto.ZPSize
): Pair<Float, Float>{

    val bubbleStartX = when (start.valueType) {
        ZPSize.ZPSizeValueType.matchParent -> {
            // getLocationInWindow fills the array with the view's x and y; only the x at index 0
            // is used.
            val location = IntArray(2)
            view.getLocationInWindow(location)
            calculateWidthPercent(start.value, parentWidth, activity) - location[0]
        }
        ZPSize.ZPSizeValueType.wrapContent -> {
            (start.value / 100) * parentWidth
        }
        ZPSize.ZPSizeValueType.staticValue -> {
            activity?.let {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, start.value, it.resources.displayMetrics)
            } ?: 0f
        }
        else -> 0f
    }

    val bubbleEndX = when (end.valueType) {
        ZPSize.ZPSizeValueType.matchParent -> {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            calculateWidthPercent(end.value, parentWidth, activity) - location[0]
        }
        ZPSize.ZPSizeValueType.wrapContent -> {
            (end.value / 100) * parentWidth
        }
        ZPSize.ZPSizeValueType.staticValue -> {
            activity?.let {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, end.value, it.resources.displayMetrics)
            } ?: 0f
        }
        else -> 0f
    }
    return Pair(bubbleStartX, bubbleEndX)
}



/**
 * Reads the full physical screen width through Activity.display on API 30 and above, or the
 * deprecated default display below that. When context is null the metrics stay at their default
 * and widthPixels is 0. The result is the screen percentage minus the rest of the list width; for
 * example a screen of 1080, percentage 80 and list width 1000 gives 864 − 200 = 664.
 */
private fun calculateWidthPercent(percentage: Float, messageListWidth: Int, context: Activity?): Float {
    val displayMetrics = DisplayMetrics()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context?.display?.getRealMetrics(displayMetrics)
    } else {
        @Suppress("DEPRECATION")
        context?.windowManager?.defaultDisplay?.getRealMetrics(displayMetrics)
    }
    val screenWidth = displayMetrics.widthPixels

    val allowedMargin = (100 - percentage) / 100 * messageListWidth

    return ((screenWidth * percentage) / 100) - allowedMargin
}

/**
 * Builds a new mutable list. It starts with the animations referenced by uid through the app
 * data's animation patterns, skipping uids with no pattern and types not requested. It then
 * appends the inline animations of the requested types. Order is pattern animations first, each
 * group in source order; with no requested types the list is empty.
 */
fun ZPlatformUIProto.ZPSegment.ZPSegmentAnimation.filterAnimations(appDataProvider: AppDataProvider, vararg animations: ZPlatformUIProto.ZPAnimation.ZPAnimationType): MutableList<ZPAnimation> {
    val result = animationPatternsList.mapNotNull { uid ->
        appDataProvider.appData.animationPatterns?.get(uid)?.animation
            ?.takeIf { it.animationType in animations }
    }.toMutableList()
    result.addAll(animationsList.filter { it.animationType in animations })
    return result
}
