/*
 * Bottom sheet that asks the user to confirm a release, with its message chosen by an isBoss flag
 * passed in the arguments. show builds the arguments and displays the sheet synchronously under a
 * fixed tag when shouldShow allows it. The release button notifies a parent fragment that
 * implements ReleaseCallback and then dismisses; cancel only dismisses. A do-not-show-again row
 * writes its choice to the SMS settings.
 */
package us.zoom.zphone.zpbx.ui.sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.SipSmsSettings;
import us.zoom.uicommon.fragment.ZMBaseBottomSheetFragment;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

import app.dashboard.BundleFactory;

public class SmsDelegateReleaseBottomSheet extends ZMBaseBottomSheetFragment {

    /**
     * Must be implemented by the sheet's parent fragment, which means the sheet has to be shown
     * through that fragment's child fragment manager. Otherwise a release click only dismisses.
     */
    public interface ReleaseCallback {
        void onReleaseConfirmed();
    }

    private static final String TAG = "SmsDelegateReleaseBottomSheet";

    /**
     * Arguments key for the flag that selects the boss message or the regular one; a missing value
     * reads as false.
     */
    private static final String BOSS_KEY = "isBoss";

    public static void show(
            @Nullable final FragmentManager fragmentManager,
            boolean isBoss
    ) {
        if (fragmentManager == null) {
            return;
        }
        Bundle arguments = BundleFactory.createBundle(
                BOSS_KEY, isBoss
        );

        // shouldShow receives the tag and the new arguments and decides whether to show. showNow
        // commits immediately, so the sheet is in the manager when show returns.
        if (shouldShow(fragmentManager, TAG, arguments)) {
            SmsDelegateReleaseBottomSheet fragment =
                    new SmsDelegateReleaseBottomSheet();
            fragment.setArguments(arguments);
            fragment.showNow(fragmentManager, TAG);
        }
    }

    /**
     * Dismisses by the same fixed tag; the button handlers call this rather than the instance
     * dismiss.
     */
    public static boolean dismiss(@Nullable final FragmentManager fragmentManager) {
        return ZMBaseBottomSheetFragment.dismiss(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onGetContentView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container
    ) {
        return inflater.inflate(R.layout.zm_sip_sms_delegate_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView descText = view.findViewById(R.id.textDesc);

        Bundle arguments = getArguments();
        if (arguments != null) {
            final boolean isBoss = arguments.getBoolean(BOSS_KEY, false);
            descText.setText(getString(isBoss ? R.string.zm_sip_sms_delegate_release_dialog_boss_msg_1042920
            : R.string.zm_sip_sms_delegate_release_dialog_msg_1042920));
        }

        ZMCheckedTextView checkBox = view.findViewById(R.id.chkDoNotShowAgain);

        view.findViewById(R.id.layoutDoNotShowAgain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box flips first, then its old state is saved. Ticking it (old value false)
                // stores false, so the dialog is not shown again; unticking stores true.
                boolean isChecked = checkBox.isChecked();
                checkBox.setChecked(!isChecked);
                SipSmsSettings.setShowDelegateReleaseDialog(isChecked);
            }
        });

        view.findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss(getFragmentManager());
            }
        });

        view.findViewById(R.id.releaseBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the dismissal; with no matching parent, the sheet just
                // closes.
                Fragment parent = getParentFragment();
                if (parent instanceof ReleaseCallback) {
                    ReleaseCallback callback = (ReleaseCallback) parent;
                    callback.onReleaseConfirmed();
                }
                dismiss(getFragmentManager());
            }
        });
    }

}
