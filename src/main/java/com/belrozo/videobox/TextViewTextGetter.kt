/*
 * Maps a TextView to its current text for joining into descriptions.
 */
package com.belrozo.videobox

import android.widget.TextView

internal object TextViewTextGetter : Function1<TextView, CharSequence> {
    override fun invoke(it: TextView): CharSequence = it.text
}
