/*
 * Downloads services as a JSON array from a fixed URL. Each service, holding an id and names in
 * two languages, is saved through the given DatabaseServiceManager.
 */
package com.example.other;

import android.util.Log;

import com.example.db.DatabaseServiceManager;
import com.example.model.Service;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceParser {
	
	// url to get all services list
		private static String url = "http://demo.hotelapp.example/srb/json/get_services/?key=YOUR_API_KEY";

		// JSON Node names
		private static final String TAG_ITEM_ID = "id";
		private static final String TAG_ITEM_NAME = "item_name";
		private static final String TAG_ITEM_NAME_EN = "item_name_en";


		public void parseAndSave(DatabaseServiceManager serviceManager) {

			JSONParser jParser = new JSONParser();
			JSONArray json = jParser.getJSONFromUrl(url);

			// looping through all services
			for (int i = 0; i < json.length(); i++) {

					
				// A missing item_name or item_name_en throws JSONException and skips only this
				// service.
				try {
					JSONObject c = json.getJSONObject(i);
					
					// Storing each json item in variable
					String itemId = c.getString(TAG_ITEM_ID);
					String itemName = c.getString(TAG_ITEM_NAME);
					String itemNameEn = c.getString(TAG_ITEM_NAME_EN);
					
					Log.d("serviceparser ", "id: " + itemId + "name: " + itemName + "name en: " + itemNameEn  );
					Service service = new Service();
					// The id is read with getString, so a numeric id 7 is stored as the text "7".
					service.setIdService(itemId);
					service.setName(itemName);
					service.setNameEn(itemNameEn);
					serviceManager.saveService(service);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			
		}

}
