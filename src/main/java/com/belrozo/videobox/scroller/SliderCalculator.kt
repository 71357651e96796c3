/*
 * Declares how a scrollbar slider's rectangle and the scroll metrics behind it are computed for a
 * RecyclerView, and provides a factory that picks a calculator by layout orientation. A caller
 * gets one calculator for its orientation, then uses the offset, range and extent queries together
 * with the rect methods to size and place the slider.
 */
package com.belrozo.videobox.scroller

import android.graphics.RectF

import androidx.recyclerview.widget.RecyclerView

import us.zoom.proguard.HorizontalSliderCalculator
import us.zoom.proguard.VerticalSliderCalculator

/**
 * @brief slider位置计算逻辑提取类
 */
interface SliderCalculator {
    /**
     * Both overloads may return null instead of a rectangle; one takes a ready slider length, the
     * other takes a maximum and a current length.
     */
    fun calculateSliderRect(sliderLength: Float, width: Int, height: Int, bindView: RecyclerView): RectF?
    fun calculateSliderRect(maxLength: Int, currentLength: Int, width: Int, height: Int, bindView: RecyclerView): RectF?
    fun getScrollOffset(recyclerView: RecyclerView): Int
    fun getScrollRange(recyclerView: RecyclerView): Int
    fun getScrollExtent(recyclerView: RecyclerView): Int
    fun isScrollable(bindView: RecyclerView): Boolean

    companion object SliderCalculatorFactory {
        /**
         * @brief 创建对应方向的slider计算器
         *
         * @param orientation 方向
         */
        fun createForOrientation(orientation: Int): SliderCalculator {
            // Only RecyclerView.VERTICAL selects the vertical calculator; any other value,
            // including an invalid one, falls through to the horizontal calculator.
            return if (orientation == RecyclerView.VERTICAL) {
                //垂直方向
                VerticalSliderCalculator()
            } else {
                //水平方向
                HorizontalSliderCalculator()
            }
        }
    }
}
