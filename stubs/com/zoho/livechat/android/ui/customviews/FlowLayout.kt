package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.util.AttributeSet

/**
 * Stand-in for the live-chat SDK's flow layout (the SDK's core is not in this tree): its children
 * in rows that wrap at the layout's width, as Material's flow layout lays them out (the chips of a
 * dropdown's picked options).
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.google.android.material.internal.FlowLayout(context, attrs)
