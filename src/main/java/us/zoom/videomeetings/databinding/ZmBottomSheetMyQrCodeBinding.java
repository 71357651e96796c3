package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

/**
 * Binding for zm_bottom_sheet_my_qr_code. Every view listed here is required, and the root
 * CardView is also exposed as cardMyQrCode.
 */
public final class ZmBottomSheetMyQrCodeBinding implements a_2 {
    public final ZMPrismAvatarView avatarView;
    public final Button btnReset;
    public final Button btnScan;
    public final Button btnShare;
    public final CardView cardMyQrCode;
    public final ImageView ivMyQr;
    public final ImageView ivZoomLogoOnQr;
    public final LinearLayout layoutMyQrCode;
    public final ProgressBar progressBar;
    private final CardView rootView;
    public final TextView tvConnectWith;
    public final TextView tvFullName;
    public final TextView tvJobTitle;

    /**
     * Inflates without a parent, so the root's layout attributes from the XML are dropped until
     * the caller supplies layout params.
     */
    public static ZmBottomSheetMyQrCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added by hand only when z is true, and viewGroup must then be non-null. Passing
     * viewGroup to inflate with attach false only shapes the layout params.
     */
    public static ZmBottomSheetMyQrCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_bottom_sheet_my_qr_code, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ba.a_2
    public CardView getRoot() {
        return this.rootView;
    }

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

    /**
     * IDs are checked one at a time in the order below. i always holds the ID under check, so the
     * message names the first one that yields null.
     */
    public static ZmBottomSheetMyQrCodeBinding bind(View view) {
        int i = R.ViewIds.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) b_2.a(R.ViewIds.avatarView, view);
        if (zMPrismAvatarView != null) {
            i = R.ViewIds.btn_reset;
            Button button = (Button) b_2.a(R.ViewIds.btn_reset, view);
            if (button != null) {
                i = R.ViewIds.btn_scan;
                Button button2 = (Button) b_2.a(R.ViewIds.btn_scan, view);
                if (button2 != null) {
                    i = R.ViewIds.btn_share;
                    Button button3 = (Button) b_2.a(R.ViewIds.btn_share, view);
                    if (button3 != null) {
                        // The cast to CardView comes after the three buttons are found. A root of
                        // another type therefore fails with a ClassCastException only once those
                        // IDs are present.
                        CardView cardView = (CardView) view;
                        i = R.ViewIds.iv_my_qr;
                        ImageView imageView = (ImageView) b_2.a(R.ViewIds.iv_my_qr, view);
                        if (imageView != null) {
                            i = R.ViewIds.iv_zoom_logo_on_qr;
                            ImageView imageView2 = (ImageView) b_2.a(R.ViewIds.iv_zoom_logo_on_qr, view);
                            if (imageView2 != null) {
                                i = R.ViewIds.layout_my_qr_code;
                                LinearLayout linearLayout = (LinearLayout) b_2.a(R.ViewIds.layout_my_qr_code, view);
                                if (linearLayout != null) {
                                    i = R.ViewIds.progressBar;
                                    ProgressBar progressBar = (ProgressBar) b_2.a(R.ViewIds.progressBar, view);
                                    if (progressBar != null) {
                                        i = R.ViewIds.tv_connect_with;
                                        TextView textView = (TextView) b_2.a(R.ViewIds.tv_connect_with, view);
                                        if (textView != null) {
                                            i = R.ViewIds.tv_full_name;
                                            TextView textView2 = (TextView) b_2.a(R.ViewIds.tv_full_name, view);
                                            if (textView2 != null) {
                                                i = R.ViewIds.tv_job_title;
                                                TextView textView3 = (TextView) b_2.a(R.ViewIds.tv_job_title, view);
                                                if (textView3 != null) {
                                                    // cardView is passed twice, once as rootView and
                                                    // once as cardMyQrCode.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
