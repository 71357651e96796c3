/*
 * A two-argument function whose behavior depends on which constructor built it. When built from
 * UserPreferencesBottomSheetDialogFragment, invoke treats its arguments as a Composer and an int
 * and calls the fragment's content. When built from PttJoinChannelFragment, it treats them as an
 * ay1 and a Boolean and returns the result of PttJoinChannelFragment.T.
 */
package reader;

import com.bratemex.aol.ui.dashboard.epub.reader.preferences.UserPreferencesBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import us.zoom.proguard.ay1;
import us.zoom.zphone.zpbx.ui.p2t.PttJoinChannelFragment;

public final class DialogResultLambda implements Function2 {
  public final androidx.fragment.app.s_2 owner;
  public final int kind;

  public DialogResultLambda(UserPreferencesBottomSheetDialogFragment owner, int variant) {
    this.kind = 0;
    this.owner = owner;
  }

  public DialogResultLambda(PttJoinChannelFragment fragment) {
    this.kind = 1;
    this.owner = fragment;
  }

  public Object invoke(Object first, Object second) {
    // Kind 0 matches no case, so it runs the default branch. Kind 1 matches an empty case and
    // falls out of the switch into the code below it.
    switch (this.kind) {
      default: {
        UserPreferencesBottomSheetDialogFragment userPreferencesBottomSheetDialogFragment = (UserPreferencesBottomSheetDialogFragment) this.owner;
        Composer composer = (Composer)first;
        int changed = ((Number)second).intValue();
        // The content call always gets ChangedFlags.update(1), whatever int was passed in.
        int flags = ChangedFlags.update(1);
        userPreferencesBottomSheetDialogFragment.content(composer, flags);
        return Unit.INSTANCE;
      }
      case 1:
    }
    ay1 pttChannelInfo = (ay1)first;
    boolean checked = (Boolean)second;
    return PttJoinChannelFragment.T((PttJoinChannelFragment)this.owner, pttChannelInfo, checked);
  }
}
