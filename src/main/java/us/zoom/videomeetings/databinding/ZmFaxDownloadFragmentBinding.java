package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import binding.BindingRoot;
import binding.ViewFinder;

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

/**
 * Typed handles to the nineteen views of the fax download layout. bind checks all of them or none,
 * so every public field is non-null once an instance exists. A new view needs a field, a lookup
 * and a constructor argument kept in the same order.
 */
public final class ZmFaxDownloadFragmentBinding implements BindingRoot {
    public final ZMPrismButton btBack;
    public final ZMPrismButton btCancel;
    public final ZMPrismImageButton btClose;
    public final ZMPrismImageButton btTabDown;
    public final ZMPrismImageButton btTabUp;
    /**
     * A plain Android ProgressBar, unlike the Prism widgets around it. bind casts the lookup to
     * exactly this type, so a different widget in the layout fails with ClassCastException.
     */
    public final ProgressBar fileProgressBar;
    public final ZMPrismImageView fileTypeIcon;
    public final ZMPrismImageView imgPdf;
    public final ZMPrismRelativeLayout infoBanner;
    public final ZMPrismRelativeLayout layoutDownload;
    public final ZMPrismLinearLayout layoutPdf;
    public final ZMPrismLinearLayout panelFileProgress;
    public final PDFView pdfView;
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismLinearLayout tabBar;
    public final ZMIOSStyleTitlebarLayout titleBar;
    public final ZMPrismTextView tvDisplayName;
    public final ZMPrismTextView tvDownloadSpeed;
    public final ZMPrismTextView tvFrom;
    public final ZMPrismTextView tvInfo;

    /**
     * No parent is passed, so the root element's layout_* attributes are ignored and the caller
     * must supply layout params.
     */
    public static ZmFaxDownloadFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise addView throws
     * NullPointerException.
     */
    public static ZmFaxDownloadFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the result is the layout root rather than
        // parent. Attaching happens below, only when requested.
        View root = inflater.inflate(R.layout.zm_fax_download_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds all required children of rootView in field order. The first null lookup ends the chain
     * and is reported by its ID. The cast of the root to ZMPrismConstraintLayout happens only
     * after every child has been found.
     */
    public static ZmFaxDownloadFragmentBinding bind(View rootView) {
        int id = R.ViewIds.btBack;
        ZMPrismButton btBack = (ZMPrismButton) ViewFinder.findView(id, rootView);
        if (btBack != null) {
            id = R.ViewIds.btCancel;
            ZMPrismButton btCancel = (ZMPrismButton) ViewFinder.findView(id, rootView);
            if (btCancel != null) {
                id = R.ViewIds.btClose;
                ZMPrismImageButton btClose = (ZMPrismImageButton) ViewFinder.findView(id, rootView);
                if (btClose != null) {
                    id = R.ViewIds.btTabDown;
                    ZMPrismImageButton btTabDown = (ZMPrismImageButton) ViewFinder.findView(id, rootView);
                    if (btTabDown != null) {
                        id = R.ViewIds.btTabUp;
                        ZMPrismImageButton btTabUp = (ZMPrismImageButton) ViewFinder.findView(id, rootView);
                        if (btTabUp != null) {
                            id = R.ViewIds.fileProgressBar;
                            // The local is named progressBar but is stored in the fileProgressBar
                            // field. Only its position in the constructor call connects the two.
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(id, rootView);
                            if (progressBar != null) {
                                id = R.ViewIds.fileTypeIcon;
                                ZMPrismImageView fileTypeIcon = (ZMPrismImageView) ViewFinder.findView(id, rootView);
                                if (fileTypeIcon != null) {
                                    id = R.ViewIds.imgPdf;
                                    ZMPrismImageView imgPdf = (ZMPrismImageView) ViewFinder.findView(id, rootView);
                                    if (imgPdf != null) {
                                        id = R.ViewIds.infoBanner;
                                        ZMPrismRelativeLayout infoBanner = (ZMPrismRelativeLayout) ViewFinder.findView(id, rootView);
                                        if (infoBanner != null) {
                                            id = R.ViewIds.layoutDownload;
                                            ZMPrismRelativeLayout layoutDownload = (ZMPrismRelativeLayout) ViewFinder.findView(id, rootView);
                                            if (layoutDownload != null) {
                                                id = R.ViewIds.layoutPdf;
                                                ZMPrismLinearLayout layoutPdf = (ZMPrismLinearLayout) ViewFinder.findView(id, rootView);
                                                if (layoutPdf != null) {
                                                    id = R.ViewIds.panelFileProgress;
                                                    ZMPrismLinearLayout panelFileProgress = (ZMPrismLinearLayout) ViewFinder.findView(id, rootView);
                                                    if (panelFileProgress != null) {
                                                        id = R.ViewIds.pdfView;
                                                        PDFView pdfView = (PDFView) ViewFinder.findView(id, rootView);
                                                        if (pdfView != null) {
                                                            id = R.ViewIds.tabBar;
                                                            ZMPrismLinearLayout tabBar = (ZMPrismLinearLayout) ViewFinder.findView(id, rootView);
                                                            if (tabBar != null) {
                                                                id = R.ViewIds.titleBar;
                                                                ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewFinder.findView(id, rootView);
                                                                if (titleBar != null) {
                                                                    id = R.ViewIds.tvDisplayName;
                                                                    ZMPrismTextView tvDisplayName = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                    if (tvDisplayName != null) {
                                                                        id = R.ViewIds.tvDownloadSpeed;
                                                                        ZMPrismTextView tvDownloadSpeed = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                        if (tvDownloadSpeed != null) {
                                                                            id = R.ViewIds.tvFrom;
                                                                            ZMPrismTextView tvFrom = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                            if (tvFrom != null) {
                                                                                id = R.ViewIds.tvInfo;
                                                                                ZMPrismTextView tvInfo = (ZMPrismTextView) ViewFinder.findView(id, rootView);
                                                                                if (tvInfo != null) {
                                                                                    // Same-typed neighbours make a swap compile
                                                                                    // silently: btClose, btTabDown and btTabUp are all
                                                                                    // ZMPrismImageButton. Keep this order matching the
                                                                                    // constructor parameters.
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
        // id still holds the lookup that failed, so the message names the first missing view in
        // the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // binding.BindingRoot
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private; only bind calls it, after every reference has been checked for null.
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
