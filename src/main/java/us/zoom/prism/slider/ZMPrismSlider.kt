/*
 * Extends the Material slider with three additions: a label formatter that shows whole numbers or
 * two decimals, optional colors read from its styleable attributes, and an accessibility layer
 * that can replace a node's content description. Construction runs in a fixed order. The decimal
 * flag is read, the formatter is installed, colors and label style are applied unless the prism
 * theme config is enabled, and finally the delegate the slider already carries is wrapped. That
 * wrapped delegate hands out a wrapped node provider, which reads accessibilityValueFormatter each
 * time a node is built.
 */
package us.zoom.prism.slider

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.StyleRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.google.android.material.tooltip.TooltipDrawable
import java.lang.reflect.Field
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismThemeConfig
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R
import kotlin.math.roundToInt

public class ZMPrismSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ZMPrismSliderStyle
) : Slider(context, attrs, defStyleAttr) {

    public companion object {
        private const val TAG = "ZMPrismSlider"

        public const val MODE_NONE: Int = 0
        public const val MODE_ONE: Int = 1
        public const val MODE_TWO: Int = 2
        public const val MODE_THREE: Int = 3
    }

    public var showDecimals: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // PrismLabelFormatter reads this flag on every call, so redrawing is enough to
                // show labels in the new format. Setting the same value again skips the redraw.
                invalidate()
            }
        }

    public var accessibilityValueFormatter: ((value: Float) -> CharSequence)? = null
        set(value) {
            field = value
            // Tells accessibility services to query again, so the next node they build uses the
            // new formatter. Setting null restores the provider's own description.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }

    init {
        // The decimal flag is read before the formatter is installed, so the first labels already
        // use it.
        context.obtainStyledAttributes(attrs, R.styleable.ZMPrismSlider, defStyleAttr, 0).apply {
            showDecimals = getBoolean(R.styleable.ZMPrismSlider_prismShowDecimals, false)
            recycle()
        }

        setLabelFormatter(PrismLabelFormatter())
        applyAttributes(attrs, defStyleAttr)
        // Runs last, after the superclass constructor, so the delegate set up by the slider can be
        // found and wrapped.
        installAccessibilityDelegate()
    }

    public fun setValueRange(mValueFrom: Float, mValueTo: Float) {
        // Equal or inverted bounds are logged and ignored, leaving the old range and value
        // unchanged.
        if (mValueFrom >= mValueTo) {
            Logger4.error(TAG, "to value must bigger than from value")
            return
        }

        valueFrom = mValueFrom
        valueTo = mValueTo
        // Keeps the current value inside the new range. For example, value 80 with a new range of
        // 0 to 50 becomes 50.
        value = value.coerceIn(mValueFrom, mValueTo)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
        // When the prism theme config is enabled, no attribute colors or label style are applied
        // and the slider keeps its styled defaults.
        if (PrismThemeConfig.getInstance().isEnabled()) {
            return
        }

        context
            .obtainStyledAttributes(attrs, R.styleable.ZMPrismSlider, defStyle, 0)
            .apply {
                // Each color is assigned only when the provider returns a non-null list, so a
                // missing attribute leaves that part of the slider unchanged.
                ThemeColorProvider.getInstance().getColorStateListFromAttrs(context, this, R.styleable.ZMPrismSlider_haloColor)
                    ?.also { haloTintList = it }
                ThemeColorProvider.getInstance().getColorStateListFromAttrs(context, this, R.styleable.ZMPrismSlider_thumbColor)
                    ?.also { thumbTintList = it }
                ThemeColorProvider.getInstance().getColorStateListFromAttrs(context, this, R.styleable.ZMPrismSlider_thumbStrokeColor)
                    ?.also { thumbStrokeColor = it }
                ThemeColorProvider.getInstance().getColorStateListFromAttrs(context, this, R.styleable.ZMPrismSlider_trackColorActive)
                    ?.also { trackActiveTintList = it }
                ThemeColorProvider.getInstance().getColorStateListFromAttrs(context, this, R.styleable.ZMPrismSlider_trackColorInactive)
                    ?.also { trackInactiveTintList = it }
                ThemeColorProvider.getInstance().getColorStateListFromAttrs(context, this, R.styleable.ZMPrismSlider_tickColorActive)
                    ?.also { tickActiveTintList = it }
                ThemeColorProvider.getInstance().getColorStateListFromAttrs(context, this, R.styleable.ZMPrismSlider_tickColorInactive)
                    ?.also { tickInactiveTintList = it }

                // Read before recycle, because the typed array cannot be used afterwards.
                val themeResId = getResourceId(R.styleable.ZMPrismSlider_labelStyle, 0)
                recycle()

                if (themeResId == 0) {
                    return
                }

                applyLabelStyle(themeResId)
            }
    }

    @SuppressLint("ResourceType")
    private fun applyLabelStyle(@StyleRes labelStyleResId: Int) {
        // Resolves the label text color in two steps. First the textColor of the style's
        // textAppearance is read. Then a textColor set directly on the style replaces it. For
        // example, an appearance color X with no direct color gives X, while a direct color Y
        // gives Y.
        val appearanceArray = context
            .obtainStyledAttributes(labelStyleResId, intArrayOf(android.R.attr.textAppearance))
        val appearanceRes = appearanceArray.getResourceId(0, 0)
        appearanceArray.recycle()
        val textColorArray = context
            .obtainStyledAttributes(appearanceRes, intArrayOf(android.R.attr.textColor))
        var textColorRes = textColorArray.getResourceId(0, 0)
        textColorArray.recycle()
        val typedArray = context.obtainStyledAttributes(
            labelStyleResId, intArrayOf(
                android.R.attr.textColor,
                com.google.android.material.R.attr.backgroundTint
            )
        )
        if (typedArray.hasValue(0)) {
            textColorRes = typedArray.getResourceId(0, 0)
        }
        // The background color comes only from the style's backgroundTint. Zero means it is
        // absent.
        val bgColorRes = typedArray.getResourceId(1, 0)
        typedArray.recycle()
        // Neither color was found, so the reflection below is skipped.
        if (textColorRes == 0 && bgColorRes == 0) {
            return
        }

        try {
            // The label drawables are not exposed by the slider, so they are read by reflection.
            val labels: Field = Slider::class.java.superclass.getDeclaredField("labels")
            labels.isAccessible = true
            // A missing field or a failed cast throws here and is handled by the catch below.
            val labelViewList = labels.get(this) as List<*>
            // An empty label list means there is nothing to color, and no retry is made later.
            if (labelViewList.isEmpty()) {
                return
            }

            fun updateLabelColor(label: Any?) {
                // If the drawable has no text appearance, the text color is left unchanged.
                val labelContent = (label as TooltipDrawable).textAppearance
                ThemeColorProvider.getInstance().getColorStateList(context, textColorRes)?.also { themeColorList ->
                    labelContent?.setTextColor(themeColorList)
                }
            }

            fun updateBgColor(label: Any?) {
                ThemeColorProvider.getInstance().getColorStateList(context, bgColorRes)?.also { themeColorList ->
                    (label as MaterialShapeDrawable).fillColor = themeColorList
                }
            }

            // Only the label at index 0 is recolored.
            val label = labelViewList[0]
            if (bgColorRes != 0) {
                updateBgColor(label)
            }
            if (textColorRes != 0) {
                updateLabelColor(label)
            }
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so construction continues with the default
            // label colors.
            Logger4.error(TAG, "apply theme failed, exception: ${e.stackTraceToString()}")
        }
    }

    private fun installAccessibilityDelegate() {
        val materialDelegate = ViewCompat.getAccessibilityDelegate(this) ?: return
        ViewCompat.setAccessibilityDelegate(this, AccessibilityDelegateWrapper(materialDelegate))
    }

    /**
     * Forwards each overridden call to the provider created by the slider. Only node creation is
     * changed.
     */
    public inner class AccessibilityNodeProviderWrapper(
        private val materialProvider: AccessibilityNodeProviderCompat
    ) : AccessibilityNodeProviderCompat() {

        public override fun addExtraDataToAccessibilityNodeInfo(
            virtualViewId: Int,
            info: AccessibilityNodeInfoCompat,
            extraDataKey: String,
            arguments: Bundle?
        ) {
            materialProvider.addExtraDataToAccessibilityNodeInfo(
                virtualViewId, info, extraDataKey, arguments
            )
        }

        public override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
            val nodeInfo = materialProvider.createAccessibilityNodeInfo(virtualViewId) ?: return null
            val formatter = accessibilityValueFormatter

            // Only the node with virtual id 0 gets the formatter's text. For example, a formatter
            // returning "$it percent" with value 40 gives "40.0 percent". Other ids, or a null
            // formatter, keep the provider's node unchanged.
            if (virtualViewId == 0 && formatter != null) {
                nodeInfo.contentDescription = formatter.invoke(value)
            }
            return nodeInfo
        }

        public override fun findAccessibilityNodeInfosByText(
            text: String, virtualViewId: Int
        ): List<AccessibilityNodeInfoCompat>? {
            return materialProvider.findAccessibilityNodeInfosByText(text, virtualViewId)
        }

        public override fun findFocus(focus: Int): AccessibilityNodeInfoCompat? =
            materialProvider.findFocus(focus)

        public override fun performAction(
            virtualViewId: Int, action: Int, arguments: Bundle?
        ): Boolean = materialProvider.performAction(virtualViewId, action, arguments)
    }

    /**
     * Passes every overridden call straight to the slider's delegate. The one exception is the
     * node provider, which is wrapped so the value formatter can apply.
     */
    public inner class AccessibilityDelegateWrapper(
        private val materialDelegate: AccessibilityDelegateCompat,
    ) : AccessibilityDelegateCompat() {

        public override fun dispatchPopulateAccessibilityEvent(
            host: View, event: AccessibilityEvent
        ): Boolean = materialDelegate.dispatchPopulateAccessibilityEvent(host, event)

        public override fun getAccessibilityNodeProvider(host: View): AccessibilityNodeProviderCompat? {
            // If the slider's delegate supplies no provider, null is returned and
            // accessibilityValueFormatter has no effect.
            val provider = materialDelegate.getAccessibilityNodeProvider(host) ?: return null
            return AccessibilityNodeProviderWrapper(provider)
        }

        public override fun onInitializeAccessibilityEvent(
            host: View, event: AccessibilityEvent
        ) = materialDelegate.onInitializeAccessibilityEvent(host, event)

        public override fun onInitializeAccessibilityNodeInfo(
            host: View, info: AccessibilityNodeInfoCompat
        ) = materialDelegate.onInitializeAccessibilityNodeInfo(host, info)

        public override fun onPopulateAccessibilityEvent(
            host: View, event: AccessibilityEvent
        ) = materialDelegate.onPopulateAccessibilityEvent(host, event)

        public override fun onRequestSendAccessibilityEvent(
            host: ViewGroup, child: View, event: AccessibilityEvent
        ): Boolean = materialDelegate.onRequestSendAccessibilityEvent(host, child, event)

        public override fun performAccessibilityAction(
            host: View, action: Int, args: Bundle?
        ): Boolean = materialDelegate.performAccessibilityAction(host, action, args)

        public override fun sendAccessibilityEvent(
            host: View, eventType: Int
        ): Unit = materialDelegate.sendAccessibilityEvent(host, eventType)

        public override fun sendAccessibilityEventUnchecked(
            host: View, event: AccessibilityEvent
        ) = materialDelegate.sendAccessibilityEventUnchecked(host, event)
    }

    public inner class PrismLabelFormatter : LabelFormatter {

        /**
         * With showDecimals on, whole values show no decimals and others show two: 3.0 gives "3"
         * and 2.5 gives "2.50". The string is formatted with the default locale, so the decimal
         * separator follows it. With the flag off, the value is rounded, so 2.5 gives "3".
         */
        override fun getFormattedValue(value: Float): String {
            return if (showDecimals) {
                val format = if (value.toInt().toFloat() == value) "%.0f" else "%.2f"
                format.format(value)
            } else {
                value.roundToInt().toString()
            }
        }
    }

}
