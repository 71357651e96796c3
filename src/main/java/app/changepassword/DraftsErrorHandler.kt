package app.changepassword

import b2.MutableState2
import us.zoom.zimmsg.teamchat.drafts.IMDraftsSubDraftFragment
import us.zoom.zimmsg.teamchat.drafts.viewmodel.IMDraftsViewModel

// kind 0 stores the string in the target state; any other kind forwards the error type to the fragment.
class DraftsErrorHandler(target : Any?, kind : Int) : (Any?) -> Any?{
  val kind = kind
  val target = target
  /**
   * kind is fixed at construction, so one instance always takes the same branch.
   */
  override fun invoke(p1 : Any?) : Any? {
    when(kind){
      // p1 must be a String here, and Unit is returned so this branch still yields a value.
      0 -> {
        (target as MutableState2<String>).value = p1 as String
        return Unit
      }
      else -> return IMDraftsSubDraftFragment.T(target as IMDraftsSubDraftFragment, p1 as IMDraftsViewModel.DraftsErrorType)
    }
  }
}
