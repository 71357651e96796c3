/*
 * Click handler that returns the previewed file to the caller. It sends RESULT_OK with the path in
 * the "uri" extra, then finishes the activity.
 */
package com.zoho.desk.filechooser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class UriResultClickListener implements View.OnClickListener {

    public final ZDFileChooserDetailedPreviewActivity activity;

    public UriResultClickListener(ZDFileChooserDetailedPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent();
        // A null or whitespace-only path is sent as an empty string, so the extra is never null.
        intent.putExtra("uri", (activity.path == null || activity.path.trim().isEmpty()) ? "" : activity.path);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
