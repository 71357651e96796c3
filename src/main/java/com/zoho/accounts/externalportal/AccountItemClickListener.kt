package com.zoho.accounts.externalportal

import android.view.View

import com.zoho.accounts.externalportal.database.User

/**
 * A row's tap: the row's user goes to the adapter's listener.
 */
class AccountItemClickListener(val adapter: AccountsDialogListAdapter, val user: User) : View.OnClickListener {

	override fun onClick(v: View) {

		// Without a clickListener on the adapter the click does nothing.
		adapter.clickListener?.onItemClick(user)
	}
}
