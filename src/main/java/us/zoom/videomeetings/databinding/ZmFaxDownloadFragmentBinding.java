/*
 * Binds the fax-download layout, R.layout.zm_fax_download_fragment, to final references for its 19
 * required views. Among them are a plain ProgressBar and a PDFView alongside the prism widgets.
 * Either inflate overload inflates the layout, optionally attaches it, and calls bind. bind looks
 * up each child by id, and only when all are found does the private constructor build the
 * instance. An absent id ends bind with a NullPointerException naming the first one missing, and
 * getRoot returns the root ZMPrismConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;


import com.belrozo.videobox.pdf.PDFView;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFaxDownloadFragmentBinding implements ViewBinding {
    public final ZMPrismButton btBack;
    public final ZMPrismButton btCancel;
    public final ZMPrismImageButton btClose;
    public final ZMPrismImageButton btTabDown;
    public final ZMPrismImageButton btTabUp;
    /**
     * A standard android.widget.ProgressBar rather than a prism view, so the layout element under
     * fileProgressBar must be a ProgressBar or a subclass for the cast in bind to pass.
     */
    public final ProgressBar fileProgressBar;
    public final ZMPrismImageView fileTypeIcon;
    public final ZMPrismImageView imgPdf;
    public final ZMPrismRelativeLayout infoBanner;
    public final ZMPrismRelativeLayout layoutDownload;
    public final ZMPrismLinearLayout layoutPdf;
    public final ZMPrismLinearLayout panelFileProgress;
    /**
     * Typed with the imported PDFView class. bind casts to that type, so the layout must declare
     * that class, or a subclass, under the pdfView id.
     */
    public final PDFView pdfView;
    /**
     * Private; getRoot returns it typed as ZMPrismConstraintLayout. It is the view handed to bind,
     * not a looked-up child.
     */
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismLinearLayout tabBar;
    public final ZMIOSStyleTitlebarLayout titleBar;
    public final ZMPrismTextView tvDisplayName;
    public final ZMPrismTextView tvDownloadSpeed;
    public final ZMPrismTextView tvFrom;
    public final ZMPrismTextView tvInfo;

    /**
     * Same as inflate(inflater, null, false). The root comes back detached, without LayoutParams
     * from a parent, and the caller must attach it.
     */
    public static ZmFaxDownloadFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout root. The root
     * is added to parent by addView only when attachToParent is true, which then requires a
     * non-null parent. bind runs after that add.
     */
    public static ZmFaxDownloadFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fax_download_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a view inflated from this layout. Lookups search its descendants through
     * ViewBindings.findChildViewById in the order written. id always holds the id being tried, so
     * a null result leaves the failing id for the message below.
     */
    public static ZmFaxDownloadFragmentBinding bind(View rootView) {
        int id = R.id.btBack;
        ZMPrismButton btBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
        if (btBack != null) {
            id = R.id.btCancel;
            ZMPrismButton btCancel = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btCancel != null) {
                id = R.id.btClose;
                ZMPrismImageButton btClose = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
                if (btClose != null) {
                    id = R.id.btTabDown;
                    ZMPrismImageButton btTabDown = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (btTabDown != null) {
                        id = R.id.btTabUp;
                        ZMPrismImageButton btTabUp = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
                        if (btTabUp != null) {
                            id = R.id.fileProgressBar;
                            // The local is named progressBar while the field and id are
                            // fileProgressBar. It goes to the constructor right after btTabUp.
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.fileTypeIcon;
                                ZMPrismImageView fileTypeIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
                                if (fileTypeIcon != null) {
                                    id = R.id.imgPdf;
                                    ZMPrismImageView imgPdf = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imgPdf != null) {
                                        id = R.id.infoBanner;
                                        ZMPrismRelativeLayout infoBanner = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (infoBanner != null) {
                                            id = R.id.layoutDownload;
                                            ZMPrismRelativeLayout layoutDownload = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutDownload != null) {
                                                id = R.id.layoutPdf;
                                                ZMPrismLinearLayout layoutPdf = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutPdf != null) {
                                                    id = R.id.panelFileProgress;
                                                    ZMPrismLinearLayout panelFileProgress = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (panelFileProgress != null) {
                                                        id = R.id.pdfView;
                                                        PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
                                                        if (pdfView != null) {
                                                            id = R.id.tabBar;
                                                            ZMPrismLinearLayout tabBar = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (tabBar != null) {
                                                                id = R.id.titleBar;
                                                                ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (titleBar != null) {
                                                                    id = R.id.tvDisplayName;
                                                                    ZMPrismTextView tvDisplayName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvDisplayName != null) {
                                                                        id = R.id.tvDownloadSpeed;
                                                                        ZMPrismTextView tvDownloadSpeed = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvDownloadSpeed != null) {
                                                                            id = R.id.tvFrom;
                                                                            ZMPrismTextView tvFrom = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvFrom != null) {
                                                                                id = R.id.tvInfo;
                                                                                ZMPrismTextView tvInfo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvInfo != null) {
                                                                                    // Reached only when all 19 lookups succeed, so no
                                                                                    // argument is null; the root is cast last. Several
                                                                                    // arguments share a type (four ZMPrismTextView,
                                                                                    // three ZMPrismImageButton, three
                                                                                    // ZMPrismLinearLayout), so their order must match
                                                                                    // the constructor's parameters, because the compiler
                                                                                    // cannot catch a swap.
                                                                                    return new ZmFaxDownloadFragmentBinding((ZMPrismConstraintLayout) rootView, btBack, btCancel, btClose, btTabDown, btTabUp, progressBar, fileTypeIcon, imgPdf, infoBanner, layoutDownload, layoutPdf, panelFileProgress, pdfView, tabBar, titleBar, tvDisplayName, tvDownloadSpeed, tvFrom, tvInfo);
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
        // For example, if tvFrom is absent, the lookups through tvDownloadSpeed succeed, id is set
        // to R.id.tvFrom, and the null check fails. tvInfo is never looked up, and the message
        // ends in ":id/tvFrom".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers of either inflate overload see it directly, and
        // no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction, typed as ZMPrismConstraintLayout instead of View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, so every argument is non-null. Each one is stored without checks.
     */
    private ZmFaxDownloadFragmentBinding(ZMPrismConstraintLayout rootView, ZMPrismButton btBack, ZMPrismButton btCancel, ZMPrismImageButton btClose, ZMPrismImageButton btTabDown, ZMPrismImageButton btTabUp, ProgressBar fileProgressBar, ZMPrismImageView fileTypeIcon, ZMPrismImageView imgPdf, ZMPrismRelativeLayout infoBanner, ZMPrismRelativeLayout layoutDownload, ZMPrismLinearLayout layoutPdf, ZMPrismLinearLayout panelFileProgress, PDFView pdfView, ZMPrismLinearLayout tabBar, ZMIOSStyleTitlebarLayout titleBar, ZMPrismTextView tvDisplayName, ZMPrismTextView tvDownloadSpeed, ZMPrismTextView tvFrom, ZMPrismTextView tvInfo) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btCancel = btCancel;
        this.btClose = btClose;
        this.btTabDown = btTabDown;
        this.btTabUp = btTabUp;
        this.fileProgressBar = fileProgressBar;
        this.fileTypeIcon = fileTypeIcon;
        this.imgPdf = imgPdf;
        this.infoBanner = infoBanner;
        this.layoutDownload = layoutDownload;
        this.layoutPdf = layoutPdf;
        this.panelFileProgress = panelFileProgress;
        this.pdfView = pdfView;
        this.tabBar = tabBar;
        this.titleBar = titleBar;
        this.tvDisplayName = tvDisplayName;
        this.tvDownloadSpeed = tvDownloadSpeed;
        this.tvFrom = tvFrom;
        this.tvInfo = tvInfo;
    }
}
