package com.belrozo.videobox.login.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Stand-in for the sign-in page's panel base (not in this tree): a panel sets up its views when first shown. */
abstract class AbstractLoginPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    abstract fun initViews()
}
