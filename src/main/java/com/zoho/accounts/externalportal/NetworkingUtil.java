/*
 * Performs HTTP calls: postForm sends a form POST through a shared OkHttp client and wraps the
 * JSON reply in a status object. The static request method uses HttpURLConnection instead and
 * returns the raw body and headers, or null when it fails.
 */
package com.zoho.accounts.externalportal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

class NetworkingUtil {
	public final OkHttpClient httpClient;
	public static NetworkingUtil instance;

	/**
	 * Lazily created shared instance; synchronized so concurrent first calls build only one
	 * client.
	 */
	public static synchronized NetworkingUtil getInstance() {
		if (instance == null) {
			instance = new NetworkingUtil();
		}
		return instance;
	}

	private NetworkingUtil() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// The client follows both ordinary redirects and redirects between HTTP and HTTPS.
		builder.followRedirects(true);
		builder.followSslRedirects(true);
		this.httpClient = builder.build();
	}

	/**
	 * Raw body text and response header map returned by request.
	 */
	public static class Response {
		public String body;
		public Map<String, List<String>> headers;
	}

	/**
	 * Sends param as form fields and headers as request headers; either map may be null. Success
	 * means only that the body parsed as JSON, whatever the HTTP status.
	 */
	public final IAMNetworkResponse postForm(final String api, final HashMap param, final HashMap headers) {
		IAMNetworkResponse result;
		result = new IAMNetworkResponse();
		FormBody.Builder bodyBuilder = new FormBody.Builder();
		if (param != null) {
			Set<Map.Entry<String, String>> set = param.entrySet();
			for (Map.Entry<String, String> entry : set) {
				bodyBuilder.add(entry.getKey(), entry.getValue());
			}
		}
		Headers.Builder headerBuilder = new Headers.Builder();
		if (headers != null) {
			Set<Map.Entry<String, String>> set = headers.entrySet();
			for (Map.Entry<String, String> entry : set) {
				headerBuilder.add(entry.getKey(), entry.getValue());
			}
		}
		FormBody body = bodyBuilder.build();
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url(api);
		requestBuilder.headers(headerBuilder.build());
		requestBuilder.method("POST", body);
		Request request = requestBuilder.build();
		try {
			// An SSL failure is reported as SSL_ERROR; any other failure, including a body that is
			// not JSON, becomes NETWORK_ERROR.
			String rawResponse = this.httpClient.newCall(request).execute().body().string();
			JSONObject responseJSON = new JSONObject(rawResponse);
			result.success = true;
			result.data = responseJSON;
			result.status = IAMErrorCodes.OK;
		} catch (SSLException e) {
			result.success = false;
			result.status = IAMErrorCodes.SSL_ERROR;
		} catch (Exception e) {
			result.success = false;
			result.status = IAMErrorCodes.NETWORK_ERROR;
		}
		return result;
	}

	public static Response request(String baseUrl, String param, HashMap header,
	                      boolean post) {
		Response response;
		HttpURLConnection c;
		response = new Response();
		c = null;
		try {
			if (param != null) {
				// Parameters go into the query string even for POST; no request body is written.
				baseUrl = baseUrl + "?" + Util.encodeQuery(param);
			}
			c = (HttpURLConnection) new URL(baseUrl).openConnection();
			c.setDoInput(true);
			c.setDoOutput(true);
			if (post) c.setRequestMethod("POST");
			if (header != null && !header.isEmpty()) {
				for (Map.Entry e : (Set<Map.Entry>) header.entrySet()) {
					c.setRequestProperty((String) e.getKey(), (String) e.getValue());
				}
			}
			c.connect();
			InputStream errorStream;
			// Any status other than 200 reads the error stream, so error bodies are returned like
			// normal ones.
			if (c.getResponseCode() != 200) {
				errorStream = c.getErrorStream();
			} else {
				errorStream = c.getInputStream();
			}
			if (errorStream != null) {
				final StringBuilder out = new StringBuilder();
				final InputStreamReader in = new InputStreamReader(errorStream);
				final BufferedReader reader = new BufferedReader(in);
				String line;
				// Lines are joined without their line breaks.
				for (line = reader.readLine(); line != null; line = reader.readLine()) {
					out.append(line);
				}
				reader.close();
				errorStream.close();
				response.body = out.toString();
				response.headers = c.getHeaderFields();
			} else {
				// Returns null when there is no stream to read or on any exception; the connection
				// is disconnected in every case.
				return null;
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
		return response;
	}
}
