/*
 * Click handler whose kind picks the behavior. Kind 0 dismisses an AlertDialog and then runs a
 * PipCloseClickListener. Any other kind reports a Content click to a HomeContentAdapter's
 * clickListener, together with the adapter's sectionType.
 */
package com.zoho.bm.chat.util;

import android.app.AlertDialog;
import android.view.View;

import com.bratemex.aol.model.content.Content;
import com.zoho.businesschat.PipCloseClickListener;
import app.home.HomeContentAdapter;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlertDialog dialog = (AlertDialog) this.first;
                PipCloseClickListener onPositiveButtonClick = (PipCloseClickListener) this.second;
                // Dismissing first means the callback runs with the dialog already closed.
                dialog.dismiss();
                onPositiveButtonClick.invoke();
                return;
            default:
                HomeContentAdapter adapter = (HomeContentAdapter) this.first;
                Content content = (Content) this.second;
                // Every field is read through a null check, so a null Content still fires the
                // click, with all content fields null.
                String id = content != null ? content.getId() : null;
                String str = adapter.sectionType;
                String title = content != null ? content.getTitle() : null;
                String contentType = content != null ? content.getContentType() : null;
                Boolean isGroup = content != null ? content.isGroup() : null;
                String seasonId = content != null ? content.getSeasonId() : null;
                Boolean isAd = content != null ? content.isAd() : null;
                String adUrl = content != null ? content.getAdUrl() : null;
                // The third argument is always an empty string here.
                adapter.clickListener.onContentClick(id, str, "", title, contentType, isGroup, seasonId, isAd, adUrl);
                return;
        }
    }
}
