package app.language.ui

import v10.s1_2
import us.zoom.proguard.xh5

/**
 * A single Function1 whose body is chosen by [caseIndex]; each case is an unrelated lambda body.
 */
class ForwardingCaseLambda(
  private val target: Any,
  private val caseIndex: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // caseIndex 0 stores the chosen language name in the state that AppLanguageItemContent passes
    // in.
    return when (caseIndex) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val ref = target as b2.x1_2<String>
        val p1 = (p1 as String)
        ref.value = p1
        Unit
      }

      1 -> xh5.p(target as xh5, p1 as Boolean)

      else -> {
        val ref = target as s1_2
        val scopeJob = (p1 as t10.a_2)
        scopeJob.b = ref.b
        Unit
      }
    }
  }
}
