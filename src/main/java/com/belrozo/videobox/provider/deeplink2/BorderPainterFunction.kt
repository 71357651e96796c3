/*
 * Runs one of four bodies chosen by tag. Tag 0 forwards a string to
 * NavigationServiceProcessorV2.a, tag 1 places a placeable at the origin, and tag 2 swaps an
 * engine's state for a copy carrying a map. Every other tag turns a w_2 node and a draw scope into
 * a stroke draw result. That stroke path sizes the stroke from node.V and density, gets an outline
 * from node.X, and picks a plain rectangle, rounded rectangle or general path drawing. General
 * paths are rendered into an offscreen bitmap whose bitmap, canvas, draw scope and mask path
 * persist in node.U between calls.
 */
package com.belrozo.videobox.provider.deeplink2

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.p1_2

import d0.m_2

import f4.h_2
import f4.r_2

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

import r2.i_2

import t2.j_2

import u2.d0_2
import u2.i1_2
import u2.j1_2
import u2.l0_2
import u2.v0_2
import u2.x1_2
import u2.x_2

import us.zoom.proguard.ppb
import us.zoom.proguard.vw5
import us.zoom.zclips.ui.widgets.k_2

import x0.p_2
import x0.q_2
import x0.s_2
import x0.t_2
import x0.u_2
import x0.w_2

