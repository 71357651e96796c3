/*
 * Binds a layout that is inflated straight into a caller's parent, so the parent serves as the
 * binding's root. The only required child is the PDFView, found by id under that parent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import com.belrozo.videobox.pdf.PDFView;

import us.zoom.videomeetings.R;

public final class PdfShareOutUiLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PDFView pdfView;

  private PdfShareOutUiLayoutBinding(@NonNull View rootView, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfShareOutUiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type can be the root.
      return new PdfShareOutUiLayoutBinding(rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PdfShareOutUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent, and bind then searches parent
    // for pdfView. getRoot therefore returns the caller's parent, not a new view. If the parent
    // already held another view with id pdfView, the lookup could return that one instead.
    inflater.inflate(R.layout.pdf_share_out_ui_layout, parent);
    return PdfShareOutUiLayoutBinding.bind(parent);
  }
}
