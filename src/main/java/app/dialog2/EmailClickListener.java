/*
 * On click, closes the NeedHelpDialog's own dialog if it has one. It then opens a chooser listing
 * the apps that handle a mailto SENDTO intent to the support address.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class EmailClickListener implements View.OnClickListener {
    public final NeedHelpDialog fragment;

    public EmailClickListener(NeedHelpDialog help) {
        this.fragment = help;
    }

    @Override
    public final void onClick(View view) {
        NeedHelpDialog help = this.fragment;
        Dialog dialog = help.getDialog();
        // getDialog may return null, so the dismiss is skipped in that case.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Any failure while building or starting the chooser is printed and swallowed, and the
        // dialog stays dismissed.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@app.example", null));
            help.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
