package com.belrozo.videobox.fragment.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import us.zoom.module.api.sign.model.UserAccount

/**
 * Stand-in for the account switcher's list adapter (in no file): one row per saved account, showing its
 * user id. In sign-out mode a tap selects or clears the account and hands the selected ones on; else a
 * tap hands the account to switch to on, to be switched on this page when it is the switch page, or
 * returned to the opening screen from the history page.
 */
class SwitchAccountListAdapter(
    private val activity: Activity?,
    private val pageType: SwitchAccountPageType,
) : RecyclerView.Adapter<SwitchAccountListAdapter.AccountViewHolder>() {

    enum class SwitchAccountPageType { SwitchAccount, Signout, History }

    fun interface OnSelectAccountListener {
        fun onAccountsSelected(selected: ArrayList<UserAccount>)
    }

    fun interface OnSwitchAccountListener {
        fun onSwitchAccount(isCurrentUI: Boolean, uid: String?, snsType: Int, url: String?)
    }

    class AccountViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)

    private var accounts: List<UserAccount> = emptyList()
    private var signOutMode = false
    private var selectListener: OnSelectAccountListener? = null
    private var switchListener: OnSwitchAccountListener? = null

    fun setOnSelectAccountListener(listener: OnSelectAccountListener?) {
        selectListener = listener
    }

    fun setOnSwitchAccountListener(listener: OnSwitchAccountListener?) {
        switchListener = listener
    }

    fun setAccounts(list: List<UserAccount>) {
        accounts = list
        notifyDataSetChanged()
    }

    fun setSignOutMode(signOut: Boolean) {
        signOutMode = signOut
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = CheckedTextView(activity ?: parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = accounts[position]
        holder.textView.text = account.zoomUid
        holder.textView.isChecked = signOutMode && account.isSelected
        holder.textView.setOnClickListener {
            if (signOutMode) {
                account.isSelected = !account.isSelected
                notifyItemChanged(holder.bindingAdapterPosition)
                selectListener?.onAccountsSelected(ArrayList(accounts.filter { it.isSelected }))
            } else {
                switchListener?.onSwitchAccount(
                    pageType == SwitchAccountPageType.SwitchAccount, account.zoomUid, account.snsType, account.url,
                )
            }
        }
    }
}
