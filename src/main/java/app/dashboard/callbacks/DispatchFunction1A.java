/*
 * Packs several one-argument callbacks into one Kotlin Function1, and the integer mode given at
 * construction picks which one runs against the stored receiver. Mode 0 stores a content-language
 * list in the main fragment, but only when the response carries a non-empty one. Mode 1 and every
 * other mode pass the receiver and argument to static methods of other classes and return their
 * result. The receiver's real type depends on the mode, so a mismatch fails with a
 * ClassCastException when invoke runs.
 */
package app.dashboard.callbacks;

import com.bratemex.aol.model.content_language.ContentLanguageResponse;
import com.bratemex.aol.model.content_language.Result;
import com.bratemex.aol.ui.dashboard.home.MainFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import events.PageEvent;

import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage;
import us.zoom.zphone.zpbx.ui.speeddial.PBXSpeedDialFragment;

public final class DispatchFunction1A implements Function1 {
    public final int mode;
    public final Object receiver;

    public DispatchFunction1A(Object obj, int i) {
        this.mode = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Collection content;
        // Any mode other than 0 or 1 takes the default branch, so mode 2, 5 or -1 all reach the
        // speed-dial handler.
        switch (this.mode) {
            case 0: {
                MainFragment fragment = (MainFragment) this.receiver;
                ContentLanguageResponse response = (ContentLanguageResponse) obj;
                Result result;
                // A null response or a null result leaves content null, which skips the assignment
                // below, so the fragment keeps its earlier list instead of losing it.
                if (response != null && (result = response.getResult()) != null) {
                    content = result.getContent();
                } else {
                    content = null;
                }
                if (content != null && !content.isEmpty()) {
                    // Reads the content again through the getters and relies on them returning the
                    // same non-empty collection that was checked above.
                    fragment.contentLanguageList = response.getResult().getContent();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return ZmPersonalMeetingPage.A((String) this.receiver, (PageEvent) obj);
            default:
                return PBXSpeedDialFragment.U((PBXSpeedDialFragment) this.receiver, (Boolean) obj);
        }
    }
}
