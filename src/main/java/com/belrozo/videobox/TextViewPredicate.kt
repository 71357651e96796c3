/*
 * Filter function that returns true only for TextView instances.
 */
package com.belrozo.videobox

import android.widget.TextView

internal object TextViewPredicate : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean = it is TextView
}
