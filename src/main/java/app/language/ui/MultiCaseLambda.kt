/*
 * Each case casts target and the argument to its own types, so callers must pair caseIndex with
 * matching values or a ClassCastException follows; any index other than 0 to 3, negatives
 * included, runs the last case.
 */
package app.language.ui

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import us.zoom.prism.compose.widgets.tabs.ZMPrismTabsKt
import us.zoom.proguard.nl6
import us.zoom.zphone.zpbx.ui.chatmail.PBXChatMailVoiceRecordView
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment

/**
 * A single Function1 whose body is chosen by [caseIndex]; each case is an unrelated lambda body.
 */
class MultiCaseLambda(
  private val target: Any,
  private val caseIndex: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val selectedLanguageName = p1 as String
        (target as b2.x1_2<String>).value = selectedLanguageName
        Unit
      }

      1 -> {
        val it = p1 as KTypeProjection
        // Builds the text of a type projection: a null variance, the star projection, gives "*",
        // otherwise the type text gets an "in " or "out " prefix, or none when invariant; for
        // example, an OUT projection whose type text is T gives "out T".
        it.variance?.let { variance ->
          var typeStr = it.type.let { type ->
            (type as? TypeReference)?.a(true) ?: type.toString()
          }
          when (variance) {
            KVariance.INVARIANT -> typeStr
            KVariance.IN -> "in $typeStr"
            KVariance.OUT -> "out $typeStr"
          }
        } ?: "*"
      }

      2 -> {
        val i = p1 as Int
        @Suppress("UNCHECKED_CAST")
        val it = target as List<String>
        ZMPrismTabsKt.s(i, it)
      }

      3 -> {
        val it = p1 as nl6
        us.zoom.unite.navigation.b_2.c(target as us.zoom.unite.navigation.b_2, it)
      }

      else -> {
        val it = p1 as PBXChatMailVoiceRecordView.b_2
        CmmChatMailSessionThreadFragment.h0(target as CmmChatMailSessionThreadFragment, it)
      }
    }
  }
}
