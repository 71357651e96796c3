// Stands in for the support-desk SDK's radio button of the chat's choice cards (missing): a
// Material radio button.
package widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.radiobutton.MaterialRadioButton

class ChatRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialRadioButton(context, attrs)
