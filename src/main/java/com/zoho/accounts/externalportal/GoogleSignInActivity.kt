/*
 * Sign-in runs in a fixed order. onCreate builds the Google client from the required "google
 * client id" extra, and onPostCreate starts the picker under request code 1002 on a fresh start.
 * onActivityResult then either queues the token exchange or maps the failure to an error code.
 * Every path ends with finish(), either directly or through reportError.
 */
package com.zoho.accounts.externalportal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

import java.util.concurrent.Executors

/**
 * Screen without a layout that runs Google sign-in, hands the ID token to NativeTokenTask
 * and reports failures through sTokenCallback before finishing.
 */
class GoogleSignInActivity: Activity(){
	/**
	 * Assigned in onCreate, which runs before onPostCreate reads it.
	 */
	lateinit var mGoogleSignInClient: GoogleSignInClient

	fun reportError(errorCodes: IAMErrorCodes){
		IAMClientSDK.sTokenCallback?.onTokenError(errorCodes)
		finish()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		IAMClientSDK.sTokenCallback?.onCancelled()
		// 1002 must match the code passed to startActivityForResult in onPostCreate; any other
		// code is reported as a request-code failure.
		if(requestCode == 1002){
			val task = GoogleSignIn.getSignedInAccountFromIntent(data)

			try{
				val account = task.getResult(ApiException::class.java)
				val idToken = account.idToken
				if(idToken!=null){
					val sdk = IAMClientSDK.getInstance(this)
					val executor = Executors.newSingleThreadExecutor()
					val handler = Handler(Looper.getMainLooper())
					// The exchange runs on its own one-thread executor with a main-looper handler,
					// and the activity finishes at once without waiting for it.
					executor.execute(NativeTokenTask(sdk, idToken, handler, executor))
					finish()
				}else{
					reportError(IAMErrorCodes.google_sign_in_authCode_failed)
				}
				return
			}catch (e: ApiException){
				// Status 7 maps to NETWORK_ERROR and 12501 to user_cancelled. Any other status,
				// like an exception that isn't an ApiException, maps to the code Util derives from
				// the generic failure description.
				if(7 == e.statusCode){
					reportError(IAMErrorCodes.NETWORK_ERROR)
				}else if(12501 == e.statusCode){
					reportError(IAMErrorCodes.user_cancelled)
				}else{
					val errorInfo: IAMErrorCodes = Util.getErrorCode(IAMErrorCodes.google_sign_in_failed.description)
					reportError(errorInfo)
				}
			}catch (e: Exception){
				val errorInfo: IAMErrorCodes = Util.getErrorCode(IAMErrorCodes.google_sign_in_failed.description)
				reportError(errorInfo)
			}
		}else{
			reportError(IAMErrorCodes.google_sign_in_request_code_failed)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val googleClientId = intent.getStringExtra("google client id")!!
		val sso =  GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(googleClientId).build()
		mGoogleSignInClient = GoogleSignIn.getClient(this,sso)
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		// A recreated screen gets the running sign-in's result, so it starts none of its own.
		if (savedInstanceState != null) return
		val account = GoogleSignIn.getLastSignedInAccount(this)
		if(account == null) {
			startActivityForResult(mGoogleSignInClient.signInIntent, 1002)
		}else{
			// Clears any cached Google account before asking again; the sign-out isn't awaited.
			mGoogleSignInClient.signOut()
			startActivityForResult(mGoogleSignInClient.signInIntent, 1002)
		}
	}


}
