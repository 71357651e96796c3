/*
 * Token callback that discards every outcome: the received, error and cancelled handlers all have
 * empty bodies, so any result passed in is ignored.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

class IAMClientSDK$3 implements IAMTokenCallback {

	@Override
	public final void onTokenReceived(IAMToken paramIAMToken) {

	}

	@Override
	public final void onTokenError(IAMErrorCodes paramIAMErrorCodes) {

	}

	@Override
	public final void onCancelled() {

	}
}
