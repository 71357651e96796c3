/*
 * Gives typed access to the views of the zm_pbx_content_preview layout, so callers don't need
 * repeated findViewById calls. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each of the 27 child views by id and builds the binding through the private
 * constructor. A binding holds only final view references, all fixed when it is built. If any
 * required id is absent from the layout, bind throws instead of returning a partial binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belrozo.videobox.pdf.PDFView;
import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

/**
 * Each child view with an id in the preview layout is a public final field, alongside the root.
 * Instances are created only through bind, so every binding has all 27 fields set.
 */
public final class ZmPbxContentPreviewBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the view object passed to bind, cast to RelativeLayout, and is not one of
   * the public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnCloseForImage;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final ImageButton btnMoreForImage;

  @NonNull
  public final ImageButton btnMoreOption;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ProgressBar fileProgressBar;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout imageProgressPanel;

  @NonNull
  public final SubsamplingScaleImageView imageview;

  @NonNull
  public final ZMGifView imgGifView;

  @NonNull
  public final RelativeLayout imgLayoutBottomBar;

  @NonNull
  public final LinearLayout imgLayoutTitleBar;

  @NonNull
  public final ProgressBar imgProgressBar;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView imgTranslateSpeed;

  @NonNull
  public final LinearLayout panelFileProgress;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView txtFileTranslateSpeed;

  @NonNull
  public final TextView txtImgDes;

  @NonNull
  public final TextView txtImgName;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewPlaceHolder;

  private ZmPbxContentPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnCancel, @NonNull ImageButton btnCloseForImage, @NonNull Button btnMain,
      @NonNull ImageButton btnMoreForImage, @NonNull ImageButton btnMoreOption,
      @NonNull LinearLayout fileLayout, @NonNull TextView fileName,
      @NonNull ProgressBar fileProgressBar, @NonNull ImageView fileTypeIcon,
      @NonNull RelativeLayout imageLayout, @NonNull LinearLayout imageProgressPanel,
      @NonNull SubsamplingScaleImageView imageview, @NonNull ZMGifView imgGifView,
      @NonNull RelativeLayout imgLayoutBottomBar, @NonNull LinearLayout imgLayoutTitleBar,
      @NonNull ProgressBar imgProgressBar, @NonNull ImageView imgThumbnail,
      @NonNull TextView imgTranslateSpeed, @NonNull LinearLayout panelFileProgress,
      @NonNull PDFView pdfView, @NonNull TextView txtFileTranslateSpeed,
      @NonNull TextView txtImgDes, @NonNull TextView txtImgName, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle, @NonNull LinearLayout viewPlaceHolder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnCloseForImage = btnCloseForImage;
    this.btnMain = btnMain;
    this.btnMoreForImage = btnMoreForImage;
    this.btnMoreOption = btnMoreOption;
    this.fileLayout = fileLayout;
    this.fileName = fileName;
    this.fileProgressBar = fileProgressBar;
    this.fileTypeIcon = fileTypeIcon;
    this.imageLayout = imageLayout;
    this.imageProgressPanel = imageProgressPanel;
    this.imageview = imageview;
    this.imgGifView = imgGifView;
    this.imgLayoutBottomBar = imgLayoutBottomBar;
    this.imgLayoutTitleBar = imgLayoutTitleBar;
    this.imgProgressBar = imgProgressBar;
    this.imgThumbnail = imgThumbnail;
    this.imgTranslateSpeed = imgTranslateSpeed;
    this.panelFileProgress = panelFileProgress;
    this.pdfView = pdfView;
    this.txtFileTranslateSpeed = txtFileTranslateSpeed;
    this.txtImgDes = txtImgDes;
    this.txtImgName = txtImgName;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ZmPbxContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.zm_pbx_content_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the inflated root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves all 27 views in declaration order and either returns a complete binding or throws; it
   * never returns null or a partial binding.
   */
  @NonNull
  public static ZmPbxContentPreviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor; only a full pass reaches the return statement.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views under rootView by id. If a view with this id exists
      // but has another type, the cast throws ClassCastException, which is a different failure
      // from a missing view.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCloseForImage;
      ImageButton btnCloseForImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseForImage == null) {
        break missingId;
      }

      id = R.id.btnMain;
      Button btnMain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btnMoreForImage;
      ImageButton btnMoreForImage = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreForImage == null) {
        break missingId;
      }

      id = R.id.btnMoreOption;
      ImageButton btnMoreOption = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOption == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      LinearLayout fileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileProgressBar;
      ProgressBar fileProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressBar == null) {
        break missingId;
      }

      id = R.id.fileTypeIcon;
      ImageView fileTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageProgressPanel;
      LinearLayout imageProgressPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageProgressPanel == null) {
        break missingId;
      }

      id = R.id.imageview;
      // Bound like the others; any view that is an instance of SubsamplingScaleImageView or a
      // subclass of it passes the cast.
      SubsamplingScaleImageView imageview =
          (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imgGifView;
      ZMGifView imgGifView = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (imgGifView == null) {
        break missingId;
      }

      id = R.id.imgLayoutBottomBar;
      RelativeLayout imgLayoutBottomBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutBottomBar == null) {
        break missingId;
      }

      id = R.id.imgLayoutTitleBar;
      LinearLayout imgLayoutTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutTitleBar == null) {
        break missingId;
      }

      id = R.id.imgProgressBar;
      ProgressBar imgProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imgProgressBar == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.imgTranslateSpeed;
      TextView imgTranslateSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgTranslateSpeed == null) {
        break missingId;
      }

      id = R.id.panelFileProgress;
      LinearLayout panelFileProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelFileProgress == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.txtFileTranslateSpeed;
      TextView txtFileTranslateSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileTranslateSpeed == null) {
        break missingId;
      }

      id = R.id.txtImgDes;
      TextView txtImgDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtImgDes == null) {
        break missingId;
      }

      id = R.id.txtImgName;
      TextView txtImgName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtImgName == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      LinearLayout viewPlaceHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind also throws ClassCastException when
      // given a view of another type, even if every child id was found.
      return new ZmPbxContentPreviewBinding((RelativeLayout) rootView, btnBack, btnCancel,
          btnCloseForImage, btnMain, btnMoreForImage, btnMoreOption, fileLayout, fileName,
          fileProgressBar, fileTypeIcon, imageLayout, imageProgressPanel, imageview, imgGifView,
          imgLayoutBottomBar, imgLayoutTitleBar, imgProgressBar, imgThumbnail, imgTranslateSpeed,
          panelFileProgress, pdfView, txtFileTranslateSpeed, txtImgDes, txtImgName, txtMessage,
          txtTitle, viewPlaceHolder);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // if btnBack is found but btnCancel is not, id is R.id.btnCancel and getResourceName returns a
    // name of the form package:id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and only the first missing id is named
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
