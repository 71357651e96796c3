/*
 * Binds one call-history list row, a ZMPrismSwipeLayout root holding an avatar, a delete button, a
 * selection checkbox, a content layout, two images and five text fields. bind looks up all eleven
 * children in field order and casts the root only inside the final return. The private constructor
 * therefore runs only when each lookup succeeded, and the first missing id ends bind with a
 * NullPointerException naming it. inflate(layoutInflater) builds an unparented row, while the
 * three-argument overload can take the list's parent to supply layout params and can attach the
 * row.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismSwipeLayout;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmCallHistoryItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ZMPrismButton btnDelete;
    public final CheckBox checkSelectItem;
    public final LinearLayout content;
    public final ImageView imgOutCall;
    public final ImageView showDialog;
    /**
     * Kept private and exposed through getRoot, which returns the swipe-layout type.
     */
    private final ZMPrismSwipeLayout rootView;
    public final ZMSimpleEmojiTextView txtBuddyName;
    public final TextView txtCallDate;
    public final TextView txtCallNo;
    public final TextView txtCallTime;
    public final TextView txtMissCall;

    public static ZmCallHistoryItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmCallHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the returned view is the row itself; the parent only supplies
        // layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_call_history_item, viewGroup, false);
        // Attaching is done manually when z is true, which needs a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismSwipeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root fills only rootView here and is not repeated in another field, so there are twelve
     * arguments for twelve fields.
     */
    private ZmCallHistoryItemBinding(ZMPrismSwipeLayout zMPrismSwipeLayout, ZMPrismAvatarView zMPrismAvatarView, ZMPrismButton zMPrismButton, CheckBox checkBox, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ZMSimpleEmojiTextView zMSimpleEmojiTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = zMPrismSwipeLayout;
        this.avatarView = zMPrismAvatarView;
        this.btnDelete = zMPrismButton;
        this.checkSelectItem = checkBox;
        this.content = linearLayout;
        this.imgOutCall = imageView;
        this.showDialog = imageView2;
        this.txtBuddyName = zMSimpleEmojiTextView;
        this.txtCallDate = textView;
        this.txtCallNo = textView2;
        this.txtCallTime = textView3;
        this.txtMissCall = textView4;
    }

    public static ZmCallHistoryItemBinding bind(View view) {
        // i is reassigned before each lookup, so it always holds the id of the view last searched.
        int i = R.id.avatarView;
        // The search covers the root's children and their descendants, never the root itself.
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, R.id.avatarView);
        if (zMPrismAvatarView != null) {
            i = R.id.btnDelete;
            ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, R.id.btnDelete);
            if (zMPrismButton != null) {
                i = R.id.checkSelectItem;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkSelectItem);
                if (checkBox != null) {
                    i = R.id.content;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content);
                    if (linearLayout != null) {
                        i = R.id.imgOutCall;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgOutCall);
                        if (imageView != null) {
                            i = R.id.showDialog;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.showDialog);
                            if (imageView2 != null) {
                                i = R.id.txtBuddyName;
                                // The view under txtBuddyName must be a ZMSimpleEmojiTextView; any
                                // other type fails with ClassCastException rather than the
                                // missing-view exception.
                                ZMSimpleEmojiTextView zMSimpleEmojiTextView = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(view, R.id.txtBuddyName);
                                if (zMSimpleEmojiTextView != null) {
                                    i = R.id.txtCallDate;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtCallDate);
                                    if (textView != null) {
                                        i = R.id.txtCallNo;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtCallNo);
                                        if (textView2 != null) {
                                            i = R.id.txtCallTime;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtCallTime);
                                            if (textView3 != null) {
                                                i = R.id.txtMissCall;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtMissCall);
                                                if (textView4 != null) {
                                                    // The root is cast only here, after all eleven
                                                    // lookups succeeded.
                                                    return new ZmCallHistoryItemBinding((ZMPrismSwipeLayout) view, zMPrismAvatarView, zMPrismButton, checkBox, linearLayout, imageView, imageView2, zMSimpleEmojiTextView, textView, textView2, textView3, textView4);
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
        // For example, if txtCallNo is missing, the eight earlier lookups succeed, the later ones
        // are never tried, and the message ends with the full resource name of txtCallNo.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
