package com.zoho.livechat.android.modules.conversations.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;

/**
 * Click listener shared by two call sites: toggles a pre-chat {@link android.widget.CompoundButton},
 * or forwards the click to the file viewer's rename dialog.
 */
public final class CheckToggleClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CheckToggleClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // Type 0 requires a CheckableHolder target; setChecked fires the button's change
                // listener when the state flips.
                CompoundButton button = ((DorvenoFormFragment.CheckableHolder) target).checkBox;
                button.setChecked(!(button.isChecked()));
                break;
            }
            default:
                // Any type other than 0 requires a SetFileNameDialog target, or the cast fails.
                MMContentFileViewerFragment.SetFileNameDialog.T((MMContentFileViewerFragment.SetFileNameDialog) target, view);
        }
    }
}
