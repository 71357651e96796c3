/*
 * Shows a container dialog that hosts another fragment, named by class, and sizes the dialog from
 * the dial pad key width. show writes the target class and the config-change flag into the
 * arguments and shows the dialog at once. On each create, the computed window width and height are
 * added to those same arguments. onDismiss runs an optional listener before the base dismissal.
 */
package us.zoom.zphone.zpbx.fragment.tablet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.proguard.DisplayUtils;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.uicommon.fragment.ZmContainerDialogFragment;
import us.zoom.videomeetings.R;

public class PhoneContainerDialogFragment extends ZmContainerDialogFragment {
    private DialogInterface.OnDismissListener dismissListener;

    public static PhoneContainerDialogFragment show(FragmentManager fragmentManager, String targetFragmentClass, @Nullable Bundle args, boolean dismissIfConfigChanged) {
        PhoneContainerDialogFragment fragment = null;
        // The tag is the base container class name, not this subclass's name, so the show guard
        // and any lookup by tag use that name.
        String className = ZmContainerDialogFragment.class.getName();
        // Returns null without showing anything when the guard refuses, so callers must handle a
        // null result.
        if (ZMDialogFragment.shouldShow(fragmentManager, className, null)) {
            if (args == null) {
                // A missing bundle is replaced so the target and flag keys can still be written.
                args = new Bundle();
            }
            fragment = new PhoneContainerDialogFragment();
            args.putString("arg_target_fragment_class", targetFragmentClass);
            args.putBoolean("arg_dismiss_if_config_changed", dismissIfConfigChanged);
            fragment.setArguments(args);
            // showNow commits synchronously, so the returned fragment is already attached.
            fragment.showNow(fragmentManager, className);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every create, including re-creation after a rotation, so the stored size follows
        // the current orientation.
        applyWindowSize();
    }

    // Sizes the window to the dial pad, capped to a share of the screen.
    private void applyWindowSize() {
        Context ctx = getContext();
        // Without a context or without arguments, no size keys are stored.
        if (ctx != null) {
            Bundle args = getArguments();
            if (args != null) {
                Resources res = ctx.getResources();
                int maxWidth;
                int maxHeight;
                // The caps depend on orientation. In landscape the width is capped at 80% of
                // screenHeightDp and the height at 90% of smallestScreenWidthDp. In portrait the
                // width is capped at 90% of the smallest width and the height at 85% of the screen
                // height, all converted to pixels.
                if (DisplayUtils.isLandscape(ctx)) {
                    maxWidth = DisplayUtils.dip2px(ctx, 0.8F * (float)res.getConfiguration().screenHeightDp);
                    maxHeight = DisplayUtils.dip2px(ctx, 0.9F * (float)res.getConfiguration().smallestScreenWidthDp);
                } else {
                    maxWidth = DisplayUtils.dip2px(ctx, 0.9F * (float)res.getConfiguration().smallestScreenWidthDp);
                    maxHeight = DisplayUtils.dip2px(ctx, 0.85F * (float)res.getConfiguration().screenHeightDp);
                }

                int dialKeyWidth = res.getDimensionPixelSize(R.dimen.zm_dialpad_key_width);
                // The window is 6.5 keys wide and 9 keys tall, truncated to int and held under the
                // caps. For example, a 100 px key gives 650 by 900 px, but a width cap of 600 px
                // gives a width of 600.
                int windowWidth = Math.min((int)((float)dialKeyWidth * 6.5F), maxWidth);
                int windowHeight = Math.min((int)((float)dialKeyWidth * 9.0F), maxHeight);
                args.putInt("arg_window_width", windowWidth);
                args.putInt("arg_window_height", windowHeight);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // A registered listener runs before the base dismissal; with none set, only the base runs.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialog);
        }

        super.onDismiss(dialog);
    }

    /**
     * Holds a single listener; each call replaces the previous one, and null clears it.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }
}
