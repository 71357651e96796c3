/*
 * Binds the fax-details layout, R.layout.zm_fax_details_fragment, to typed, final references, so
 * callers reach each of its views without repeated lookups. Control runs one way. Either inflate
 * overload inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * fetches every required child by id and passes them all to the private constructor. Because bind
 * is the only path to an instance, a binding either holds all of its views non-null or is never
 * created; the first absent id ends construction with a NullPointerException naming that id.
 * Instances keep no other state, and getRoot returns the root for the caller to install.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds one public final field per required view in the layout, plus the private root. Every field
 * is assigned once in the constructor and never changes, so the references stay valid for the life
 * of the view tree they were taken from. Each inflate call produces a new tree, so a binding from
 * one inflation points only at that inflation's views and is unrelated to any other binding.
 */
public final class ZmFaxDetailsFragmentBinding implements ViewBinding {
    public final ZMPrismLinearLayout addressBanner;
    public final ZMPrismAvatarView avatarView;
    public final ZMPrismButton btAddress;
    public final ZMPrismButton btBack;
    public final ZMPrismImageButton btCopy;
    public final ZMPrismButton btDelete;
    /**
     * Declared as an image view rather than a button, so the layout's btEmail element must be a
     * ZMPrismImageView or a subclass of it; otherwise the cast in bind throws ClassCastException.
     */
    public final ZMPrismImageView btEmail;
    public final ZMPrismButton btFollowUp;
    public final ZMPrismButton btMark;
    public final ZMPrismImageButton btMore;
    public final ZMPrismImageButton btPhone;
    public final ZMPrismButton btRecover;
    public final ZMPrismImageButton btSms;
    public final ZMPrismImageButton btTransmissionReport;
    public final ZMPrismButton btView;
    /**
     * Typed with the prism base view class, so any layout element under the divider id passes the
     * cast only if it is a ZMPrismView or a subclass.
     */
    public final ZMPrismView divider;
    public final ZMPrismImageView icBlock;
    public final ZMPrismImageView imgCancelBanner;
    public final ZMPrismImageView imgPreview;
    public final ZMPrismLinearLayout layoutBt;
    public final ZMPrismLinearLayout layoutCancelBanner;
    /**
     * Kept private and exposed only through getRoot. This is the view passed to bind itself, not
     * one of the children looked up inside it.
     */
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismLinearLayout tabBar;
    /**
     * Typed with ZMIOSStyleTitlebarLayout from the uicommon widget package rather than a prism
     * class, but bind looks it up and casts it in the same way as the others.
     */
    public final ZMIOSStyleTitlebarLayout titleBar;
    public final ZMPrismLinearLayout topPanel;
    public final ZMPrismTextView tvCancelSending;
    /**
     * Bound separately from tvPeerNumber, so the layout must provide both ids; if either is
     * absent, bind fails.
     */
    public final ZMPrismTextView tvFaxPeerNumber;
    public final ZMPrismTextView tvMyDirection;
    public final ZMPrismTextView tvMyName;
    public final ZMPrismTextView tvMyNumber;
    public final ZMPrismTextView tvName;
    public final ZMPrismTextView tvPageNumber;
    public final ZMPrismTextView tvPeerDirection;
    public final ZMPrismTextView tvPeerName;
    public final ZMPrismTextView tvPeerNumber;
    public final ZMPrismTextView tvTime;
    public final ZMPrismTextView tvTitle;

