/*
 * Downloads a JSON array of default items, copies eight fields of each into a DefaultItem and
 * saves it through the manager passed in.
 */
package com.example.other;

import android.util.Log;

import com.example.db.DefaultItemManager;
import com.example.model.DefaultItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultItemParser {
	private static String url = "http://menu-api.example/json/get_default_items/?key=YOUR_API_KEY";

	public void parseAndSave(DefaultItemManager deafultItemManager){
		JSONParser jParser = new JSONParser();

		JSONArray json = jParser.getJSONFromUrl(url);

		// Get default items from JSONArray and save each of them in database.
		for (int i = 0; i < json.length(); i++) {
			JSONObject jsonObject;
			try {
				// Every field is required: a missing key, or an id that is not an integer, throws
				// before saveDefaultItem, so that item is dropped while later items still go
				// through.
				jsonObject = json.getJSONObject(i);
				// object whit name of items displayed in interface
				DefaultItem defaultItem = new DefaultItem();
				// Storing each json item in variable
				Integer id = jsonObject.getInt("id");
				defaultItem.setIdDefaultItem(id);
				String item_type  = jsonObject.getString("item_type");
				defaultItem.setItemType(item_type);
				String item_name = jsonObject.getString("item_name");
				defaultItem.setItemName(item_name);
				String item_title  = jsonObject.getString("item_title");
				defaultItem.setItemTitle(item_title);
				// Titles are kept per language: item_title, item_title_sv and item_title_en each
				// go to their own setter.
				String item_title_sv  = jsonObject.getString("item_title_sv");
				defaultItem.setItemTitle_sv(item_title_sv);
				String item_title_en  = jsonObject.getString("item_title_en");
				defaultItem.setItemTitle_en(item_title_en);
				String item_media  =jsonObject.getString("item_media");
				defaultItem.setItemMedia(item_media);
				String item_text = jsonObject.getString("item_text");
				defaultItem.setItemText(item_text);
				Log.d("defaultitem","id: "+id+"sv  "+item_title_sv+"en  "+item_title_en);
				// save DefaultItem in db
				deafultItemManager.saveDefaultItem(defaultItem);

			} catch (JSONException e) {
				e.printStackTrace();
			}		
		}

	}

}
