/*
 * Fills a lazy list with one AppLanguageItemContent entry per language in the response, and adds
 * no entries when the response result is null.
 */
package app.language.ui

import com.bratemex.aol.model.language.ResponseNewAppLanguage
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity

class AppLanguageListBuilder(
  private val response: ResponseNewAppLanguage,
  private val activity: AppLanguageActivity,
  private val languageState: b2.x1_2<String>
) : Function1<f1.f0_2, Unit> {
  override fun invoke(lazyListScope: f1.f0_2) {
    // The count includes null elements, which AppLanguageItemContent draws as nothing.
    response.result?.also { languages ->
      // Add data using the simple count + item syntax
      f1.f0_2.b(
        lazyListScope,
        languages.size,
        null,
        j2.f_2(592473710, true, AppLanguageItemContent(languages, activity, languageState)),
        6
      )
    }
  }
}
