/*
 * Routes one callback value to one of three handlers chosen by the kind given at construction,
 * casting target and the argument to the types that branch expects. Kind 0 reacts to a settings
 * response for MainFragment: when the server's language name differs from the stored one, it maps
 * the name to a locale code, stores both, sets the default locale and restarts the dashboard
 * activity. Kind 1 and any other kind pass the pair on to static helpers and return whatever they
 * return.
 */
package app.dashboard.callbacks

import android.content.Intent
import android.preference.PreferenceManager
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.setting_api.SettingApiResponse
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.MainFragment
import java.util.Locale
import us.zoom.proguard.bn3
import us.zoom.proguard.t22
import us.zoom.proguard.wm3
import us.zoom.zmsg.view.mm.sticker.stickerV2.StickerInputViewFragment
import android.content.res.Configuration

public final class CallbackDispatcher(
  val target: Any?,
  val kind: Int
) : Function1<Any?, Any?> {
  /**
   * A target or argument of the wrong type for the chosen kind throws ClassCastException at the
   * cast.
   */
  public override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as MainFragment
            val response = p1 as SettingApiResponse?
            if (!PrefManager(fragment.requireContext()).getPrefData(
                    "appLanguage"
                ).equals(response?.payload?.appLanguage.toString(), ignoreCase = true)
            ) {
                // lang is null when the response or its payload is null, which falls to the else
                // branch and gives English; for example "Tamil" lowercases to "tamil" and yields
                // "ta".
                val lang = response?.payload?.appLanguage?.lowercase()
                // Server language name to locale code, English when unknown
                val locale = Locale(
                    when (lang) {
                        "hindi" -> "hi"
                        "english" -> "en"
                        "gujarati" -> "gu"
                        "marathi" -> "mr"
                        "punjabi" -> "pa"
                        "bengali" -> "bn"
                        "malayalam" -> "ml"
                        "tamil" -> "ta"
                        "telugu" -> "te"
                        "kannada" -> "kn"
                        "oriya" -> "or"
                        "french" -> "fr"
                        "german" -> "de"
                        "dutch" -> "nl"
                        "spanish" -> "es"
                        "portugese" -> "pt"
                        "japanese" -> "ja"
                        "serbian" -> "sr"
                        "chinese" -> "zh"
                        "bulgarian" -> "bg"
                        "hungarian" -> "hu"
                        else -> "en"
                    }
                )

                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                  fragment.requireActivity())
                val editor = sharedPreferences.edit()
                // The locale code, not the server's name, goes under language_key; the name itself
                // is stored under appLanguage further down.
                editor.putString("language_key", locale.language)
                editor.apply()
                Locale.setDefault(locale)

                val config = fragment.requireActivity().resources.configuration
                val localAppLanguage = Configuration(config)
                localAppLanguage.setLocale(locale)
                fragment.requireActivity().createConfigurationContext(localAppLanguage)

                // Stores the server's name under the same key the check above reads, so the same
                // name arriving again skips this branch.
                fragment.prefManager.setPrefData(
                    "appLanguage", response?.payload?.appLanguage.toString()
                )
                val intent =
                    Intent(fragment.requireActivity(), DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // The new activity is started before this one finishes, with no transition
                // animation, so the dashboard is rebuilt after the default locale has changed.
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }
            // Kind 0 yields Unit whether or not the language changed.
            Unit
        }
        1 -> bn3.d(target as wm3, p1 as wm3)
        else -> StickerInputViewFragment.T(
        target as StickerInputViewFragment, p1 as t22)
    }
}
