/*
 * Runs a QR scanner that requests the camera permission, drives the preview through
 * ScanQRCodeViewModel and can finish the host activity with a scanned value. onCreate registers
 * the permission launcher, and onCreateView gets the view model and subscribes to its LiveData.
 * onResume either starts the camera or launches a single permission request. Three flags link the
 * lifecycle to the SurfaceHolder callbacks: cameraStarted pairs each start in onResume with the
 * teardown in onPause, surfaceReady records whether a preview surface exists, and
 * hasRequestedPermission limits the prompt to one launch. finishWithResult puts the value under
 * ARG_RESULT_URL.
 */
package app.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import us.zoom.libtools.model.zxing.client.android.CenterCropSurfaceView
import us.zoom.libtools.model.zxing.client.android.ScanQRCodeViewModel
import us.zoom.libtools.model.zxing.client.android.ViewfinderView
import us.zoom.proguard.CameraManager
import us.zoom.proguard.Logger4
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.videomeetings.R

class ScanQRCodePlainFragment : ZMFragment(), SurfaceHolder.Callback {

    /**
     * Must be registered in onCreate before onResume can call launch on it.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private var mCameraManager: CameraManager? = null
    private var mPreviewView: CenterCropSurfaceView? = null
    private var mViewfinderView: ViewfinderView? = null
    private var mViewModel: ScanQRCodeViewModel? = null
    /**
     * True from a camera start in onResume until the next onPause tears it down; it stops a second
     * onResume from starting the camera twice.
     */
    var cameraStarted = false
    /**
     * Mirrors whether the preview surface exists. It is set in surfaceCreated or in onResume when
     * the holder's surface is already valid, and cleared in surfaceDestroyed, in onPause and in
     * onCreateView.
     */
    private var surfaceReady = false
    /**
     * Nothing in this class resets it, so a refused permission is asked for only once per fragment
     * instance.
     */
    var hasRequestedPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the activity result API requires it before the
        // fragment is started.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), BooleanResultCallback() as ActivityResultCallback<Boolean>)

    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate = layoutInflater.inflate(R.layout.fragment_scan_qr_code_plain, viewGroup, false)
        mPreviewView = inflate.findViewById(R.id.preview_view) as CenterCropSurfaceView?
        mViewfinderView = inflate.findViewById(R.id.viewfinder_view) as ViewfinderView?
        surfaceReady = false
        this.cameraStarted = false
        // requireActivity throws if the fragment is not attached, unlike the null check used by
        // the dialog variant.
        val factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val provider = ViewModelProvider.create(store, factory, extras)
        val modelClass = ScanQRCodeViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the same default key form as ViewModelProvider, so the fragment's store returns one
        // model across view recreations.
        mViewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            modelClass
        ) as ScanQRCodeViewModel
        val viewModel: ScanQRCodeViewModel = mViewModel!!
        // The viewfinder is redrawn on every emission, whatever the Boolean value is.
        val stateObserver = Observer<Boolean> { mViewfinderView?.drawViewfinder() }
        viewModel.getViewfinderDrawLiveData().observe(this.viewLifecycleOwner, stateObserver)
        viewModel.getDataLiveData().observeData(this.viewLifecycleOwner, QrResultObserver(this))
        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val qRCodeViewModel: ScanQRCodeViewModel? = mViewModel
        if (qRCodeViewModel != null) {
            qRCodeViewModel.getDataLiveData().removeObserver(QrResultObserver(this))
        }
    }

    override fun onPause() {
        // Example: a resume without the permission leaves cameraStarted false, so this pause
        // touches neither the camera nor the view model.
        if (cameraStarted) {
            val cameraManager: CameraManager? = mCameraManager
            if (cameraManager != null) {
                cameraManager.stopPreview()
                cameraManager.closeDriver()
            }
            if (surfaceReady) {
                val surfaceView: CenterCropSurfaceView? = mPreviewView
                if (surfaceView != null) {
                    val surfaceHolder: SurfaceHolder? = surfaceView!!.getHolder()
                    if (surfaceHolder != null) {
                        // Once the callback is removed, surfaceDestroyed is no longer delivered,
                        // so surfaceReady is cleared here and the next onResume checks the surface
                        // again.
                        surfaceHolder!!.removeCallback(this)
                        surfaceReady = false
                    }
                }
            }
            val scanVM: ScanQRCodeViewModel? = mViewModel
            if (scanVM != null) {
                val viewModel: ScanQRCodeViewModel = scanVM!!
                viewModel.release()
            }
            cameraStarted = false
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked on every resume, so a grant made outside the app is picked up
        // the next time the fragment resumes.
        val PERMISSION: String = Manifest.permission.CAMERA
        if (checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            if (!this.cameraStarted) {
                val qRCodeViewModel: ScanQRCodeViewModel? = mViewModel
                val viewfinderView: ViewfinderView? = mViewfinderView
                val surfaceView: CenterCropSurfaceView? = mPreviewView
                if (qRCodeViewModel == null || viewfinderView == null || surfaceView == null) {
                    Logger4.warn("e", "viewModel or views are null")
                } else {
                    val cameraManager = mViewModel!!.getCameraManager()
                    mCameraManager = cameraManager
                    qRCodeViewModel.setViewfinderView(viewfinderView!!)
                    viewfinderView.setCameraManager(cameraManager)
                    viewfinderView.setVisibility(View.VISIBLE)
                    val holder: SurfaceHolder? = surfaceView!!.getHolder()
                    // Example: if the surface is already valid when resuming, the flag is set, the
                    // callback is added and the camera starts now. Otherwise only the callback is
                    // added, and surfaceCreated starts the camera.
                    if (surfaceReady || holder!!.surface.isValid) {
                        surfaceReady = true
                        holder!!.addCallback(this)
                        qRCodeViewModel.initCamera(holder)
                        // The posted block reads mCameraManager again when it runs, after this
                        // method has returned.
                        surfaceView.post { surfaceView.setPreViewSize(mCameraManager?.getPreviewSize()) }
                    } else {
                        holder!!.addCallback(this)
                    }
                    // Set even when only the callback was added, so onPause still removes that
                    // callback and releases the model.
                    cameraStarted = true
                }
            }
        } else if (!hasRequestedPermission) {
            // The system permission dialog pauses the host, so when it closes onResume runs this
            // check again and starts the camera if the permission was granted.
            permissionLauncher.launch(PERMISSION)
            hasRequestedPermission = true
        }
    }

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val surfaceView: CenterCropSurfaceView? = mPreviewView
        // Registers early so that a surface created before onResume is still reported.
        // surfaceCreated checks the permission itself.
        if (surfaceView != null && !surfaceReady) {
            val surfaceHolder: SurfaceHolder? = surfaceView!!.getHolder()
            if (surfaceHolder != null) {
                surfaceHolder!!.addCallback(this)
            }
        }
    }

    public override fun surfaceChanged(surfaceHolder: SurfaceHolder, i: Int, i2: Int, i3: Int) {
    }

    public override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        if (!surfaceReady) {
            surfaceReady = true
            val qRCodeViewModel: ScanQRCodeViewModel? = mViewModel
            if (qRCodeViewModel != null) {
                val qcCodeViewModel: ScanQRCodeViewModel? = mViewModel
                if (qcCodeViewModel != null) {
                    // The callback may fire before the permission is granted. In that case only
                    // surfaceReady is set, and onResume later starts the camera on the valid
                    // surface.
                    val checkPermission: Int = checkSelfPermission(Manifest.permission.CAMERA)
                    if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                        qcCodeViewModel.initCamera(surfaceHolder)
                        val cm: CenterCropSurfaceView? = mPreviewView
                        // mCameraManager is null until the first onResume, so a surface created
                        // before that gets no preview size here.
                        if (cm != null && mCameraManager != null) {
                            cm.post { cm.setPreViewSize(mCameraManager?.getPreviewSize()) }
                        }
                    }
                }
            }
        }
    }

    public override fun surfaceDestroyed(surfaceHolder: SurfaceHolder){
        // The next onResume, or the next surfaceCreated, then decides again when to start the
        // camera.
        surfaceReady = false
    }

    fun finishWithResult(str: String?) {
        Logger4.debug("e", "setDataObserver onChanged = $str")
        // isAdded keeps requireActivity from throwing once the fragment is detached.
        if (isAdded()) {
            val intent: Intent = Intent()
            intent.putExtra("ARG_RESULT_URL", str)
            // callingActivity is non-null only when the host was started for a result; otherwise
            // the activity finishes without setting one.
            if (requireActivity().callingActivity != null) {
                requireActivity().setResult(Activity.RESULT_OK, intent)
            }
            requireActivity().finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
