package com.example.other;

import android.util.Log;

import com.example.db.DatabaseProductManager;
import com.example.model.Product;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodParser {
	private static String url = "http://menu-api.example/json/get_products/food/?key=YOUR_API_KEY";

	public void parse(DatabaseProductManager productManager) {
		JSONParser jParser = new JSONParser();
	
		JSONArray json = jParser.getJSONFromUrl(url);

		for (int i = 0; i < json.length(); i++) {
			JSONObject jsonObject_i;
			try {
				jsonObject_i = json.getJSONObject(i);
				// Everything is read with getString, so numeric fields are accepted in either JSON
				// form. Any missing key skips the product.
				String id_product = jsonObject_i.getString("id");
				String item_name = jsonObject_i.getString("item_name");
				String item_name_en = jsonObject_i.getString("item_name_en");
				String item_description = jsonObject_i
						.getString("item_description");
				String item_description_en = jsonObject_i
						.getString("item_description_en");
				String item_image = jsonObject_i.getString("item_image");
				String item_number = jsonObject_i.getString("item_number");
				String item_flavours = jsonObject_i.getString("item_flavours");
				String item_continent = jsonObject_i
						.getString("item_continent");
				String item_country = jsonObject_i.getString("item_country");
				String item_region = jsonObject_i.getString("item_region");
				String item_vintage = jsonObject_i.getString("item_vintage");
				String item_producer = jsonObject_i.getString("item_producer");
				String item_price_small = jsonObject_i
						.getString("item_price_small");
				String item_price_large = jsonObject_i
						.getString("item_price_large");
				String item_style = jsonObject_i.getString("item_style");
				String item_calories = jsonObject_i.getString("item_calories");
				String item_nutricionist = jsonObject_i
						.getString("item_nutricionist");
				String item_type = jsonObject_i.getString("item_type");
				String item_is_vegan = jsonObject_i.getString("item_is_vegan");
				String item_is_vegeterian = jsonObject_i
						.getString("item_is_vegeterian");
				String item_is_featured = jsonObject_i
						.getString("item_is_featured");
				String item_order = jsonObject_i.getString("item_order");

				// Get json categories in json array
				JSONArray jsonArray_i_categories = jsonObject_i
						.getJSONArray("categories");
				for (int j = 0; j < jsonArray_i_categories.length(); j++) {

					JSONObject jsonObject_i_categories = jsonArray_i_categories
							.getJSONObject(j);
					int categories_id = jsonObject_i_categories.getInt("id");
					Log.d("pomocId", categories_id + "");
					// Category 20 gets an extra log line.
					if (categories_id == 20) {
						Log.d("pomocUsao", "usao");
						Log.d("pomoc", "id_products: " + id_product
								+ "  categories is: " + categories_id);
					}
				}
				// The saved product carries only the image. Every other parsed field is discarded,
				// and products are saved even when they have no categories.
				Product product = new Product();
				product.setItemImage(item_image);
				productManager.saveProduct(product);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
}
