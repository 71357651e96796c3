/*
 * Base for dialog fragments that dismiss themselves when the observed meeting UI mode becomes
 * Closed. While alive, each one registers with ZmAlertDialogBuilder under its fragment type.
 * Subclasses supply the dialog and the type. onCreateDialog uses the subclass dialog when it is
 * non-null and the default one otherwise, then registers, and onDestroy unregisters by the same
 * type.
 */
package us.zoom.aicplus.conf.dialog;

import android.app.Dialog;
import android.os.Bundle;

import us.zoom.aicplus.conf.data.AicDialogFragmentType;
import us.zoom.aicplus.conf.viewmodel.AicPlusMeetingUiLayerViewModel;
import us.zoom.proguard.MeetingUiMode;
import us.zoom.proguard.ConfInstInfo2;
import tracking.MessengerFactory;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.uicommon.fragment.ZMDialogFragment;

public abstract class ZmAicBaseDialogFragment extends ZMDialogFragment {

    protected ConfInstInfo2 uiHelper;

    private void onAicStateChanged(MeetingUiMode state) {
        // isAdded skips a fragment that is no longer attached. The state-loss variant lets
        // dismissal go ahead even after the instance state has been saved.
        if (state == MeetingUiMode.Closed.INSTANCE && isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /** Returns the dialog to show, or null to fall back to the default dialog. */
    public abstract Dialog createAicDialog(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AicPlusMeetingUiLayerViewModel aicPlusMeetingUiLayerViewModel = (AicPlusMeetingUiLayerViewModel) MessengerFactory.Holder.INSTANCE.getInstance().findViewModel(this, AicPlusMeetingUiLayerViewModel.class);
        aicPlusMeetingUiLayerViewModel.getModeViewLiveData().observe(this, state -> onAicStateChanged(state));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog createAicDialog = createAicDialog(savedInstanceState);
        Dialog dialog = createAicDialog != null ? createAicDialog : super.onCreateDialog(savedInstanceState);
        // Both registering and unregistering use getFragmentType as the key, so a subclass should
        // return one fixed value.
        ZmAlertDialogBuilder.getInstance().register(getFragmentType(), this);
        return dialog;
    }

    public abstract AicDialogFragmentType getFragmentType();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZmAlertDialogBuilder.getInstance().unregister(getFragmentType());
    }
}
