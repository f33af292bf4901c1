/*
 * Downloads product categories as a JSON array from a fixed URL and saves each one as a
 * ProductCategory through the given manager. Each element supplies an id, names in two languages,
 * root, parent, order, type, and icon and background images. Elements are handled one at a time in
 * array order.
 */
package com.example.other;

import android.content.Context;

import com.example.db.DatabaseProductCategoryManager;
import com.example.model.ProductCategory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductCategoryParser {
	
	/**
	 * Shared across iterations: after parseAndSave it holds the background image of the last
	 * element read, not a per-category value.
	 */
	private String item_background_image;

	private static String url = "http://hotelapp.example/tower/json/get_product_categories/"
			+ "?key=YOUR_API_KEY";

	public void parseAndSave(DatabaseProductCategoryManager databaseProductCategoryManager, Context context) {

		JSONParser jParser = new JSONParser();
		JSONArray json = jParser.getJSONFromUrl(url);

		for (int i = 0; i < json.length(); i++) {


			// A JSONException, for example from a missing item_parent, skips this category before
			// it is saved; the loop continues with the next element.
			try {
				JSONObject jsonObject_i = json.getJSONObject(i);
				ProductCategory prodyctCategory_i = new ProductCategory();
				
				
				int id_product_category = jsonObject_i.getInt("id");
				prodyctCategory_i.setIdProductCategory(id_product_category);
				
				String item_name = jsonObject_i.getString("item_name");
				prodyctCategory_i.setName(item_name);
				
				String item_name_en = jsonObject_i.getString("item_name_en");
				prodyctCategory_i.setNameEn(item_name_en);
				
				int item_root = jsonObject_i.getInt("item_root");
				prodyctCategory_i.setRoot(item_root);
				
				int item_parent = jsonObject_i.getInt("item_parent");
				prodyctCategory_i.setParent(item_parent);
				
				int item_order = jsonObject_i.getInt("item_order");
				prodyctCategory_i.setOrder(item_order);
				
				String item_type = jsonObject_i.getString("item_type");
				prodyctCategory_i.setType(item_type);
				
				String item_icon_image = jsonObject_i.getString("item_icon_image");
				prodyctCategory_i.setIconImage(item_icon_image);
				
				
				item_background_image = jsonObject_i.getString("item_background_image");
				prodyctCategory_i.setBackgroundImage(item_background_image);
				
				databaseProductCategoryManager.saveProductCategory(prodyctCategory_i);


			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

}
