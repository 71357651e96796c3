/*
 * Pairs a content layout type with a mutable count of visible items.
 */
package com.bratemex.aol.model

import com.bratemex.aol.utils.ContentLayoutType

data class Layout(val type: ContentLayoutType, var itemVisibleCount: Int)
