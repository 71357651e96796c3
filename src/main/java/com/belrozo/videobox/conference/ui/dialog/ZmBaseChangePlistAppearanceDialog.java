package com.belrozo.videobox.conference.ui.dialog;

import us.zoom.uicommon.fragment.ZMDialogFragment;

/**
 * The base of the dialog that changes how a participant shows in the list (its arguments name the
 * user and the template). What it shows can't be told from its one subclass, and nothing opens it.
 */
public abstract class ZmBaseChangePlistAppearanceDialog extends ZMDialogFragment {
}
