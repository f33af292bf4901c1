package com.example.other;

import android.util.Log;

import com.example.db.DatabaseBannerManager;
import com.example.model.Banner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerParser {
	private static String url = "http://menu-api.example/json/get_banners/?key=YOUR_API_KEY";

	// to parse and save
	private static final String TAG_ITEM_MEDIA = "item_media";
	private static final String TAG_ITEM_CURRENCY = "currency";
	private static final String TAG_ITEM_IMAGE = "item_image";
	private static final String TAG_ITEM_ORDER = "item_order";

	public void parseAndSave(DatabaseBannerManager bannerManager) {
		JSONParser jParser = new JSONParser();

		// A null result would throw on json.length().
		JSONArray json = jParser.getJSONFromUrl(url);

		// Get banners from JSONArray and save each of them in database.
		for (int i = 0; i < json.length(); i++) {
			JSONObject c;
			try {
				c = json.getJSONObject(i);
				// Storing each json item in variable
				String itemOrder = c.getString(TAG_ITEM_ORDER);
				String itemImage = c.getString(TAG_ITEM_IMAGE);

				Log.d("pomoc", "from parser" + itemImage + i);

				// make banner object and save it in db
				Banner banner = new Banner();
				banner.setItemOrder(itemOrder);
				banner.setUrlImage(itemImage);
				// The id is the array position, so it changes when the server reorders banners.
				banner.setIdBanner("" + i);
				bannerManager.saveBanner(banner);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}
}
