/*
 * Binds the file viewer body, a layout inflated straight into a parent the caller supplies:
 * inflate adds the layout's views under that parent and then binds the parent itself, so the
 * parent becomes the root. bind checks thirteen required views in a fixed order, binding the
 * scrollbar through its own binding class, and builds the holder only when every lookup succeeds.
 * The first missing id is named in a NullPointerException. The fields are final, so the holder
 * reflects the tree as it stood when bind ran.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.pdf.PDFView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMFileReaderView;

public final class ZmContentFileViewerBodyBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container the caller hands to bind, not a
     * view declared by this layout.
     */
    private final View rootView;

    public final Button btnCancel;

    public final Button btnMain;

    public final RelativeLayout fileContent;

    public final TextView fileName;

    public final ProgressBar fileProgressBar;

    public final ImageView fileTypeIcon;

    public final LinearLayout panelFileProgress;

    public final PDFView pdfView;

    /**
     * A nested binding rather than a view, wrapping the view found under R.id.scrollbar.
     */
    public final ZmDefaultSmartScrollbarBinding scrollbar;

    public final ZMFileReaderView txtContent;

    public final TextView txtFileTranslateSpeed;

    /**
     * Holds the ViewStub itself; a ViewStub removes itself from the tree when it is inflated, so
     * this field keeps pointing at the stub, not at the view that replaces it.
     */
    public final ViewStub videoLayout;

    public final LinearLayout viewTopBarLayout;

    /**
     * Requires a non-null parent, since the layout is attached to it on inflation and the parent
     * serves as the root; a null parent fails early with NullPointerException("parent") before
     * anything is inflated.
     */
    public static ZmContentFileViewerBodyBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the new views to viewGroup, so bind finds them
            // below by searching the parent's children.
            layoutInflater.inflate(R.layout.zm_content_file_viewer_body, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmContentFileViewerBodyBinding(View rootView, Button btnCancel,
            Button btnMain, RelativeLayout fileContent,
            TextView fileName, ProgressBar fileProgressBar,
            ImageView fileTypeIcon, LinearLayout panelFileProgress,
            PDFView pdfView,
            ZmDefaultSmartScrollbarBinding scrollbar,
            ZMFileReaderView txtContent, TextView txtFileTranslateSpeed,
            ViewStub videoLayout, LinearLayout viewTopBarLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnMain = btnMain;
        this.fileContent = fileContent;
        this.fileName = fileName;
        this.fileProgressBar = fileProgressBar;
        this.fileTypeIcon = fileTypeIcon;
        this.panelFileProgress = panelFileProgress;
        this.pdfView = pdfView;
        this.scrollbar = scrollbar;
        this.txtContent = txtContent;
        this.txtFileTranslateSpeed = txtFileTranslateSpeed;
        this.videoLayout = videoLayout;
        this.viewTopBarLayout = viewTopBarLayout;
    }

    /**
     * Each lookup runs only after the previous one returned non-null, so a missing view skips
     * every later check and falls through to the throw with id still set to that view's id. For
     * example, if btnCancel and btnMain are found but fileContent is not, id holds
     * R.id.fileContent and the message ends with that id's resource name, such as
     * ...:id/fileContent.
     */
    public static ZmContentFileViewerBodyBinding bind(View view) {
        // id of the current lookup, reported if the view is missing
        int id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btnMain;
            Button btnMain = (Button) ViewBindings.findChildViewById(view, id);
            if (btnMain != null) {
                id = R.id.fileContent;
                RelativeLayout fileContent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (fileContent != null) {
                    id = R.id.fileName;
                    TextView fileName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (fileName != null) {
                        id = R.id.fileProgressBar;
                        ProgressBar fileProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (fileProgressBar != null) {
                            id = R.id.fileTypeIcon;
                            ImageView fileTypeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (fileTypeIcon != null) {
                                id = R.id.panelFileProgress;
                                LinearLayout panelFileProgress = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (panelFileProgress != null) {
                                    id = R.id.pdfView;
                                    PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, id);
                                    if (pdfView != null) {
                                        id = R.id.scrollbar;
                                        // Looked up as a plain View first, so a missing scrollbar
                                        // is reported as R.id.scrollbar; only then is it handed to
                                        // the nested bind, which does its own checks before
                                        // txtContent is looked up.
                                        View scrollbarView = ViewBindings.findChildViewById(view, id);
                                        if (scrollbarView != null) {
                                            ZmDefaultSmartScrollbarBinding scrollbar = ZmDefaultSmartScrollbarBinding.bind(scrollbarView);
                                            id = R.id.txtContent;
                                            ZMFileReaderView txtContent = (ZMFileReaderView) ViewBindings.findChildViewById(view, id);
                                            if (txtContent != null) {
                                                id = R.id.txtFileTranslateSpeed;
                                                TextView txtFileTranslateSpeed = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (txtFileTranslateSpeed != null) {
                                                    id = R.id.videoLayout;
                                                    ViewStub videoLayout = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                    if (videoLayout != null) {
                                                        id = R.id.viewTopBarLayout;
                                                        LinearLayout viewTopBarLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (viewTopBarLayout != null) {
                                                            // The view passed in, not a found child, becomes the
                                                            // root, so bind works with any container that holds
                                                            // these thirteen ids.
                                                            return new ZmContentFileViewerBodyBinding(
                                                                    view, btnCancel, btnMain, fileContent, fileName,
                                                                    fileProgressBar, fileTypeIcon, panelFileProgress, pdfView,
                                                                    scrollbar, txtContent, txtFileTranslateSpeed, videoLayout,
                                                                    viewTopBarLayout);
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
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
