/*
 * Shows a preview of a flyer: six text lines come from the launching Intent, their colours and the
 * background image come from SharedPrefsHelper, and Glide loads the image into the preview
 * ImageView. OnClickShare and SaveClick each render the child ConstraintLayout into a bitmap
 * through getBitmapFromView. Sharing writes that bitmap to the external cache as flyer.png and
 * hands a FileProvider URI to a chooser. Saving writes a timestamped PNG under the public
 * Pictures/Flyer folder and asks the media scanner to index it. Back navigation returns to
 * FlyerEditingActivity, and system back also passes the displayed lines as extras.
 */
package com.velrino.aol.flyers.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrino.aol.R;
import com.velrino.aol.utilities.SharedPrefsHelper;
import com.velrino.aol.utilities.Tracer;
import com.velrino.aol.utilities.Utilites;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FlyerPreviewActivity extends AppCompatActivity {

    private static final String TAG = "FlyerPreviewActivity";
    /**
     * Request code passed with the share chooser in OnClickShare.
     */
    private static final int CODE_FOR_RESULT = 981;

    @BindView(R.id.iv_notification)
    ImageView mNotification;
    @BindView(R.id.iv_serach)
    ImageView mSearch;
    @BindView(R.id.tv_toolbartitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.preview_imageView)
    ImageView imageView;

    @BindView(R.id.tv_line1)
    TextView tvLine_one;
    @BindView(R.id.tv_line2)
    TextView tvLine_two;
    @BindView(R.id.tv_line3)
    TextView tvLine_three;
    @BindView(R.id.tv_line4)
    TextView tvLine_four;
    @BindView(R.id.tv_line5)
    TextView tvLine_five;
    @BindView(R.id.tv_line6)
    TextView tvLine_six;

    private String line_one;
    private String line_two;
    private String line_three;
    private String line_four;
    private String line_five;
    private String line_six;
    /**
     * Progress dialog for SaveClick, created once in onCreate and cancelled on both the success
     * and the failure branch.
     */
    ProgressDialog pd;
    /**
     * Layout that OnClickShare captures. It is looked up in onCreate, but its width and height are
     * zero until Android has laid it out.
     */
    private ConstraintLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyer_preview);
        // The @BindView fields stay null until this call assigns them, so it must come before any
        // of them is used.
        ButterKnife.bind(this);

        mToolbarTitle.setText(R.string.preview);
        mSearch.setVisibility(View.GONE);
        mNotification.setVisibility(View.GONE);

        // The toolbar's navigation icon opens the editing screen without the line extras that
        // onBackPressed sends.
        mToolbar.setNavigationOnClickListener(view ->
                callBackButton()
        );

        pd = new ProgressDialog(this);
        layout = (ConstraintLayout) findViewById(R.id.constraintLayout_child);

        // getStringExtra returns null for a missing key, and setText(null) shows an empty field.
        Intent getIntent = getIntent();
        line_one  = getIntent.getStringExtra("line_one");
        line_two = getIntent.getStringExtra("line_two");
        line_three = getIntent.getStringExtra("line_three");
        line_four = getIntent.getStringExtra("line_four");
        line_five = getIntent.getStringExtra("line_five");
        line_six = getIntent.getStringExtra("line_six");

        tvLine_one.setText(line_one);
        tvLine_two.setText(line_two);
        tvLine_three.setText(line_three);
        tvLine_four.setText(line_four);
        tvLine_five.setText(line_five);
        tvLine_six.setText(line_six);

        // The colour keys differ from the extra keys: lines four to six use tagline, date and
        // reglink. The casts require each stored value to be a String.
        String colorLine1 = (String) SharedPrefsHelper.getInstance().get("line1");
        String colorLine2 = (String) SharedPrefsHelper.getInstance().get("line2");
        String colorLine3 = (String) SharedPrefsHelper.getInstance().get("line3");
        String colorLine4 = (String) SharedPrefsHelper.getInstance().get("tagline");
        String colorLine5 = (String) SharedPrefsHelper.getInstance().get("date");
        String colorLine6 = (String) SharedPrefsHelper.getInstance().get("reglink");

        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and some colour names. A
        // null or unparseable value throws, and the throw ends onCreate.
        tvLine_one.setTextColor(Color.parseColor(colorLine1));
        tvLine_two.setTextColor(Color.parseColor(colorLine2));
        tvLine_three.setTextColor(Color.parseColor(colorLine3));
        tvLine_four.setTextColor(Color.parseColor(colorLine4));
        tvLine_five.setTextColor(Color.parseColor(colorLine5));
        tvLine_six.setTextColor(Color.parseColor(colorLine6));

        // Glide loads this String as a URL or path and shows no_image while the request is
        // pending.
        String imageById = (String) SharedPrefsHelper.getInstance().get("flyer_image");


        Glide.with(this).load(imageById).apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imageView);

    }

    /**
     * Captures the preview layout and offers it to other apps as a PNG. The name is fixed, so each
     * share overwrites the previous flyer.png.
     */
    public void OnClickShare(View view) {

        Bitmap bitmapFromView = getBitmapFromView(layout);

        try {

            // write the captured view to a cache file for sharing
            File imageDirectory = new File(getExternalCacheDir(), "flyer.png");
            // PNG is lossless, so the quality value 100 has no effect. Any exception in this block
            // ends the share and is only printed.
            FileOutputStream fOut = new FileOutputStream(imageDirectory);
            bitmapFromView.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            // setReadable(true, false) gives every user read access to the file itself.
            imageDirectory.setReadable(true, false);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // getUriForFile throws IllegalArgumentException unless a provider is registered under
            // this authority with paths that cover the external cache.
            Uri photoURI = FileProvider.getUriForFile(this, "com.bratemex.aol.provider", imageDirectory);

            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            // Gives the app the user picks temporary read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            intent.setType("image/png");

            startActivityForResult(Intent.createChooser(intent, "Share image via"), CODE_FOR_RESULT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Allocates an ARGB_8888 bitmap at the view's size and paints the background, or white when
     * there is none, and then the view. createBitmap throws IllegalArgumentException when the
     * width or height is 0, as it is before layout. At 4 bytes per pixel, a 1080 by 1500 view
     * needs 6,480,000 bytes.
     */
    private Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;

    }

    /**
     * Opens the editing screen without finishing this activity, so the preview stays on the back
     * stack.
     */
    private void callBackButton() {
        Intent intent = new Intent(FlyerPreviewActivity.this, FlyerEditingActivity.class);

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {

        // Reads the text the TextViews show rather than the line_* fields, so a line that was
        // missing is sent as an empty string, not null.
        String line1 = tvLine_one.getText().toString();
        String line2 = tvLine_two.getText().toString();
        String line3 = tvLine_three.getText().toString();
        String line4 = tvLine_four.getText().toString();
        String line5 = tvLine_five.getText().toString();
        String line6 = tvLine_six.getText().toString();

        // Keys here are line1 to line6, not the line_one style keys that onCreate reads.
        Intent intent = new Intent(FlyerPreviewActivity.this, FlyerEditingActivity.class);
        intent.putExtra("line1", line1);
        intent.putExtra("line2", line2);
        intent.putExtra("line3", line3);
        intent.putExtra("line4", line4);
        intent.putExtra("line5", line5);
        intent.putExtra("line6", line6);

        // The transition is set right after startActivity so that it applies to opening the
        // editing screen.
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.onBackPressed();
        finish();
    }

    /**
     * Saves the captured preview to shared Pictures storage and shows pd while the work runs.
     */
    public void SaveClick(View view) {

        pd.setMessage("saving your image");
        pd.show();

        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout_child);

        // The returned File is non-null only when the folder exists and the write succeeded.
        File file = saveBitMap(FlyerPreviewActivity.this, constraintLayout);    //which view you want to pass that view as parameter

        // A non-null file means the folder existed or was created and the image was written;
        // a write error inside saveBitMap returns null.
        if (file != null) {
            pd.cancel();
            Utilites.showMessageInApp(this,"Image downloaded");

        } else {
            pd.cancel();
            Tracer.info("TAG", "Oops! Image could not be saved.");
        }

    }

    /**
     * Writes to Pictures/Flyer under a name built from the current milliseconds, e.g.
     * "<millis>.png". Returns null when the folder cannot be created or the write fails.
     */
    private File saveBitMap(Context context, View drawView) {
        // The shared Pictures folder; the Flyer subfolder is created on the first save.
        File pictureFileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Flyer");
        if (!pictureFileDir.exists()) {
            boolean isDirectoryCreated = pictureFileDir.mkdirs();
            if (!isDirectoryCreated) {
                Tracer.info("TAG", "Can't create directory to save the image");
                return null;
            }
        }
        // For example, at 123456789 ms the path ends in Flyer/123456789.png.
        String filename = pictureFileDir.getPath() + File.separator + System.currentTimeMillis() + ".png";
        File pictureFile = new File(filename);
        // Rendering happens before the try, so an exception from createBitmap is not caught by the
        // IOException handler.
        Bitmap bitmap = getBitmapFromView(drawView);
        try {
            // createNewFile returns false when the name already exists, and the stream below then
            // overwrites that file.
            pictureFile.createNewFile();
            FileOutputStream oStream = new FileOutputStream(pictureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream);
            oStream.flush();
            oStream.close();

        } catch (IOException e) {
            e.printStackTrace();
            Tracer.info("TAG", "There was an issue saving the image.");
            return null;
        }
        // Runs after a successful write; it registers the path so gallery apps list the image.
        scanGallery(context, pictureFile.getAbsolutePath());
        return pictureFile;
    }

    /**
     * Requests a media scan of one path with a null MIME type, so the type is inferred from the
     * extension. scanFile returns at once, before indexing finishes, and the completion callback
     * takes no action.
     */
    private void scanGallery(Context cntx, String path) {
        try {
            MediaScannerConnection.scanFile(cntx, new String[]{path}, null,
                    (path1, uri) -> {

                    });
        } catch (Exception e) {
            e.printStackTrace();
            Tracer.info("TAG", "There was an issue scanning gallery.");
        }
    }
}
