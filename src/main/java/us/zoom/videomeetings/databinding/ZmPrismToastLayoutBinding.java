/*
 * Binds a toast layout that is merged into a caller-supplied ViewGroup, making that parent the
 * binding's root. inflate adds the toast's views to root. bind then finds three ZMPrismButtons
 * (action, close, link), an icon image, message and title text views, and a ViewStub for the
 * bottom slot. Lookups follow the field order, and the first view not found is named in a
 * NullPointerException, so every public field is non-null on a returned binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismToastLayoutBinding implements ViewBinding {
    public final ZMPrismButton action;
    public final ViewStub bottomSlotStub;
    public final ZMPrismButton close;
    public final ZMPrismImageView icon;
    public final ZMPrismButton link;
    public final ZMPrismTextView message;
    private final View rootView;
    public final ZMPrismTextView title;

    /**
     * Private, so instances exist only after bind has found all seven children.
     */
    private ZmPrismToastLayoutBinding(View rootView, ZMPrismButton action, ViewStub bottomSlotStub, ZMPrismButton close, ZMPrismImageView icon, ZMPrismButton link, ZMPrismTextView message, ZMPrismTextView title) {
        this.rootView = rootView;
        this.action = action;
        this.bottomSlotStub = bottomSlotStub;
        this.close = close;
        this.icon = icon;
        this.link = link;
        this.message = message;
        this.title = title;
    }

    public static ZmPrismToastLayoutBinding bind(View rootView) {
        // Each nested check must pass before the next lookup runs, and on the way out id is set to
        // the failing view's id. For example, if action, bottom_slot_stub and close are found but
        // icon is not, id becomes R.id.icon and the message names icon.
        int id = R.id.action;
        ZMPrismButton action = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            // The resource name uses underscores while the field is camel case. The exception
            // reports the resource name, bottom_slot_stub.
            int id2 = R.id.bottom_slot_stub;
            ViewStub bottomSlotStub = (ViewStub) ViewBindings.findChildViewById(rootView, id2);
            if (bottomSlotStub != null) {
                int id3 = R.id.close;
                ZMPrismButton close = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id3);
                if (close != null) {
                    int id4 = R.id.icon;
                    ZMPrismImageView icon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (icon != null) {
                        int id5 = R.id.link;
                        ZMPrismButton link = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id5);
                        if (link != null) {
                            int id6 = R.id.message;
                            ZMPrismTextView message = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id6);
                            if (message != null) {
                                int id7 = R.id.title;
                                ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id7);
                                if (title != null) {
                                    return new ZmPrismToastLayoutBinding(rootView, action, bottomSlotStub, close, icon, link, message, title);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName gives the package:id/name form used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ZmPrismToastLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            // A non-null root makes this inflate attach, so the toast's views land under root and
            // bind searches root.
            inflater.inflate(R.layout.zm_prism_toast_layout, root);
            return bind(root);
        }
        // A null parent is refused because the merged layout has no root of its own to bind.
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
