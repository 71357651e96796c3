// Stand-in for the meeting SDK's conference activity base (not in this tree): the activity that
// holds a meeting, which the meeting's dialogs leave through. It adds nothing that a caller names.
package us.zoom.proguard;

import us.zoom.uicommon.activity.ZMActivity;

public abstract class ConfActivity extends ZMActivity {
}
