/*
 * Shows a portrait camera preview for scanning QR codes and hands the scanned value back to the
 * caller. onCreateView gets ScanQRCodeViewModel, sets the title from ARG_TITLE_TEXT and subscribes
 * to the model's viewfinder-draw and data LiveData. onResume takes the camera manager from the
 * model and starts the camera once a preview surface exists. onPause stops the preview, closes the
 * driver and releases the model. mHasSurface is shared by the resume path and the SurfaceHolder
 * callbacks, so initCamera runs either straight from onResume or later from surfaceCreated.
 */
package app.scanner

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.libtools.model.zxing.client.android.IntentSource
import us.zoom.libtools.model.zxing.client.android.ScanQRCodeViewModel
import us.zoom.libtools.model.zxing.client.android.ViewfinderView
import us.zoom.proguard.CameraManager
import us.zoom.proguard.Logger4
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

@ZmRoute(path = "/ui_common/fragment/scanQRCode")
class ScanQRCodeFragment : ZMDialogFragment(), View.OnClickListener, SurfaceHolder.Callback {

    /**
     * Set from the view model in each onResume and read in onPause to stop the preview and close
     * the driver; it is not cleared afterwards.
     */
    private var mCameraManager: CameraManager? = null
    /**
     * True while the preview surface exists. surfaceCreated sets it, while surfaceDestroyed and
     * each onCreateView clear it. It decides whether onResume starts the camera at once or waits
     * for the callback.
     */
    private var mHasSurface = false
    public var mPreviewView: SurfaceView? = null
    private var mTitleView: TextView? = null
    private var mCloseButton: View? = null
    @JvmField var mViewfinderView: ViewfinderView? = null
    public var mViewModel: ScanQRCodeViewModel? = null
    /**
     * Returns the scanned value as ARG_RESULT_URL with result code RESULT_OK. Nothing is
     * delivered once the fragment has no activity.
     */
    private val mDataObserver: Observer<String?> = object : Observer<String?> {
        override fun onChanged(str: String?) {
            Logger4.debug("ScanQRCodeFragment", "setDataObserver onChanged = $str")
            if (activity != null) {
                val intent = Intent()
                intent.putExtra("ARG_RESULT_URL", str)
                finishFragment(Activity.RESULT_OK, intent)
            }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btnClose && activity != null) {
            // The caller sees a cancel with no data.
            finishFragment(Activity.RESULT_CANCELED)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (activity != null) {
            // Locks the scanner to portrait.
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate = layoutInflater.inflate(R.layout.fragment_scan_qr_code, viewGroup, false)
        // The casts are nullable, so a missing view leaves its field null and onResume then skips
        // camera setup entirely.
        mViewfinderView = inflate.findViewById(R.id.viewfinder_view) as ViewfinderView?
        mPreviewView = inflate.findViewById(R.id.preview_view) as SurfaceView?
        mTitleView = inflate.findViewById(R.id.txtTitle) as TextView?
        val closeButton: View? = inflate.findViewById(R.id.btnClose)
        mCloseButton = closeButton
        if (closeButton != null) {
            closeButton.setOnClickListener(this)
        }
        // A new view brings a new SurfaceView whose surface has not been created yet.
        mHasSurface = false
        // Without an activity no view model is made, and the method returns the bare layout with
        // no observers attached.
        if (activity != null) {
            val factory = ViewModelProvider.AndroidViewModelFactory(activity!!.application)
            val store = viewModelStore
            val extras = defaultViewModelCreationExtras
            val provider = ViewModelProvider.create(store, factory, extras)
            val modelClass = ScanQRCodeViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key matches the default one ViewModelProvider uses for a class, so this
            // fragment's store hands back the same ScanQRCodeViewModel after the view is
            // recreated.
            mViewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                modelClass
            ) as ScanQRCodeViewModel
        }
        val args = arguments
        if (args != null) {
            val title = args.getString("ARG_TITLE_TEXT")
            mTitleView?.setText(title as CharSequence?)
        }
        val qRCodeViewModel: ScanQRCodeViewModel? = mViewModel
        if (qRCodeViewModel == null) {
            return inflate
        }
        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        qRCodeViewModel.getViewfinderDrawLiveData().observe(this.viewLifecycleOwner, ViewfinderDrawObserver(this))
        // mDataObserver is one fixed instance, so the removeObserver call in onDestroyView refers
        // to the same object that was added here.
        qRCodeViewModel.getDataLiveData().observeData(this.viewLifecycleOwner, mDataObserver)
        return inflate
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        val qRCodeViewModel: ScanQRCodeViewModel? = mViewModel
        if (qRCodeViewModel != null) {
            qRCodeViewModel.getDataLiveData().removeObserver(mDataObserver)
        }
    }

    public override fun onPause() {
        // The preview is stopped before the driver is closed, and both happen before the view
        // model is released below.
        val cameraManager: CameraManager? = mCameraManager
        if (cameraManager != null) {
            cameraManager.stopPreview()
            cameraManager.closeDriver()
        }
        // With a surface present the callback stays registered, so surfaceDestroyed can still
        // clear mHasSurface. Without one, the callback added in onResume is removed so that a
        // surface created while paused does not start the camera.
        if (!mHasSurface) {
            val surfaceView: SurfaceView? = mPreviewView
            if (surfaceView != null) {
                val surfaceHolder: SurfaceHolder = surfaceView.getHolder()
                if (surfaceHolder != null) {
                    surfaceHolder.removeCallback(this)
                }
            }
        }
        val qRCodeViewModel: ScanQRCodeViewModel? = mViewModel
        if (qRCodeViewModel != null) {
            qRCodeViewModel.release()
        }
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        val qRCodeViewModel: ScanQRCodeViewModel? = mViewModel
        val viewfinderView: ViewfinderView? = mViewfinderView
        val surfaceView: SurfaceView? = mPreviewView
        // If the model or either view is null, nothing is started and onPause only finds the
        // manager from an earlier resume.
        if (!(qRCodeViewModel == null || viewfinderView == null || surfaceView == null)) {
            val cameraManager = this.mViewModel!!.getCameraManager()
            mCameraManager = cameraManager
            qRCodeViewModel.setViewfinderView(viewfinderView)
            viewfinderView.setCameraManager(cameraManager)
            viewfinderView.setVisibility(View.VISIBLE)
            IntentSource.NATIVE_APP_INTENT
            val holder: SurfaceHolder = surfaceView.getHolder()
            // Example: on the first resume after onCreateView the flag is false, so the callback
            // is added and surfaceCreated calls initCamera later. On a resume where the surface
            // survived the pause, initCamera runs here directly.
            if (mHasSurface) {
                qRCodeViewModel.initCamera(holder)
            } else {
                holder.addCallback(this)
            }
        }
    }

    /**
     * Size and format changes are ignored; the camera is only started on creation.
     */
    public override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i2: Int, i3: Int) {
    }

    public override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // Only the first creation since the flag was last cleared starts the camera.
        if (!this.mHasSurface) {
            this.mHasSurface = true
            val qRCodeViewModel: ScanQRCodeViewModel? = this.mViewModel
            if (qRCodeViewModel != null) {
                qRCodeViewModel.initCamera(surfaceHolder)
            }
        }
    }

    public override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        // The camera is not stopped here; onPause does that.
        mHasSurface = false
    }

    companion object {
        @JvmStatic
        fun show(fragment: Fragment, i: Int) {
            val bundle = Bundle()
            bundle.putString("ARG_TITLE_TEXT", fragment.getResources().getString(R.string.zm_qr_scan_code_289199))
            SimpleActivity.show(fragment, ScanQRCodeFragment::class.java.getName(), bundle, i, 3, false, 0)
        }
    }
}
