/*
 * Sends the tap to the sheet's launchSignIn, which opens login and dismisses the sheet.
 */
package com.zoho.accounts.externalportal

import android.view.View

class SignInOtherAccountClickListener(val dialog: AccountChooserBottomSheetDialog) : View.OnClickListener {

	override fun onClick(v: View) {
		dialog.launchSignIn()
	}

}
