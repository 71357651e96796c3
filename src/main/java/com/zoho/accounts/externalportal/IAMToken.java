/*
 * Immutable result handed to token callbacks: a token with its expiry value, or an error status.
 */
package com.zoho.accounts.externalportal;

public final class IAMToken {
	public final String token;
	public final long expiresIn;
	public final IAMErrorCodes status;

	/**
	 * Error result: no token and expiresIn -1.
	 */
	public IAMToken(final IAMErrorCodes status) {
		this(null, -1, status);
	}

	/**
	 * Success result with status OK.
	 */
	public IAMToken(final String token, final long expiresIn) {
		this(token, expiresIn, IAMErrorCodes.OK);
	}

	public IAMToken(final String token, final long expiresIn, final IAMErrorCodes status) {
		this.token = token;
		this.expiresIn = expiresIn;
		this.status = status;
	}

	@Override
	public final String toString() {
		return "token='" + this.token + ", expiresIn=" + this.expiresIn + ", " + "status=" + this.status;
	}
}
