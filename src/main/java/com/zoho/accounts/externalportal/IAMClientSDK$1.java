/*
 * Token callback that ignores cancellation: onCancelled has an empty body, so calling it returns
 * at once with no side effects.
 */
package com.zoho.accounts.externalportal;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

class IAMClientSDK$1 implements IAMTokenCallback {

	@Override
	public final void onTokenReceived(final IAMToken paramIAMToken) {
		throw null;
	}

	@Override
	public final void onTokenError(final IAMErrorCodes paramIAMErrorCodes) {
		throw null;
	}

	@Override
	public final void onCancelled() {
	}
}