// Several merged single-argument lambdas; the tag selects which body runs.
class BorderPainterFunction(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {
    /**
     * The casts fix each tag's expected types, so a mismatched target or value throws
     * ClassCastException; tags above 2 all reach the else branch.
     */
    override fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> return NavigationServiceProcessorV2.a(target as vw5, value as String)
            1 -> {
                val placeable = target as p1_2
                // The placeable is placed at offset 0, 0.
                p1_2.a_2.s(value as p1_2.a_2, placeable, 0, 0)
                return Unit
            }
            2 -> {
                val engine = target as org.readium.r2.navigator.media3.tts.android.d_2
                val map = value as Map<*, *>
                val current = engine.b.a
                // Reads the current state, builds a copy through c_2.b with the map in the fifth
                // argument, and assigns what engine.b returns back to engine.b.
                engine.b = engine.b(org.readium.r2.navigator.media3.tts.android.c_2.b(current, null, null, null, map, 7))
                return Unit
            }
            else -> {
                val node = target as w_2
                val drawScope = value as r2.e_2
                val borderWidth = node.V
                val result: i_2
                // The stroke is drawn only when the density-scaled node.V is non-negative and
                // j_2.c of the scope size is positive; otherwise the else at the bottom runs.
                if (drawScope.density * borderWidth >= 0.0f && j_2.c(drawScope.p.c()) > 0.0f) {
                    // Example: density 2.75 and node.V 2 give ceil(5.5) = 6 pixels; when
                    // h_2.a(node.V, 0) holds, the width is fixed at 1.
                    val widthPx = if (h_2.a(node.V, 0.0f)) {
                        1.0f
                    } else {
                        ceil(drawScope.density * node.V)
                    }
                    val minDimension = j_2.c(drawScope.p.c())
                    // Caps the stroke at half of j_2.c, rounded up: width 6 with j_2.c 9 gives
                    // min(6, ceil(4.5)) = 5.
                    val strokeWidth = min(widthPx, ceil(minDimension / 2.0f))
                    val halfStroke = strokeWidth / 2.0f
                    // Two floats packed into one long: the first in the high bits, the second in the low bits.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Width comes from the high 32 bits of the size and height from the low bits;
                    // a 100 by 40 size with stroke 5 gives 95 by 35.
                    val insetWidth = Float.fromBits((drawScope.p.c() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((drawScope.p.c() and 0xffffffffL).toInt()) - strokeWidth
                    val strokeSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2.0f
                    // With stroke 5 and j_2.c 9, 10 > 9, so the shape is filled instead of
                    // stroked; with j_2.c 10 it stays a stroke.
                    val fillArea = doubleStroke > j_2.c(drawScope.p.c())
                    val outline = node.X.a(drawScope.p.c(), drawScope.p.layoutDirection, drawScope)
                    if (outline is androidx.compose.ui.graphics.d_2.a_2) {
                        val brush = node.W
                        val path = outline.a
                        if (fillArea) {
                            // When filling, the outline path is drawn through k_2 with no
                            // offscreen layer.
                            result = drawScope.b(k_2(1, outline, brush))
                        } else {
                            val config: Int
                            val colorFilter: l0_2?
                            if (brush is x1_2) {
                                val tint = v0_2.c(1.0f, brush.a)
                                colorFilter = l0_2(tint, 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val bounds = path.getBounds()
                            // The cache is created once per node and reused on later draws.
                            if (node.U == null) {
                                node.U = p_2(0)
                            }
                            val cache = node.U!!
                            var maskPath: androidx.compose.ui.graphics.a_2? = cache.d
                            if (maskPath == null) {
                                maskPath = androidx.compose.ui.graphics.b_2.a()
                                cache.d = maskPath
                            }
                            // Reset clears the previous draw's contents before the bounds
                            // rectangle is added and combined with the outline using operation 0.
                            maskPath.reset()
                            Path.h(maskPath, bounds)
                            maskPath.t(maskPath, path, 0)
                            // The ref carries the finished bitmap into the u_2 draw lambda.
                            val ref = Ref.ObjectRef<d0_2>()
                            val right = bounds.c
                            val top = bounds.b
                            val left = bounds.a
                            val layerWidth = ceil(right - left).toInt()
                            // Example: bounds from 0.5 to 100.2 horizontally give a width of
                            // ceil(99.7) = 100, stored in the high bits with the height in the low
                            // bits.
                            val layerSizeBits = (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL) or (layerWidth.toLong() shl 32)
                            val layerCache = node.U!!
                            val cachedBitmap: d0_2? = layerCache.a
                            val cachedCanvas: x_2? = layerCache.b
                            val currentConfig = if (cachedBitmap != null) i1_2(cachedBitmap.a()) else null
                            val configMatches: Boolean
                            // A missing cached bitmap leaves configMatches false; a cached config
                            // of 0 matches any request; any other cached config must equal the
                            // requested one.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val existingConfig = if (cachedBitmap != null) i1_2(cachedBitmap.a()) else null
                                configMatches = !(existingConfig == null || config != existingConfig.a)
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached bitmap only when it is large enough and of a compatible config.
                            val layerBitmap: d0_2
                            val layerCanvas: x_2
                            // Compares the rounded-up bounds size against the cached
                            // bitmap.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !((layerSizeBits shr 32).toInt() > cachedBitmap.a.width) &&
                                !((layerSizeBits and 0xffffffffL).toInt() > cachedBitmap.a.height) &&
                                configMatches
                            ) {
                                // A cached bitmap larger than needed is kept as it is rather than
                                // reallocated.
                                layerBitmap = cachedBitmap
                                layerCanvas = cachedCanvas
                            } else {
                                // The new bitmap and its canvas replace the cached pair, so the
                                // next draw can reuse them.
                                layerBitmap = j1_2.a((layerSizeBits shr 32).toInt(), (layerSizeBits and 0xffffffffL).toInt(), config)
                                layerCache.a = layerBitmap
                                layerCanvas = m_2.a(layerBitmap)
                                layerCache.b = layerCanvas
                            }
                            var layerDrawScope: w2.a_2? = layerCache.c
                            if (layerDrawScope == null) {
                                layerDrawScope = w2.a_2()
                                layerCache.c = layerDrawScope
                            }
                            val drawContext = layerDrawScope.B
                            val drawParams = layerDrawScope.p
                            val layerSize = r_2.b(layerSizeBits)
                            val layerScope: w2.e_2 = layerDrawScope
                            val layoutDirection = drawScope.p.layoutDirection
                            // The shared layer scope's density, direction, canvas and size are
                            // saved, pointed at this layer, and put back after drawing.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = drawScope
                            drawParams.b = layoutDirection
                            drawParams.c = layerCanvas
                            drawParams.d = layerSize
                            // Paired with layerCanvas.k() once drawing ends.
                            layerCanvas.l()
                            // Draws v0_2.b across the whole layer from offset 0 before the
                            // outline; this runs every time because the bitmap may come from the
                            // cache.
                            w2.e_2.J0(layerScope, v0_2.b, 0L, layerSize, 0.0f, null, 58)
                            val translateX = -left
                            val translateY = -top
                            // Shifts drawing so the bounds' corner lands at the layer origin, for
                            // example left 12 and top 8 shift by -12, -8; the finally block undoes
                            // the shift.
                            drawContext.a.f(translateX, translateY)
                            try {
                                // The outline is stroked at twice the computed stroke width.
                                w2.e_2.R(layerScope, outline.a, brush, 0.0f, w2.i_2(0, 0, doubleStroke, 0.0f, 30), 52)
                                // Example: a 100-pixel-wide layer gives a scale of 101 / 100 =
                                // 1.01.
                                val scaleX = (Float.fromBits((layerScope.c() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((layerScope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((layerScope.c() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((layerScope.c() and 0xffffffffL).toInt())
                                val center = layerScope.j1()
                                val savedSize = drawContext.d()
                                drawContext.a().l()
                                try {
                                    // The mask path is drawn scaled about the layer center by
                                    // these factors, with the canvas state and size restored in
                                    // the finally block.
                                    drawContext.a.e(center, scaleX, scaleY)
                                    w2.e_2.R(layerScope, maskPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.a().k()
                                    drawContext.h(savedSize)
                                }
                            } finally {
                                drawContext.a.f(-translateX, -translateY)
                            }
                            layerCanvas.k()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            layerBitmap.b()
                            ref.element = layerBitmap
                            // The draw lambda receives the bounds, the bitmap ref, the packed
                            // layer size and the optional color filter.
                            result = drawScope.b(u_2(bounds, ref, layerSizeBits, colorFilter))
                        }
                    } else if (outline is androidx.compose.ui.graphics.d_2.c_2) {
                        val brush = node.W
                        val roundRect = outline.a
                        // When t2.i_2.c accepts the rounded rectangle, t_2 draws it directly with
                        // the single radius roundRect.e and no mask path.
                        if (t2.i_2.c(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = w2.i_2(0, 0, strokeWidth, 0.0f, 30)
                            result = drawScope.b(t_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, strokeSize, stroke))
                        } else {
                            if (node.U == null) {
                                node.U = p_2(0)
                            }
                            val cache = node.U!!
                            var maskPath: androidx.compose.ui.graphics.a_2? = cache.d
                            if (maskPath == null) {
                                maskPath = androidx.compose.ui.graphics.b_2.a()
                                cache.d = maskPath
                            }
                            maskPath.reset()
                            Path.r(maskPath, roundRect)
                            // When stroking, an inner rounded rectangle is cut out that is inset
                            // by strokeWidth on every side, with each corner radius passed through
                            // s_2.c.
                            if (!fillArea) {
                                // This inner path is built fresh on each call and is not cached.
                                val insetPath = androidx.compose.ui.graphics.b_2.a()
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                val innerTopLeft = s_2.c(strokeWidth, roundRect.e)
                                val innerTopRight = s_2.c(strokeWidth, roundRect.f)
                                val innerBottomLeft = s_2.c(strokeWidth, roundRect.h_4)
                                val innerBottomRight = s_2.c(strokeWidth, roundRect.g)
                                Path.r(insetPath, t2.h_2(strokeWidth, strokeWidth, innerRight, innerBottom, innerTopLeft, innerTopRight, innerBottomRight, innerBottomLeft))
                                maskPath.t(maskPath, insetPath, 0)
                            }
                            result = drawScope.b(ppb(1, maskPath, brush))
                        }
                    } else {
                        if (outline !is androidx.compose.ui.graphics.d_2.b_2) {
                            // Any other outline type throws here.
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = node.W
                        // Filling covers the whole size from the origin; stroking uses the inset
                        // rectangle, for example top-left 2.5, 2.5 and size 95 by 35 for a 100 by
                        // 40 area with stroke 5.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) drawScope.p.c() else strokeSize
                        val style: w2.f_2 = if (fillArea) w2.h_2.a else w2.i_2(0, 0, strokeWidth, 0.0f, 30)
                        result = drawScope.b(q_2(brush, rectTopLeft, rectSize, style))
                    }
                } else {
                    // When the size check fails, the result is drawScope.b with an x0.r_2 that
                    // takes nothing from the node.
                    result = drawScope.b(x0.r_2())
                }
                return result
            }
        }
    }
}
