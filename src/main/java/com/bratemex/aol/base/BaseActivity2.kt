/*
 * Gives every screen the same setup. attachBaseContext applies the saved language first. The final
 * onCreate then creates a fullscreen progress dialog, binds the layout from getLayoutId and
 * fetches the view model of getViewModelClass. It then calls setupBinding, setupViewModel and init
 * in that fixed order. Subclasses also get helpers for navigation, a blocking loader and a
 * connectivity check, and onResume reports screens to analytics.
 */
package com.bratemex.aol.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.ui.dashboard.DashboardActivity
import app.databinding.LoaderBinding
import app.launcher.OnOptionSelectedListener
import com.bratemex.aol.utils.ToastUtils
import java.util.Locale

abstract class BaseActivity2<B : ViewDataBinding, V : ViewModel> : AppCompatActivity(),
    OnOptionSelectedListener {

    /**
     * Non-null only between onCreate and onDestroy, which sets it back to null.
     */
    private var binding: B? = null

    private var viewModel: V? = null

    /**
     * Assigned at the start of onCreate, so calling showProgressDialog or hideProgressDialog
     * before then throws because the property is not yet initialised.
     */
    lateinit var progressDialog: Dialog


    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<V>

    abstract fun init()

    abstract fun setupBinding(binding: B)

    abstract fun setupViewModel(viewModel: V)


    final override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase)
        // A missing key and a stored null both fall back to "en", so the locale is never built
        // from null.
        val savedLanguage = sharedPreferences.getString("language_key", "en") ?: "en"
        val locale = Locale(savedLanguage)
        Locale.setDefault(locale)
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    fun <C : android.app.Activity> navigateToDashboard(targetActivityClass: Class<C>) {
        val intent = Intent(this, DashboardActivity::class.java)
        // Clearing the task leaves the dashboard as the only screen, so Back from it does not
        // return to earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun startActivityWithBundle(bundle: Bundle, activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        intent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
        startActivity(intent)
    }

    fun showProgressDialog() {
        val dialogBinding: LoaderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.progress_dialog, null, false
            )
        progressDialog.setContentView(dialogBinding.root)
        // Back presses do not dismiss it, so the caller must call hideProgressDialog when the work
        // ends.
        progressDialog.setCancelable(false)

        progressDialog.getWindow()!!
            .setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
        progressDialog.show()
    }

    /** A view model's answer (onSelect) is shown as a toast of its type. */
    override fun onSelect(position: Int, title: String?) {
        ToastUtils.showCustomToast(this, title, position)
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network at all.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the hooks run, so init and the setup methods can already show it.
        progressDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        val factory = defaultViewModelProviderFactory
        val viewModelClass: Class<V> = getViewModelClass()
        // Because it uses the activity's store, a recreated activity, e.g. after rotation, gets
        // back the same view model instance for this class.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get(viewModelClass)
        binding!!.executePendingBindings()
        setupBinding(binding!!)
        setupViewModel(viewModel!!)
        init()
    }

    override fun onDestroy() {
        // Dismissed before the activity is torn down, so the dialog's window is not left attached
        // to a destroyed activity.
        hideProgressDialog()
        super.onDestroy()
        binding = null
        viewModel = null
        System.gc()
    }


    override fun onResume() {
        super.onResume()

        val currentClassName = this.javaClass.simpleName
        // Matching uses only the simple class name, so these three screens are never tracked here,
        // whatever their package.
        when (currentClassName) {
            "DashboardActivity" -> {
            }

            "ProfileActivity" -> {
            }

            "SubscriptionActivity" -> {
            }

            else -> {
                // Screens other than the three above are reported to analytics
                AnalyticsLogger.trackScreenView(
                    this::class.java.simpleName,
                    this::class.java.simpleName
                )
            }
        }

    }
}
