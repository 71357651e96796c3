/*
 * Forwards a received string to the screen's handleString.
 */
package com.zoho.desk.platform.sdk.ui.fragments

class ScreenStringHandler(val screen: PlatformFragment) :
    (String) -> Unit {
    override fun invoke(text: String) = screen.handleString(text)
}
