/*
 * Holds a token saved in the older JSON format, parsing it from a string and writing it back out
 * with the same keys.
 */
package com.zoho.accounts.externalportal;

import org.json.JSONException;
import org.json.JSONObject;

class IAMOAuth2Token {

	public String scopes;
	public String accessToken;
	public String refreshToken;
	public String tokenType;
	/**
	 * Stays -1 when parsing fails before the expiry key is read.
	 */
	public long expiresIn = -1;

	public IAMOAuth2Token(final String responseString) {
		JSONObject jsonInput;
		try {
			// Keys are read in order and parsing stops at the first missing or bad one, leaving
			// later fields unset; without refresh_token, scopes, access token and expiry are set
			// but refresh token and type stay null.
			jsonInput = new JSONObject(responseString);
			this.scopes = jsonInput.getString("scopes");
			this.accessToken = jsonInput.getString("access_token");
			this.expiresIn = jsonInput.getLong("expires_in");
			this.refreshToken = jsonInput.getString("refresh_token");
			this.tokenType = jsonInput.getString("token_type");
		} catch (JSONException e) {
		}
	}

    @Override
	public final String toString() {
		// Writes the same five keys the constructor reads, so the output can be parsed back.
		JSONObject jsonOutput = new JSONObject();
		try {
			jsonOutput.put("scopes", this.scopes);
			jsonOutput.put("access_token", this.accessToken);
			jsonOutput.put("refresh_token", this.refreshToken);
			jsonOutput.put("token_type", this.tokenType);
			jsonOutput.put("expires_in", this.expiresIn);
		} catch (JSONException e) {
		}
		return jsonOutput.toString();
	}
}
