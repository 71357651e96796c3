/*
 * Returns the skip or submit button for a layout, reusing an existing child tagged with layout.id
 * or inflating and inserting a new one, so repeated binds on the same parent do not add
 * duplicates. Both methods use layout.id as the tag.
 */
package com.zoho.desk.conversation.chat.holder.view

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.gc.gc_base.ZDThemeUtil

internal object ButtonViewFactory {
    @JvmStatic
    internal fun getOrCreateSkipButton(layoutInflater: LayoutInflater, layout: Layout, parent: LinearLayout): MaterialButton {
        // findViewWithTag searches the parent and all its descendants, not only direct children.
        val button = parent.findViewWithTag<MaterialButton>(layout.id)
        return if (button == null) {
            val skipButton = layoutInflater.inflate(R.layout.zd_skip_button, parent, false) as MaterialButton
            skipButton.tag = layout.id
            // With exactly one existing child, the skip button goes after it, so [submit] becomes
            // [submit, skip]. With zero children or two or more, it is inserted at the front.
            if(parent.childCount == 1) {
                parent.addView(skipButton, 1)
            } else {
                parent.addView(skipButton, 0)
            }
            skipButton
        } else {
            button
        }
    }

    @JvmStatic
    internal fun getOrCreateSubmitButton(layoutInflater: LayoutInflater, layout: Layout, parent: LinearLayout): Button {
        val button = parent.findViewWithTag<Button>(layout.id)
        return if (button == null) {
            val submitButton = layoutInflater.inflate(R.layout.zd_submit_button, parent, false) as Button
            // Enabled and clickable are set explicitly so a fresh button starts active whatever
            // the inflated XML says.
            submitButton.isEnabled = true
            submitButton.isClickable = true
            submitButton.tag = layout.id
            // The background uses the form-field border color and the text uses the hint color.
            submitButton.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER))
            submitButton.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
            // The submit button is always inserted first in the parent.
            parent.addView(submitButton, 0)
            submitButton
        } else {
            button
        }
    }
}
