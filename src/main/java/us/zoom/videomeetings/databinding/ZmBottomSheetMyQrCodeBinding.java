/*
 * Binds the my-QR-code bottom sheet to typed fields. Its CardView root holds an avatar, three
 * buttons, the QR image with a logo overlay, a progress bar and three text lines. The inflate
 * overloads create the view and pass it to bind, which checks each required child by id in field
 * order. bind calls the private constructor only after that, so a binding exists only when every
 * child was found. The first missing child ends bind with a NullPointerException naming its id.
 * The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmBottomSheetMyQrCodeBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final Button btnReset;
    public final Button btnScan;
    public final Button btnShare;
    /**
     * Same object as rootView, because bind passes the root CardView for both.
     */
    public final CardView cardMyQrCode;
    public final ImageView ivMyQr;
    public final ImageView ivZoomLogoOnQr;
    public final LinearLayout layoutMyQrCode;
    public final ProgressBar progressBar;
    /**
     * Kept private and exposed through getRoot, which returns the CardView type.
     */
    private final CardView rootView;
    public final TextView tvConnectWith;
    public final TextView tvFullName;
    public final TextView tvJobTitle;

    public static ZmBottomSheetMyQrCodeBinding inflate(LayoutInflater layoutInflater) {
        // Builds an unparented view that is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ZmBottomSheetMyQrCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates without attaching, so the returned view is the card itself; the parent, if any,
        // only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_bottom_sheet_my_qr_code, viewGroup, false);
        if (z) {
            // Attaching is done manually when z is true, which requires a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this. Arguments follow field order after the root, with the root CardView
     * repeated as cardView2.
     */
    private ZmBottomSheetMyQrCodeBinding(CardView cardView, ZMPrismAvatarView zMPrismAvatarView, Button button, Button button2, Button button3, CardView cardView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = cardView;
        this.avatarView = zMPrismAvatarView;
        this.btnReset = button;
        this.btnScan = button2;
        this.btnShare = button3;
        this.cardMyQrCode = cardView2;
        this.ivMyQr = imageView;
        this.ivZoomLogoOnQr = imageView2;
        this.layoutMyQrCode = linearLayout;
        this.progressBar = progressBar;
        this.tvConnectWith = textView;
        this.tvFullName = textView2;
        this.tvJobTitle = textView3;
    }

    public static ZmBottomSheetMyQrCodeBinding bind(View view) {
        // i is advanced before each lookup so the final throw can report the id that failed.
        int i = R.id.avatarView;
        // The search covers the root's children and their descendants, never the root itself.
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, R.id.avatarView);
        if (zMPrismAvatarView != null) {
            i = R.id.btn_reset;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_reset);
            if (button != null) {
                i = R.id.btn_scan;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_scan);
                if (button2 != null) {
                    i = R.id.btn_share;
                    Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.btn_share);
                    if (button3 != null) {
                        // The root is cast at this point, after the three buttons are found; a
                        // root that is not a CardView throws ClassCastException before the
                        // remaining seven lookups run.
                        CardView cardView = (CardView) view;
                        i = R.id.iv_my_qr;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_my_qr);
                        if (imageView != null) {
                            i = R.id.iv_zoom_logo_on_qr;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_zoom_logo_on_qr);
                            if (imageView2 != null) {
                                i = R.id.layout_my_qr_code;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_my_qr_code);
                                if (linearLayout != null) {
                                    i = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                    if (progressBar != null) {
                                        i = R.id.tv_connect_with;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_connect_with);
                                        if (textView != null) {
                                            i = R.id.tv_full_name;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_full_name);
                                            if (textView2 != null) {
                                                i = R.id.tv_job_title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_job_title);
                                                if (textView3 != null) {
                                                    // Reached only when all eleven child lookups
                                                    // returned non-null.
                                                    return new ZmBottomSheetMyQrCodeBinding(cardView, zMPrismAvatarView, button, button2, button3, cardView, imageView, imageView2, linearLayout, progressBar, textView, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only tv_job_title is absent, the ten earlier lookups succeed, i holds
        // R.id.tv_job_title, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
