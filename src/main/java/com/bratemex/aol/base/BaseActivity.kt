package com.bratemex.aol.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.launcher.OnOptionSelectedListener
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.utils.ToastUtils

/**
 * Base of screens that keep their own binding and ViewModel fields: the content view and the
 * ViewModel are made here and handed to the subclass before init runs. A ViewModel's answer
 * (onSelect) is shown as a toast of its type.
 */
abstract class BaseActivity<B : ViewDataBinding, V : ViewModel> : AppCompatActivity(),
    OnOptionSelectedListener {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<V>

    abstract fun init()

    abstract fun setupBinding(binding: B)

    abstract fun setupViewModel(viewModel: V)

    private val progressDialog by lazy { Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }

    /** Shows the full-screen progress layout; the back key cannot cancel it. */
    fun showProgressDialog() {
        progressDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.progress_dialog, null, false))
        progressDialog.setCancelable(false)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.show()
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    fun isNetworkConnected(): Boolean {
        val activeNetworkInfo = (getSystemService(CONNECTIVITY_SERVICE) as android.net.ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /** Opens the dashboard as the root of a new task. */
    fun <C : Activity> navigateToDashboard(targetActivityClass: Class<C>) {
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun startActivityWithBundle(bundle: Bundle, activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        // The started activity reads its bundle under "DEFAULT_ACTIVITY_BUNDLE".
        intent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
        startActivity(intent)
    }

    override fun onSelect(position: Int, title: String?) {
        ToastUtils.showCustomToast(this, title, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: B = DataBindingUtil.setContentView(this, getLayoutId())
        binding.executePendingBindings()
        // The hooks run in the order binding, ViewModel, init.
        setupBinding(binding)
        setupViewModel(ViewModelProvider(this)[getViewModelClass()])
        init()
    }

    override fun onDestroy() {
        hideProgressDialog()
        super.onDestroy()
    }
}
