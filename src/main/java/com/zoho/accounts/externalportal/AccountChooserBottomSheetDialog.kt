/*
 * Bottom sheet that lists the accounts stored in the local user table and falls back to the SDK
 * login page when that table is empty or can't be read. onViewCreated finds the views, binds the
 * list to an adapter, loads the users and wires the footer clicks to small listener classes, which
 * reach back into this fragment's public fields. launchSignIn turns the saved login_params
 * preference into a map, opens the login page and dismisses the sheet. onPause also dismisses the
 * sheet, so it never outlives its screen.
 */
package com.zoho.accounts.externalportal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.accounts.externalportal.database.User
import com.zoho.accounts.externalportal.prefutil.NewSharedPref

class AccountChooserBottomSheetDialog : BottomSheetDialogFragment() {

	var accountsAdapter: AccountsDialogListAdapter? = null
	var users: ArrayList<User>? = null
	var progressBar: ProgressBar? = null

	/**
	 * Both layouts are toggled by the cancel handler and by ChooserVisibilityClickListener, one
	 * made visible and the other gone.
	 */
	var accountListLayout: RelativeLayout? = null
	var removeAccountLayout: RelativeLayout? = null



	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle has to run here, before the dialog is built, or the bottom-sheet theme isn't
		// applied.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.account_chooser_bottom_sheet_dialog, container, false)

	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
	}

	override fun onPause() {
		super.onPause()
		// The allowing-state-loss variant avoids the exception a plain dismiss throws once the
		// fragment's state has been saved.
		this.dismissAllowingStateLoss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		progressBar = view.findViewById(R.id.pbProgress)
		IAMClientSDK.getInstance(requireActivity())
		IAMClientSDK.getInstance(activity)

		accountListLayout = view.findViewById(R.id.account_list_layout)
		removeAccountLayout = view.findViewById(R.id.remove_account_layout)

		users = ArrayList()
		accountsAdapter = AccountsDialogListAdapter(users, object : AccountsDialogListAdapter.OnAccountClickedListener {
			override fun onItemClick(user: User) {}
		}, context)
		val rvAccountsList: RecyclerView = view.findViewById<RecyclerView>(R.id.rvAccountsList)!!
		rvAccountsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		rvAccountsList.adapter = accountsAdapter



		try{
			progressBar!!.visibility = View.VISIBLE
			users?.clear()
			DBHelper.getInstance(activity)
			users?.addAll(DBHelper.database.userDao().getAll())
			// An empty table goes to login, and launchSignIn dismisses the sheet, but the lines
			// below still run.
			if(users!!.isEmpty()){
				launchSignIn()
			}
			accountsAdapter!!.notifyDataSetChanged()
			progressBar!!.visibility = View.GONE
		}catch (e: Exception){
			// Any failure in the read or the refresh also hides the spinner and falls back to
			// login.
			progressBar!!.visibility = View.GONE
			launchSignIn()
		}

		val signInOtherAccountLinearLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_sign_in_other_account)!!
		val setAccountLayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rl_back_icon)!!
		val cancelActionTextView: TextView = view.findViewById<TextView>(R.id.cancel_action)!!
		// Shows the account list and hides the remove-account layout (ChooserVisibilityClickListener's
		// DEFAULT_INDEX branch; the class waits for its other branch's meeting-SDK class).
		cancelActionTextView.setOnClickListener {
			accountListLayout!!.visibility = View.VISIBLE
			removeAccountLayout!!.visibility = View.GONE
		}
		signInOtherAccountLinearLayout.setOnClickListener(SignInOtherAccountClickListener(this))
		setAccountLayout.setOnClickListener(HideLayoutClickListener(setAccountLayout, this))
	}

	fun launchSignIn(){
		val sdk = IAMClientSDK.getInstance(activity)
		val loginParams = NewSharedPref(requireContext()).getPrefString("login_params")
		// Stored login params look like "key1=value1&key2=value2"
		val params = HashMap<String, String>()
		if (loginParams != null && loginParams.trim().isNotEmpty()) {
			// Example: "a=1&b=&&c=2=3&" keeps only a=1. The value of "b=" is dropped as empty by
			// dropLastWhile, the empty pair and "c=2=3" fail the size check, and the trailing
			// empty piece is dropped.
			val pairs = loginParams.split("&".toRegex()).dropLastWhile { it.isEmpty() }
			for (pair in pairs) {
				val keyValue = pair.split("=".toRegex()).dropLastWhile { it.isEmpty() }
				if (keyValue.size == 2) {
					params[keyValue[0]] = keyValue[1]
				}
			}
		}
		sdk.launchLoginPageWithDefaults(activity, null, ContextCompat.getColor(requireContext(), R.color.cp_login_default_tab_color), params)
		// Any exception from dismissing is ignored, so the login page already opened stands either
		// way.
		try{
			this.dismissAllowingStateLoss()
		}catch (ex: Exception){}

	}

	companion object {
		const val DEFAULT_INDEX = 0
	}
}
