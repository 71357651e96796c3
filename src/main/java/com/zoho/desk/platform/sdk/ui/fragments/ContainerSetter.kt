/*
 * Stores the given ViewGroup as the action sheet screen's container.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import android.view.ViewGroup

class ContainerSetter(val itemScreen: ActionSheetScreenFragment) : (ViewGroup) -> Unit {
    override fun invoke(container: ViewGroup) {
        itemScreen.container = container
    }
}
