package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's switch-call permission hook (not in this tree): the host asks for the permissions a
 * call switch needs and answers whether it had to ask (the switch then waits for the grant).
 */
interface SwitchCallPermissionListener {
    fun requestPermissionsIfNeeded(requestCode: Int): Boolean
}