    /**
     * Delegates with a null parent and attachToParent false, so parent is never dereferenced. With
     * no parent, the inflater has no parent type to build LayoutParams from, so the root's
     * layout_* attributes have no effect until the view is added somewhere. The caller must attach
     * getRoot itself.
     */
    public static ZmFaxDetailsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only so that the root gets LayoutParams matching that parent's
     * type. attachToRoot is always false, so the inflater returns the layout root itself rather
     * than the parent. Attaching happens here through addView, and only when attachToParent is
     * true. That case requires a non-null parent: true with null throws NullPointerException
     * before any binding exists. When called from a fragment's onCreateView, pass false, because
     * the fragment adds the returned view itself, and adding a view that already has a parent
     * fails.
     */
    public static ZmFaxDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fax_details_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a view is missing, the exception is thrown after the
        // root is already in parent, and the root stays attached.
        return bind(root);
    }

    /**
     * Works on a view already inflated from this layout, for example one found in an existing
     * hierarchy, and does no inflation itself. Each lookup goes through
     * ViewBindings.findChildViewById, which searches the root's descendants but not the root
     * itself, and returns null when rootView is not a ViewGroup. Lookups run in the fixed order of
     * the nested checks. When one returns null, control falls out of every enclosing if to the
     * error path.
     */
    public static ZmFaxDetailsFragmentBinding bind(View rootView) {
        // One id variable is shared by all lookups. Each step writes its resource id here before
        // searching, so after a failure it still holds the id that was absent, and the error path
        // reads it.
        int id = R.id.addressBanner;
        // Each cast names the type the field requires. A view of another type under the same id
        // throws ClassCastException here rather than yielding null, so only an absent view leads
        // to the NullPointerException below.
        ZMPrismLinearLayout addressBanner = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (addressBanner != null) {
            id = R.id.avatarView;
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView != null) {
                id = R.id.btAddress;
                ZMPrismButton btAddress = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                if (btAddress != null) {
                    id = R.id.btBack;
                    ZMPrismButton btBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                    if (btBack != null) {
                        id = R.id.btCopy;
                        ZMPrismImageButton btCopy = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (btCopy != null) {
                            id = R.id.btDelete;
                            ZMPrismButton btDelete = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                            if (btDelete != null) {
                                id = R.id.btEmail;
                                ZMPrismImageView btEmail = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
                                if (btEmail != null) {
                                    id = R.id.btFollowUp;
                                    ZMPrismButton btFollowUp = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                                    if (btFollowUp != null) {
                                        id = R.id.btMark;
                                        ZMPrismButton btMark = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                                        if (btMark != null) {
                                            id = R.id.btMore;
                                            ZMPrismImageButton btMore = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
                                            if (btMore != null) {
                                                id = R.id.btPhone;
                                                ZMPrismImageButton btPhone = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
                                                if (btPhone != null) {
                                                    id = R.id.btRecover;
                                                    ZMPrismButton btRecover = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (btRecover != null) {
                                                        id = R.id.btSms;
                                                        ZMPrismImageButton btSms = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (btSms != null) {
                                                            id = R.id.btTransmissionReport;
                                                            ZMPrismImageButton btTransmissionReport = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (btTransmissionReport != null) {
                                                                id = R.id.btView;
                                                                ZMPrismButton btView = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
                                                                if (btView != null) {
                                                                    id = R.id.divider;
                                                                    ZMPrismView divider = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (divider != null) {
                                                                        id = R.id.icBlock;
                                                                        ZMPrismImageView icBlock = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (icBlock != null) {
                                                                            id = R.id.imgCancelBanner;
                                                                            ZMPrismImageView imgCancelBanner = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imgCancelBanner != null) {
                                                                                id = R.id.imgPreview;
                                                                                ZMPrismImageView imgPreview = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (imgPreview != null) {
                                                                                    id = R.id.layoutBt;
                                                                                    ZMPrismLinearLayout layoutBt = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layoutBt != null) {
                                                                                        // Looks up layout_cancel_banner, not
                                                                                        // layoutCancelBanner; this is the only id whose name
                                                                                        // differs from its field name. Renaming the id in
                                                                                        // the layout or the field here must keep this
                                                                                        // mapping intact.
                                                                                        id = R.id.layout_cancel_banner;
                                                                                        ZMPrismLinearLayout layoutCancelBanner = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (layoutCancelBanner != null) {
                                                                                            id = R.id.tabBar;
                                                                                            ZMPrismLinearLayout tabBar = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tabBar != null) {
                                                                                                id = R.id.titleBar;
                                                                                                ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleBar != null) {
                                                                                                    id = R.id.topPanel;
                                                                                                    ZMPrismLinearLayout topPanel = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (topPanel != null) {
                                                                                                        id = R.id.tvCancelSending;
                                                                                                        ZMPrismTextView tvCancelSending = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvCancelSending != null) {
                                                                                                            id = R.id.tvFaxPeerNumber;
                                                                                                            ZMPrismTextView tvFaxPeerNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvFaxPeerNumber != null) {
                                                                                                                id = R.id.tvMyDirection;
                                                                                                                ZMPrismTextView tvMyDirection = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvMyDirection != null) {
                                                                                                                    id = R.id.tvMyName;
                                                                                                                    ZMPrismTextView tvMyName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvMyName != null) {
                                                                                                                        id = R.id.tvMyNumber;
                                                                                                                        ZMPrismTextView tvMyNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvMyNumber != null) {
                                                                                                                            id = R.id.tvName;
                                                                                                                            ZMPrismTextView tvName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvName != null) {
                                                                                                                                id = R.id.tvPageNumber;
                                                                                                                                ZMPrismTextView tvPageNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvPageNumber != null) {
                                                                                                                                    id = R.id.tvPeerDirection;
                                                                                                                                    ZMPrismTextView tvPeerDirection = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvPeerDirection != null) {
                                                                                                                                        id = R.id.tvPeerName;
                                                                                                                                        ZMPrismTextView tvPeerName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvPeerName != null) {
                                                                                                                                            id = R.id.tvPeerNumber;
                                                                                                                                            ZMPrismTextView tvPeerNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvPeerNumber != null) {
                                                                                                                                                id = R.id.tvTime;
                                                                                                                                                ZMPrismTextView tvTime = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvTime != null) {
                                                                                                                                                    id = R.id.tvTitle;
                                                                                                                                                    ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvTitle != null) {
                                                                                                                                                        // Reached only when all 36 lookups returned
                                                                                                                                                        // non-null, so every constructor argument is
                                                                                                                                                        // non-null. The root is cast last, after all
                                                                                                                                                        // children were found, so a root of another type
                                                                                                                                                        // throws ClassCastException here even though every
                                                                                                                                                        // child exists. Arguments are positional and many
                                                                                                                                                        // share a type (seven ZMPrismButton, twelve
                                                                                                                                                        // ZMPrismTextView). Swapping two same-typed
                                                                                                                                                        // arguments still compiles but wires fields to the
                                                                                                                                                        // wrong views.
                                                                                                                                                        return new ZmFaxDetailsFragmentBinding((ZMPrismConstraintLayout) rootView, addressBanner, avatarView, btAddress, btBack, btCopy, btDelete, btEmail, btFollowUp, btMark, btMore, btPhone, btRecover, btSms, btTransmissionReport, btView, divider, icBlock, imgCancelBanner, imgPreview, layoutBt, layoutCancelBanner, tabBar, titleBar, topPanel, tvCancelSending, tvFaxPeerNumber, tvMyDirection, tvMyName, tvMyNumber, tvName, tvPageNumber, tvPeerDirection, tvPeerName, tvPeerNumber, tvTime, tvTitle);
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
                }
            }
        }
        // Runs only after some lookup returned null, and id names the first absent view in lookup
        // order, even if later ones are also absent. getResourceName returns the
        // package:type/entry form. For example, if btCopy is missing, the lookups through btBack
        // succeed, id becomes R.id.btCopy, the check fails, and the message ends in ":id/btCopy".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly filled binding.
        // The exception is unchecked, so it passes through both inflate overloads without a throws
        // clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the ViewBinding return type from View to ZMPrismConstraintLayout, so callers can use
     * the layout's own methods without a cast. It returns the same root object on every call.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which guarantees that every argument is non-null.
     * Parameter order must match the argument list in bind exactly.
     */
    private ZmFaxDetailsFragmentBinding(ZMPrismConstraintLayout rootView, ZMPrismLinearLayout addressBanner, ZMPrismAvatarView avatarView, ZMPrismButton btAddress, ZMPrismButton btBack, ZMPrismImageButton btCopy, ZMPrismButton btDelete, ZMPrismImageView btEmail, ZMPrismButton btFollowUp, ZMPrismButton btMark, ZMPrismImageButton btMore, ZMPrismImageButton btPhone, ZMPrismButton btRecover, ZMPrismImageButton btSms, ZMPrismImageButton btTransmissionReport, ZMPrismButton btView, ZMPrismView divider, ZMPrismImageView icBlock, ZMPrismImageView imgCancelBanner, ZMPrismImageView imgPreview, ZMPrismLinearLayout layoutBt, ZMPrismLinearLayout layoutCancelBanner, ZMPrismLinearLayout tabBar, ZMIOSStyleTitlebarLayout titleBar, ZMPrismLinearLayout topPanel, ZMPrismTextView tvCancelSending, ZMPrismTextView tvFaxPeerNumber, ZMPrismTextView tvMyDirection, ZMPrismTextView tvMyName, ZMPrismTextView tvMyNumber, ZMPrismTextView tvName, ZMPrismTextView tvPageNumber, ZMPrismTextView tvPeerDirection, ZMPrismTextView tvPeerName, ZMPrismTextView tvPeerNumber, ZMPrismTextView tvTime, ZMPrismTextView tvTitle) {
        // Plain field stores with no checks. The binding only references views that belong to the
        // inflated hierarchy.
        this.rootView = rootView;
        this.addressBanner = addressBanner;
        this.avatarView = avatarView;
        this.btAddress = btAddress;
        this.btBack = btBack;
        this.btCopy = btCopy;
        this.btDelete = btDelete;
        this.btEmail = btEmail;
        this.btFollowUp = btFollowUp;
        this.btMark = btMark;
        this.btMore = btMore;
        this.btPhone = btPhone;
        this.btRecover = btRecover;
        this.btSms = btSms;
        this.btTransmissionReport = btTransmissionReport;
        this.btView = btView;
        this.divider = divider;
        this.icBlock = icBlock;
        this.imgCancelBanner = imgCancelBanner;
        this.imgPreview = imgPreview;
        this.layoutBt = layoutBt;
        this.layoutCancelBanner = layoutCancelBanner;
        this.tabBar = tabBar;
        this.titleBar = titleBar;
        this.topPanel = topPanel;
        this.tvCancelSending = tvCancelSending;
        this.tvFaxPeerNumber = tvFaxPeerNumber;
        this.tvMyDirection = tvMyDirection;
        this.tvMyName = tvMyName;
        this.tvMyNumber = tvMyNumber;
        this.tvName = tvName;
        this.tvPageNumber = tvPageNumber;
        this.tvPeerDirection = tvPeerDirection;
        this.tvPeerName = tvPeerName;
        this.tvPeerNumber = tvPeerNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
