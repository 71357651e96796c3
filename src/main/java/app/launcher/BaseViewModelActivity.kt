/*
 * Abstract Compose activity that looks up a ViewModel of the class the subclass names, shows the
 * subclass's Content, then passes the view model to bindViewModel. Before that, attachBaseContext
 * swaps in a context whose locale comes from the "language_key" preference. onCreate creates the
 * progress dialog, so showProgress and dismissProgress do nothing until it has run. The other
 * helpers start activities, with or without clearing the task, and ObserverAdapter lets a
 * LaunchStateHandler serve as an Observer<Boolean>.
 */
package app.launcher

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity
import java.util.Locale
import kotlin.jvm.internal.FunctionAdapter

abstract class BaseViewModelActivity<V : ViewModel> : ComponentActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so it is null outside that span.
     */
    private var viewModel: V? = null

    abstract fun getViewModelClass(): Class<V>

    @Composable
    abstract fun Content(modifier: Modifier)

    var progressDialog: Dialog? = null

    fun showProgress() {
        // Inflates a new progress_dialog view on each call and sets it as the dialog's content, so
        // repeated calls replace the view rather than stack it.
        progressDialog?.apply {
            val customView = LayoutInflater.from(this@BaseViewModelActivity)
                .inflate(R.layout.progress_dialog, null, false)
            setContentView(customView)
            setCancelable(false)

            window?.setBackgroundDrawable(
                ColorDrawable(getColor(android.R.color.transparent))
            )
            show()
        }
    }

    fun dismissProgress() {
        progressDialog?.let {
            // Dismisses only a dialog that is showing; a null or hidden dialog is left alone.
            if (it.isShowing) it else null
        }?.dismiss()
    }

    fun <C : Activity> startActivityNewTask(c: Class<C>) {
        val intent = Intent(this, c).apply {
            // NEW_TASK with CLEAR_TASK discards the task's existing activities, so the target
            // starts as the only activity in its task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    fun restartWithBundle(bundle: Bundle, activity: Class<*>) {
        val intent = Intent(this, activity)
        intent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
        startActivity(intent)
        // finishAffinity closes this activity and those below it with the same affinity, so the
        // new activity is not stacked on top of them.
        finishAffinity()
    }

    fun <C : Activity> restartActivity(c: Class<C>) {
        val intent = Intent(this, c)
        startActivity(intent)
        finishAffinity()
    }

    final override fun attachBaseContext(newBase: Context) {
        // Get saved language or default to English
        val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase)
        // Both a missing key and a stored null fall back to "en".
        val savedLanguage = sharedPrefs.getString("language_key", "en") ?: "en"

        // Create the Locale
        val locale = Locale(savedLanguage)
        // Setting the default locale changes it for the whole process, not only for this activity.
        Locale.setDefault(locale)

        // Update Configuration
        val config = android.content.res.Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        val context = newBase.createConfigurationContext(config)

        super.attachBaseContext(context)
    }

    fun openLanguageSettings(from: String) {
        val intent = Intent(this, AppLanguageActivity::class.java)
        intent.putExtra("STRING_EXTRA", from)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        val store = viewModelStore
        val factory = defaultViewModelProviderFactory
        val creationExtras = defaultViewModelCreationExtras
        val provider = ViewModelFactories.createViewModelProvider(
            creationExtras,
            "defaultCreationExtras",
            store,
            factory,
            creationExtras
        )
        val modelClass = getViewModelClass().kotlin
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key the default ViewModelProvider lookup uses
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java) as V
        // Content is set before bindViewModel runs, so the subclass binds after the UI is in
        // place.
        setContent {
            Content(Modifier)
        }

        bindViewModel(viewModel!!)
    }

    final override fun onDestroy() {
        super.onDestroy()
        viewModel = null
        System.gc()
    }

    abstract fun bindViewModel(viewModel: V)

    final override fun onResume() {
        super.onResume()
        // The simple class name is sent as both arguments, e.g. a subclass named MainActivity logs
        // MainActivity twice.
        val simpleName = this::class.java.simpleName
        AnalyticsLogger.trackScreenView(simpleName, simpleName)
    }

    class ObserverAdapter(
        val handler: LaunchStateHandler
    ) : Observer<Boolean>, FunctionAdapter {

        override fun onChanged(value: Boolean) {
            handler(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return handler
        }

        /**
         * Equality and hashCode go through the wrapped handler, so two adapters around the same
         * LaunchStateHandler are equal; LaunchStateHandler does not override equals, so this means
         * the same instance.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
