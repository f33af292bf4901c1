/*
 * Downloads the page list as a JSON array from a fixed URL. Each element becomes a Page with id,
 * name, description, icon, background image and order. Each Page is saved through the given
 * DatabasePageManager, one element at a time in array order.
 */
package com.example.other;

import android.util.Log;

import com.example.db.DatabasePageManager;
import com.example.model.Page;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PagesParser {
	
	private static String url = "http://hotelapp.example/tower/json/get_pages/?key=YOUR_API_KEY";


	public void parseAndSave(DatabasePageManager databasePageManager) {

		JSONParser jParser = new JSONParser();
		JSONArray json = jParser.getJSONFromUrl(url);
	
		for (int i = 0; i < json.length(); i++) {

				
			// A missing or mistyped field throws JSONException, which skips only this element
			// before it is saved; pages already saved stay, and the loop goes on.
			try {
				JSONObject jsonObject_i = json.getJSONObject(i);
				Page page_i = new Page();
				
				
				int id_page = jsonObject_i.getInt("id");
				page_i.setIdPage(id_page);
				
				String item_name = jsonObject_i.getString("item_name");
				page_i.setName(item_name);
				
				String item_description = jsonObject_i.getString("item_description");
				page_i.setDescription(item_description);
				
				String item_icon_image = jsonObject_i.getString("item_icon_image");
				page_i.setIconImage(item_icon_image);
				
				String item_background_image = jsonObject_i.getString("item_background_image");
				page_i.setBackgroundImage(item_background_image);
				
				int item_order = jsonObject_i.getInt("item_order");
				page_i.setOrder(item_order);
				
				
				Log.d("provera", "id je: "	+ id_page + " " + item_name + " " + item_description
						+ " " + item_icon_image +  "  "  + item_background_image);
				
				databasePageManager.savepage(page_i);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		
	}

}
