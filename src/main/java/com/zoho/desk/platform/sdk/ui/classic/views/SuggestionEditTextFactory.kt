/*
 * Builds a SuggestionEditText for a ZPItem: it sizes the view, tags it with the item key, clears
 * its background, disables it when the item's text style is not editable, maps the item's input
 * type, and binds the component listener as the last step before returning it.
 */
package com.zoho.desk.platform.sdk.ui.classic.views

import android.content.Context
import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.ui.classic.ComponentListener
import com.zoho.desk.platform.sdk.ui.classic.ComponentListenerBinder
import com.zoho.desk.platform.sdk.ui.classic.autocomplete.SuggestionEditText
import com.zoho.desk.platform.sdk.ui.classic.createPaddedLayoutParams
import com.zoho.desk.platform.sdk.ui.viewmodel.ViewModelNavigationHandler

fun createSuggestionEditText(
    context: Context,
    navigationHandler: ViewModelNavigationHandler,
    item: ZPlatformUIProto.ZPItem,
    componentListener: ComponentListener
): SuggestionEditText {

    val editText = SuggestionEditText(context, navigationHandler, item, componentListener)
    editText.layoutParams = createPaddedLayoutParams(editText, item.itemSizeAttribute, null)
    editText.tag = item.key

    editText.setBackgroundResource(android.R.color.transparent)

    // Only the non-editable case changes the view; an editable item leaves isEnabled as the view
    // already had it.
    if (!item.style.textStyle.isEditable) {
        editText.isEnabled = false
    }

    val inputType = InputTypeMapper.toInputType(item.input.inputType)
    editText.inputType = inputType

    ComponentListenerBinder.bind(editText, componentListener)
    return editText
}
