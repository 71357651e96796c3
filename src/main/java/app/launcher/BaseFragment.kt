/*
 * Base for data-binding fragments whose ViewModel is shared at activity scope. The final overrides
 * run in order: onAttach records the language, host and listener, and onCreate hands the ViewModel
 * to setViewModel. onCreateView builds the progress dialog and hands the inflated binding to
 * setBinding, and onViewCreated then calls onViewReady. The toolbar helpers wire the up button to
 * NavigateUpClickListener or ToolbarBackClickListener. onError and onBackPressed2 close the dialog
 * created in onCreateView.
 */
package app.launcher

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.ui.dashboard.DashboardActivity
import app.databinding.LoaderBinding
import java.util.Locale

/** @noinspection deprecation*/
abstract class BaseFragment<B : ViewDataBinding, V : ViewModel> : Fragment() {

    abstract fun setBinding(b: B)

    abstract fun getScreenName(): String

    /**
     * Null before attach, after onDetach, and whenever the attaching context is not an
     * AppCompatActivity.
     */
    var host: AppCompatActivity? = null
    var listener: OnFragmentInteractionListener? = null
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<out V>

    /**
     * Created in onCreateView, so until then dismissProgressDialog finds null and does nothing.
     */
    var progressDialog: Dialog? = null

    abstract fun setViewModel(viewModel: V)

    abstract fun onViewReady()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // The activity's store, not the fragment's, so fragments of one activity that ask for the
        // same class get the same ViewModel instance, and it outlives this fragment.
        val store = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        val extras = ViewModelExtras.createExtras(activity, store, "store", factory, "factory")
        val viewModelProvider = ViewModelFactories.createViewModelProvider(extras, "defaultCreationExtras", store, factory, extras)
        val kClass = getViewModelClass().kotlin
        // Keyed by qualified class name; local and anonymous classes have none and throw.
        val name = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        @Suppress("UNCHECKED_CAST")
        val viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", kClass.java) as V
        setViewModel(viewModel)
        setHasOptionsMenu(true)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        progressDialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        listener?.let { getScreenName() }

        // The root is not attached here because the fragment manager adds it.
        val binding = DataBindingUtil.inflate<B>(
            inflater, getLayoutId(), container, false
        )

        setBinding(binding)
        return binding?.root
    }

    fun setupToolbar(
        toolbar: Toolbar, toolbarTitle: TextView, title: String?,
        destination: String?
    ) {
        val hostActivity = host
        if (hostActivity != null) {
            host!!.setSupportActionBar(toolbar)
        }
        val actionBar: ActionBar? = hostActivity?.getSupportActionBar()
        if (actionBar != null) {
            // Capitalize the first letter of each word of the title
            toolbarTitle.text = title?.split(" ")?.joinToString(" ") {
                // For example "my account" becomes "My Account". Splitting on single spaces keeps
                // empty words, so double spaces survive, and a null title sets the text to null.
                it.replaceFirstChar { c -> c.uppercase(Locale.ROOT) } }
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        if (hostActivity != null) {
            // The navigation listener is only set when a host is present.
            toolbar.setNavigationOnClickListener(NavigateUpClickListener(hostActivity, destination, this))
        }
    }

    fun setupToolbarWithTitle(toolbar: Toolbar, toolbarTextView: TextView, stringId: Int) {
        // Without a host it returns before touching the toolbar; unlike setupToolbar, it sets no
        // navigation click listener.
        val activity: AppCompatActivity = host ?: return
        activity.setSupportActionBar(toolbar)
        val actionBar: ActionBar? = activity.getSupportActionBar()
        if (actionBar != null) {
            toolbarTextView.text = getText(stringId)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    fun setupToolbarForActivity(
        fragment: BaseFragment<*, *>, toolbar: Toolbar,
        toolbarTextView: TextView, stringId: Int, destination: String?
    ) {
        // Uses the given fragment's activity rather than host, and returns if that activity is not
        // an AppCompatActivity.
        val activity = fragment.activity as? AppCompatActivity ?: return
        activity.setSupportActionBar(toolbar)

        val actionBar: ActionBar? = activity.supportActionBar
        if (actionBar != null) {
            toolbarTextView.text = activity.getString(stringId)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        // The listener receives this fragment and calls its openDashboard, so the dashboard is
        // started from this fragment's host.
        toolbar.setNavigationOnClickListener(
            ToolbarBackClickListener(
                destination,
                activity,
                this
            )
        )
    }

    override fun onResume() {
        super.onResume()
        val simpleName = this::class.java.simpleName
        // The reported name is getScreenName unless it equals the host activity's simple class
        // name. For example, a ProfileFragment in MainActivity that returns "MainActivity" is
        // logged as "ProfileFragment". With no host the comparison is against null, so
        // getScreenName is used.
        AnalyticsLogger.trackScreenView(
            simpleName,
            getScreenName().takeIf { it != (host?.let { a -> a::class.java.simpleName }) } ?: simpleName
        )
    }

    /**
     * Final, so the saved language is always applied. An AppCompatActivity host that does not
     * implement OnFragmentInteractionListener throws ClassCastException. Other hosts leave host and
     * listener null.
     */
    final override fun onAttach(conContext: Context) {

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(conContext)
        val languageCode = sharedPref.getString("language_key", "en") ?: "en"
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        // Copied so the incoming context's configuration object is left unchanged.
        val configuration = Configuration(conContext.resources.configuration)
        configuration.setLocale(locale)
        val context2 = conContext.createConfigurationContext(configuration)

        super.onAttach(context2)
        // Checked on conContext, because createConfigurationContext returns a separate Context
        // that is not the activity.
        if (conContext is AppCompatActivity) {
            host = conContext
            listener = if (conContext is OnFragmentInteractionListener) conContext as OnFragmentInteractionListener? else null
            if (listener == null) {
                throw ClassCastException(
                    "$conContext must implement OnFragmentInteractionListener"
                )
            }
        }
    }

    /**
     * Declares no methods, so a host only has to implement it to pass the check in onAttach.
     */
    interface OnFragmentInteractionListener

    override fun onDetach() {
        super.onDetach()
        host = null
        listener = null
        System.gc()
    }

    fun isNetworkConnected(): Boolean {
        // Gives false when there is no host, no ConnectivityManager or no active network;
        // otherwise it reports whether the active network is connected.
        val cm = (host?.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager?
        val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun showProgressDialog() {

        // Inflates a new loader view on every call and replaces the dialog's content.
        // setCancelable(false) keeps back presses from closing it, so it stays until dismissed in
        // code.
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = DataBindingUtil.inflate<LoaderBinding>(inflater, R.layout.progress_dialog, null, false)
        progressDialog?.setContentView(dialogView.root)
        progressDialog?.setCancelable(false)
        progressDialog?.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        )
        progressDialog?.show()
    }

    fun dismissProgressDialog() {
        // Dismisses only a dialog that is showing.
        progressDialog?.apply { if (progressDialog?.isShowing == true) dismiss() }
    }

    /**
     * The default only closes the progress dialog, so overrides that skip super leave it showing.
     */
    open fun onError(errorId: Int, msg: String?) {
        dismissProgressDialog()
    }

    fun startActivityWithBundle(bundle: Bundle?, clazz: Class<*>?) {
        val intent = Intent(host, clazz)
        intent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
        startActivity(intent)
    }

    /**
     * Same default as onError: it closes the progress dialog.
     */
    open fun onBackPressed2() {
        dismissProgressDialog()
    }

    fun <C : Activity> openDashboard(clazz: Class<C>) {
        startActivity(Intent(host, DashboardActivity::class.java))
    }
}
