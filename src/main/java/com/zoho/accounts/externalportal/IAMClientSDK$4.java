/*
 * Token callback that ignores errors and cancellation with empty methods; only the received-token
 * handler has a non-empty body.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

class IAMClientSDK$4 implements IAMTokenCallback {

	@Override
	public final void onTokenReceived(IAMToken paramIAMToken) {
		throw null;
	}

	@Override
	public final void onTokenError(IAMErrorCodes paramIAMErrorCodes) {
	}

	@Override
	public final void onCancelled() {
	}
}
