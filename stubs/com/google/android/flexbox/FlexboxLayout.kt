package com.google.android.flexbox

import android.content.Context
import android.util.AttributeSet

/**
 * Stand-in for Google's flexbox layout (the library is not served by the registry): its children
 * in rows that wrap at the layout's width, as Material's flow layout lays them out (a card's
 * option chips).
 */
class FlexboxLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.internal.FlowLayout(context, attrs)
