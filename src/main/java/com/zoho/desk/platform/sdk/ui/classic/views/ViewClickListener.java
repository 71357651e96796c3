/*
 * Click listener whose type selects the handler: 0 treats the target as a WebComponentView for
 * WebViewClickHandler, 1 as a ViewHolderState for ViewHolderClickHandler, and any other value as
 * an ImageEditorActivity for onSetupUiClick.
 */
package com.zoho.desk.platform.sdk.ui.classic.views;

import android.view.View;

import com.zoho.desk.platform.sdk.ui.classic.webview.WebComponentView;

import us.zoom.proguard.ViewHolderClickHandler;
import us.zoom.proguard.ViewHolderState;
import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class ViewClickListener implements View.OnClickListener {
    
    public final Object target;
    public final int type;
    
    public ViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                WebViewClickHandler.handleClick((WebComponentView) target,
                        view);
                break;
            case 1:
                ViewHolderClickHandler.handleClick((ViewHolderState) target,
                        view);
                break;
            default:
                // This handler takes the view before the target, the reverse of the other two
                // branches.
                ImageEditorActivity.onSetupUiClick(view,
                        (ImageEditorActivity) target);
                break;
        }
    }
}
