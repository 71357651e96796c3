package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.BindingRoot;
import binding.ViewFinder;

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
 * Typed handles to every view in the fax details layout that callers read or change. An instance
 * exists only when bind has found all thirty-six listed children, so no public field is ever null.
 * Adding a view means adding a field, a lookup in bind and a constructor argument, all in the same
 * order.
 */
public final class ZmFaxDetailsFragmentBinding implements BindingRoot {
    public final ZMPrismLinearLayout addressBanner;
    public final ZMPrismAvatarView avatarView;
    public final ZMPrismButton btAddress;
    public final ZMPrismButton btBack;
    public final ZMPrismImageButton btCopy;
    public final ZMPrismButton btDelete;
    public final ZMPrismImageView btEmail;
    public final ZMPrismButton btFollowUp;
    public final ZMPrismButton btMark;
    public final ZMPrismImageButton btMore;
    public final ZMPrismImageButton btPhone;
    public final ZMPrismButton btRecover;
    public final ZMPrismImageButton btSms;
    public final ZMPrismImageButton btTransmissionReport;
    public final ZMPrismButton btView;
    public final ZMPrismView divider;
    public final ZMPrismImageView icBlock;
    public final ZMPrismImageView imgCancelBanner;
    public final ZMPrismImageView imgPreview;
    public final ZMPrismLinearLayout layoutBt;
    public final ZMPrismLinearLayout layoutCancelBanner;
    /**
     * Kept private so callers reach the root only through getRoot, which returns it with its
     * concrete layout type.
     */
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismLinearLayout tabBar;
    public final ZMIOSStyleTitlebarLayout titleBar;
    public final ZMPrismLinearLayout topPanel;
    public final ZMPrismTextView tvCancelSending;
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
     * Inflates with no parent. Without a parent, Android ignores the layout_* attributes on the
     * root element, so the caller must supply layout params when it later adds the view somewhere.
     */
    public static ZmFaxDetailsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, or addView throws NullPointerException.
     * If it is false, parent may be null and only serves to build layout params for the root.
     */
    public static ZmFaxDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // instead of the inflated root, and bind would then search and cast the wrong view.
        // Passing parent still turns the root's layout_* attributes into layout params for that
        // parent type.
        View root = inflater.inflate(R.layout.zm_fax_details_fragment, parent, false);
        // Attaching by hand after inflation keeps the returned view equal to the layout root in
        // both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView. If a child is missing, the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Looks up every required child under rootView and builds the binding from them. rootView must
     * be the root of this layout or an equivalent tree. Any lookup that yields null stops the
     * chain. The root itself is cast to ZMPrismConstraintLayout only after all children are found,
     * so a wrong root type shows up as ClassCastException rather than as a missing-view error.
     */
    public static ZmFaxDetailsFragmentBinding bind(View rootView) {
        // id always holds the ID of the latest lookup. When the chain falls through, the error
        // below therefore names the first missing view, not the last one in the list. Lookups run
        // in field order, so reordering them changes which view is reported when several are
        // absent.
        int id = R.ViewIds.addressBanner;
        ZMPrismLinearLayout addressBanner = (ZMPrismLinearLayout) ViewFinder.findView(id, rootView);
        if (addressBanner != null) {
            id = R.ViewIds.avatarView;
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewFinder.findView(id, rootView);
            if (avatarView != null) {
                id = R.ViewIds.btAddress;
                ZMPrismButton btAddress = (ZMPrismButton) ViewFinder.findView(id, rootView);
                if (btAddress != null) {
                    id = R.ViewIds.btBack;
                    ZMPrismButton btBack = (ZMPrismButton) ViewFinder.findView(id, rootView);
                    if (btBack != null) {
                        id = R.ViewIds.btCopy;
                        ZMPrismImageButton btCopy = (ZMPrismImageButton) ViewFinder.findView(id, rootView);
                        if (btCopy != null) {
                            id = R.ViewIds.btDelete;
                            ZMPrismButton btDelete = (ZMPrismButton) ViewFinder.findView(id, rootView);
                            if (btDelete != null) {
                                id = R.ViewIds.btEmail;
                                ZMPrismImageView btEmail = (ZMPrismImageView) ViewFinder.findView(id, rootView);
                                if (btEmail != null) {
                                    id = R.ViewIds.btFollowUp;
                                    ZMPrismButton btFollowUp = (ZMPrismButton) ViewFinder.findView(id, rootView);
                                    if (btFollowUp != null) {
                                        id = R.ViewIds.btMark;
                                        ZMPrismButton btMark = (ZMPrismButton) ViewFinder.findView(id, rootView);
                                        if (btMark != null) {
                                            id = R.ViewIds.btMore;
                                            ZMPrismImageButton btMore = (ZMPrismImageButton) ViewFinder.findView(id, rootView);
                                            if (btMore != null) {
                                                id = R.ViewIds.btPhone;
                                                ZMPrismImageButton btPhone = (ZMPrismImageButton) ViewFinder.findView(id, rootView);
                                                if (btPhone != null) {
                                                    id = R.ViewIds.btRecover;
                                                    ZMPrismButton btRecover = (ZMPrismButton) ViewFinder.findView(id, rootView);
                                                    if (btRecover != null) {
                                                        id = R.ViewIds.btSms;
                                                        ZMPrismImageButton btSms = (ZMPrismImageButton) ViewFinder.findView(id, rootView);
                                                        if (btSms != null) {
                                                            id = R.ViewIds.btTransmissionReport;
                                                            ZMPrismImageButton btTransmissionReport = (ZMPrismImageButton) ViewFinder.findView(id, rootView);
                                                            if (btTransmissionReport != null) {
                                                                id = R.ViewIds.btView;
                                                                ZMPrismButton btView = (ZMPrismButton) ViewFinder.findView(id, rootView);
                                                                if (btView != null) {
                                                                    id = R.ViewIds.divider;
                                                                    ZMPrismView divider = (ZMPrismView) ViewFinder.findView(id, rootView);
                                                                    if (divider != null) {
                                                                        id = R.ViewIds.icBlock;
                                                                        ZMPrismImageView icBlock = (ZMPrismImageView) ViewFinder.findView(id, rootView);
                                                                        if (icBlock != null) {
                                                                            id = R.ViewIds.imgCancelBanner;
                                                                            ZMPrismImageView imgCancelBanner = (ZMPrismImageView) ViewFinder.findView(id, rootView);
                                                                            if (imgCancelBanner != null) {
                                                                                id = R.ViewIds.imgPreview;
                                                                                ZMPrismImageView imgPreview = (ZMPrismImageView) ViewFinder.findView(id, rootView);
                                                                                if (imgPreview != null) {
                                                                                    id = R.ViewIds.layoutBt;
                                                                                    ZMPrismLinearLayout layoutBt = (ZMPrismLinearLayout) ViewFinder.findView(id, rootView);
                                                                                    if (layoutBt != null) {
                                                                                        // The layout ID is written with underscores while
                                                                                        // the field is camel case. Renaming the ID in the
                                                                                        // layout requires changing this line as well.
                                                                                        id = R.ViewIds.layout_cancel_banner;
                                                                                        ZMPrismLinearLayout layoutCancelBanner = (ZMPrismLinearLayout) ViewFinder.findView(id, rootView);
                                                                                        if (layoutCancelBanner != null) {
                                                                                            id = R.ViewIds.tabBar;
                                                                                            ZMPrismLinearLayout tabBar = (ZMPrismLinearLayout) ViewFinder.findView(id, rootView);
                                                                                            if (tabBar != null) {
                                                                                                id = R.ViewIds.titleBar;
                                                                                                ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewFinder.findView(id, rootView);
                                                                                                if (titleBar != null) {
                                                                                                    id = R.ViewIds.topPanel;
                                                                                                    ZMPrismLinearLayout topPanel = (ZMPrismLinearLayout) ViewFinder.findView(id, rootView);
                                                                                                    if (topPanel != null) {
                                                                                                        id = R.ViewIds.tvCancelSending;
                                                                                                        ZMPrismTextView tvCancelSending = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                        if (tvCancelSending != null) {
                                                                                                            id = R.ViewIds.tvFaxPeerNumber;
                                                                                                            ZMPrismTextView tvFaxPeerNumber = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                            if (tvFaxPeerNumber != null) {
                                                                                                                id = R.ViewIds.tvMyDirection;
                                                                                                                ZMPrismTextView tvMyDirection = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                if (tvMyDirection != null) {
                                                                                                                    id = R.ViewIds.tvMyName;
                                                                                                                    ZMPrismTextView tvMyName = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                    if (tvMyName != null) {
                                                                                                                        id = R.ViewIds.tvMyNumber;
                                                                                                                        ZMPrismTextView tvMyNumber = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                        if (tvMyNumber != null) {
                                                                                                                            id = R.ViewIds.tvName;
                                                                                                                            ZMPrismTextView tvName = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                            if (tvName != null) {
                                                                                                                                id = R.ViewIds.tvPageNumber;
                                                                                                                                ZMPrismTextView tvPageNumber = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                                if (tvPageNumber != null) {
                                                                                                                                    id = R.ViewIds.tvPeerDirection;
                                                                                                                                    ZMPrismTextView tvPeerDirection = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                                    if (tvPeerDirection != null) {
                                                                                                                                        id = R.ViewIds.tvPeerName;
                                                                                                                                        ZMPrismTextView tvPeerName = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                                        if (tvPeerName != null) {
                                                                                                                                            id = R.ViewIds.tvPeerNumber;
                                                                                                                                            ZMPrismTextView tvPeerNumber = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                                            if (tvPeerNumber != null) {
                                                                                                                                                id = R.ViewIds.tvTime;
                                                                                                                                                ZMPrismTextView tvTime = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                                                if (tvTime != null) {
                                                                                                                                                    id = R.ViewIds.tvTitle;
                                                                                                                                                    ZMPrismTextView tvTitle = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                                                                                    if (tvTitle != null) {
                                                                                                                                                        // Arguments are matched by position, and many
                                                                                                                                                        // neighbours share a type: btAddress, btBack and
                                                                                                                                                        // btDelete are all ZMPrismButton. Swapping two of
                                                                                                                                                        // them still compiles and silently wires the wrong
                                                                                                                                                        // view to a field.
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
        // Reached only when a lookup returned null. getResourceName gives the full name in the
        // form package:id/entry, so a missing tvTitle is reported ending in :id/tvTitle. If id is
        // not a valid resource, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and also propagates out of both inflate methods. There is
        // never a partially bound result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view that was passed to bind, typed as the root class of the layout.
     */
    @Override // binding.BindingRoot
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null. The constructor only stores references and changes nothing in the view
     * tree.
     */
    private ZmFaxDetailsFragmentBinding(ZMPrismConstraintLayout rootView, ZMPrismLinearLayout addressBanner, ZMPrismAvatarView avatarView, ZMPrismButton btAddress, ZMPrismButton btBack, ZMPrismImageButton btCopy, ZMPrismButton btDelete, ZMPrismImageView btEmail, ZMPrismButton btFollowUp, ZMPrismButton btMark, ZMPrismImageButton btMore, ZMPrismImageButton btPhone, ZMPrismButton btRecover, ZMPrismImageButton btSms, ZMPrismImageButton btTransmissionReport, ZMPrismButton btView, ZMPrismView divider, ZMPrismImageView icBlock, ZMPrismImageView imgCancelBanner, ZMPrismImageView imgPreview, ZMPrismLinearLayout layoutBt, ZMPrismLinearLayout layoutCancelBanner, ZMPrismLinearLayout tabBar, ZMIOSStyleTitlebarLayout titleBar, ZMPrismLinearLayout topPanel, ZMPrismTextView tvCancelSending, ZMPrismTextView tvFaxPeerNumber, ZMPrismTextView tvMyDirection, ZMPrismTextView tvMyName, ZMPrismTextView tvMyNumber, ZMPrismTextView tvName, ZMPrismTextView tvPageNumber, ZMPrismTextView tvPeerDirection, ZMPrismTextView tvPeerName, ZMPrismTextView tvPeerNumber, ZMPrismTextView tvTime, ZMPrismTextView tvTitle) {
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
