/*
 * Fetches a JSON object and stores its "currency" string under the same key in the "CURRENCY"
 * shared preferences.
 */
package com.example.other;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrencyParser {
	private static String url = "http://menu-api.example/json/get_default_vars/?key=YOUR_API_KEY";

	// to parse and save
	private static final String TAG_ITEM_CURRENCY = "currency";

	public void parseAndSave(Context context) {
		JSONParser jParser = new JSONParser();
		String currency="";

		JSONObject json = jParser.getJSONObjectFromUrl(url);

		// Storing json item in variable
		try {
			// If the key is missing, the exception is only printed and an empty string is still
			// saved, replacing any earlier currency.
			currency =json.getString(TAG_ITEM_CURRENCY);
		} catch (JSONException e) {
			e.printStackTrace();
		}
			
				
		// Getting Shared Preferences
		SharedPreferences prefs = context.getSharedPreferences("CURRENCY", 0);
		SharedPreferences.Editor editor = prefs.edit();
		// save currency in shared preference
		editor.putString("currency", currency);
		editor.commit();
	
		
	}

}
