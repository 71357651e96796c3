/*
 * Base for Compose fragments. On attach it applies the saved app language. It then fetches a
 * ViewModel of the subclass's chosen class from this fragment's own store and hands it to
 * onViewModelReady. Only after that does it return a ComposeView that draws DrawContent. onAttach
 * and onCreateView are final, so subclasses cannot reorder these steps. isLoading is shared
 * between callers of setLoading and the composition, which shows a progress dialog above the
 * content while it is true.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bratemex.aol.analytics.AnalyticsLogger
import androidx.appcompat.app.AppCompatActivity
import com.bratemex.aol.ui.login.external_browser.WebViewActivity
import java.util.Locale

/** @noinspection deprecation*/
abstract class BaseComposeFragment<V : ViewModel> : Fragment() {
    @JvmField
    var host: AppCompatActivity? = null

    @JvmField
    val isLoading = mutableStateOf(false)

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    @Composable
    abstract fun DrawContent()

    abstract fun getViewModelClass(): Class<out V>
    abstract fun onViewModelReady(viewModel: V)
    final override fun onAttach(context: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val languageCode = preferences.getString("language_key", "en") ?: "en"
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        // Copied so the incoming context's configuration object is left unchanged, while
        // Locale.setDefault above changes the process-wide default.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        val context2 = context.createConfigurationContext(config)
        super.onAttach(context2)
        // host is only set for AppCompatActivity hosts, so it stays null for any other host.
        if (context is AppCompatActivity) {
            host = context
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val store = viewModelStore
        val factory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras
        val viewModelProvider = ViewModelFactories.createViewModelProvider(extras, "defaultCreationExtras", store, factory, extras)
        val kClass = getViewModelClass().kotlin
        // The key is built from the qualified class name, so repeated lookups in this store return
        // one instance per class. Local and anonymous classes have no qualified name and throw
        // here.
        val name = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        @Suppress("UNCHECKED_CAST")
        val viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", kClass.java) as V
        // Called before the ComposeView exists, so the subclass can prepare the ViewModel before
        // the first composition.
        onViewModelReady(viewModel)

        return ComposeView(requireContext()).apply {
            setContent {
                ComposeContent()
            }
        }
    }
    fun startActivityWithBundle(bundle: Bundle?, clazz: Class<*>?) {
        val intent = Intent(host, clazz)
        // The started activity has to read the bundle under this same key.
        intent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
        startActivity(intent)
    }
    fun openWebView(s: String?) {
        val intent = Intent(host, WebViewActivity::class.java)
        intent.putExtra("STRING_EXTRA", s)
        startActivity(intent)
    }
    @Composable
    fun ComposeContent() {
        Box(modifier = Modifier.fillMaxSize()) {
            // Blocking loading dialog shown above the screen content
            if (isLoading.value) {
                // Back presses and outside taps do not dismiss it, so it stays until isLoading is
                // set false.
                Dialog(
                    onDismissRequest = { setLoading(false) },
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
                ) {
                    ConversationFragment.Content()
                }
            }
            DrawContent()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.trackScreenView(javaClass.simpleName, javaClass.simpleName)
    }
}
