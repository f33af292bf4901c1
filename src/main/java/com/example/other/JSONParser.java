/*
 * Fetches a URL's whole body as UTF-8 text through download and hands it to org.json, as an array
 * or as an object. Any failure, whether in connecting, reading or parsing, is logged under the tag
 * JSONParser together with the URL and turned into null, so every caller has to check for null.
 */
package com.example.other;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads a URL with an HTTP GET and parses the body; both methods give null when the download
 * or the parsing fails.
 */
public class JSONParser {

	public JSONArray getJSONFromUrl(String url) {
		try {
			return new JSONArray(download(url));
		} catch (Exception e) {
			Log.e("JSONParser", "no JSON array from " + url, e);
			return null;
		}
	}

	public JSONObject getJSONObjectFromUrl(String url) {
		try {
			return new JSONObject(download(url));
		} catch (Exception e) {
			Log.e("JSONParser", "no JSON object from " + url, e);
			return null;
		}
	}

	private String download(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies the body in 8 KB chunks until read returns -1 at the end of the stream. The
			// finally block disconnects even when reading throws.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
