/*
 * Tablet dialog variant of the image send confirm screen. It builds its own arguments bundle and
 * shows itself in a dialog from TabletDialogFactory. After the inherited view setup, it moves that
 * view into the dialog and resizes the dialog on layout changes. Closing goes through
 * finishFragment, and results are handed back through FragmentResultHelper.
 */
package us.zoom.zmsg.fragment.tablet.chats;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import bundles.BundleBuilder;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.TabletDialogFactory;
import us.zoom.proguard.FragmentResultHelper;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.fragment.MMImageSendConfirmFragment;

public abstract class MMImageSendConfirmDialogFragment extends MMImageSendConfirmFragment {
    /**
     * Puts imageUri and transPath in through BundleBuilder.of, then adds deleteOriginFile and
     * sourceImagePath. Last, FragmentResultHelper records resultKey and requestCode as the result
     * target.
     */
    public static Bundle createArguments(String imageUri, String transPath, boolean deleteOriginFile, String sourceImagePath, String resultKey, int requestCode) {
        Bundle arguments = BundleBuilder.of("imageUri", imageUri, "transPath", transPath);
        arguments.putBoolean("deleteOriginFile", deleteOriginFile);
        arguments.putString("sourceImagePath", sourceImagePath);
        FragmentResultHelper.putResultTarget(arguments, resultKey, requestCode);
        return arguments;
    }

    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // When the application context is null, everything below is skipped: the padding,
        // attaching the view and the layout listener.
        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            view.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.zm_padding_small_size));
            Dialog dialog = getDialog();
            // The view goes into the dialog only if it is an AlertDialog actually shown as a
            // dialog. From then on, each layout change calls adjustDialogSize on that same
            // captured dialog.
            if ((dialog instanceof AlertDialog) && getShowsDialog()) {
                ((AlertDialog) dialog).setView(view);
                view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                            int oldRight, int oldBottom) {
                        MMImageSendConfirmDialogFragment.this.adjustDialogSize(dialog);
                    }
                });
            }
        }
    }

    @Override
    public void setTabletFragmentResult(Bundle bundle) {
        // A null bundle is dropped, so nothing is passed to FragmentResultHelper.
        if (bundle != null) {
            FragmentResultHelper.setTabletResult(this, bundle);
        }
    }
}
