/*
 * Composes one entry of the app-language list: a non-null language at the index is drawn as a
 * button whose callback, a ForwardingCaseLambda in case 0, stores the picked string into
 * languageState.
 */
package app.language.ui

import com.bratemex.aol.model.language.AppLanguageItem
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageComposables

class AppLanguageItemContent(private val languages: List<AppLanguageItem?>,
                             private val activity: AppLanguageActivity,
                             private val languageState: b2.x1_2<String>) :
    Function4<f1.e_2, Int, b2.m_2, Int, Unit> {
  override fun invoke(
    lazyItemScope: f1.e_2,
    index: Int,
    composer: b2.m_2,
    changed: Int
  ) {
    // Change flags for the index, then skip the item when nothing changed
    var dirty = changed
    // When both 0x30 bits are clear, 32 is added if composer.k(index) is true and 16 otherwise;
    // for example, changed 0 becomes 32 or 16.
    if ((dirty and 0x30) == 0) {
      dirty = dirty or if (composer.k(index)) 32 else 16
    }
    // The second argument is false only when the 0x91 bits equal 144, that is 0x80 and 0x10 set
    // with 0x01 clear; dirty 32 masks to 0, so it is true.
    if (composer.n(dirty and 1, (dirty and 0x91) != 144)) {
      val language = languages[index]
      if (language == null) {
        composer.B(-1931234661)
      } else {
        composer.B(-1931234660)
        // The selection callback is remembered across recompositions
        var onSelect = composer.r()
        if (onSelect === b2.m_2.a_2.a) {
          onSelect = ForwardingCaseLambda(languageState, 0)
          composer.G(onSelect)
        }
        @Suppress("UNCHECKED_CAST")
        AppLanguageComposables.drawLanguageItemButton(
          activity,
          language,
          languageState,
          onSelect as (String) -> Unit,
          composer,
          0x00000D80
        )
      }
      composer.g()
    } else {
      composer.f()
    }
  }
}
