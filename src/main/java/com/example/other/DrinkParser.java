/*
 * Downloads the drink product array and reads every field and category id of each product, but
 * only writes log lines; no object is built or saved and parse returns nothing. Each product is
 * read inside its own try block.
 */
package com.example.other;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrinkParser {
	private static String url = "http://menu-api.example/json/get_products/drink/?key=YOUR_API_KEY";

	public void parse() {
		JSONParser jParser = new JSONParser();
		JSONArray json = jParser.getJSONFromUrl(url);

		for (int i = 0; i < json.length(); i++) {
			JSONObject jsonObject_i;
			try {
				jsonObject_i = json.getJSONObject(i);
				// Integer reads throw for values that cannot be read as numbers, which skips the
				// rest of that product.
				Integer id_drink = jsonObject_i.getInt("id");
				String item_name = jsonObject_i.getString("item_name");
				String item_name_en = jsonObject_i.getString("item_name_en");
				String item_description = jsonObject_i
						.getString("item_description");
				String item_description_en = jsonObject_i
						.getString("item_description_en");
				String item_image = jsonObject_i.getString("item_image");
				Integer item_number = jsonObject_i.getInt("item_number");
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
				// The two diet flags, the featured flag and the order are read as integers here,
				// while FoodParser reads the two diet flags as strings.
				Integer item_is_vegan = jsonObject_i.getInt("item_is_vegan");
				Integer item_is_vegeterian = jsonObject_i
						.getInt("item_is_vegeterian");
				Integer item_is_featured = jsonObject_i
						.getInt("item_is_featured");
				Integer item_order = jsonObject_i.getInt("item_order");

				// Get json categories in json array
				JSONArray jsonArray_i_categories = jsonObject_i
						.getJSONArray("categories");
				// Logs the drink's name and id once per category, so a drink in three categories
				// logs them three times.
				for (int j = 0; j < jsonArray_i_categories.length(); j++) {
					Log.d("pomoc", "name of drink: " + item_name
							+ " id drink " + id_drink);
					JSONObject jsonObject_i_categories = jsonArray_i_categories
							.getJSONObject(j);
					int categories_id = jsonObject_i_categories.getInt("id");
					Log.d("pomocId", categories_id + "");
					// Only a category id of 2 gets the longer log line with number, type and
					// order.
					if (categories_id == 2) {
						Log.d("pomoc", "id_products: " + id_drink
								+ "  categories is: " + categories_id
								+ " item_name: " + item_name
								+ " item_number: " + item_number
								+ " item_type : " + item_type
								+ " item_order : " + item_order);
					}
				}

			} catch (JSONException e) {
				// Printing the trace and continuing means one malformed drink does not stop the
				// loop over the others.
				e.printStackTrace();
			}
		}

	}

}
