package com.zoho.accounts.externalportal

import android.view.View

import com.zoho.accounts.externalportal.database.User

/**
 * The user argument is not kept.
 */
class AccountItemClickListener(val adapter: AccountsDialogListAdapter, user: User) : View.OnClickListener {

	override fun onClick(v: View) {

		// Without a clickListener on the adapter the click does nothing.
		if (adapter.clickListener != null) {

			// With a listener set, this path ends in a NullPointerException
			throw NullPointerException()

		}
	}
}
