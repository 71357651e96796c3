package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's camera event listener (not in this tree): what the engine's camera
 * capturer tells a listener of a camera (closed, disconnected, failed; ignored unless overridden).
 */
interface CameraEventListener {
    fun onCameraClosed(cameraId: String) {}
    fun onCameraDisconnected(cameraId: String) {}
    fun onCameraError(cameraId: String, error: Int) {}
}
