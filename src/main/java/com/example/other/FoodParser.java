/*
 * Downloads the food product array, copies each product's fields into a Product and saves it
 * through the manager passed in. Each product is read inside its own try block, so one that fails
 * is skipped and the rest are still saved. Category ids are read only for logging and are not put
 * on the product.
 */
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
				// Numbers are read with getInt, which accepts them in either JSON form. Any missing
				// key, or a number that is not numeric, skips the product.
				int id_product = jsonObject_i.getInt("id");
				String item_name = jsonObject_i.getString("item_name");
				String item_name_en = jsonObject_i.getString("item_name_en");
				String item_description = jsonObject_i
						.getString("item_description");
				String item_description_en = jsonObject_i
						.getString("item_description_en");
				String item_image = jsonObject_i.getString("item_image");
				int item_number = jsonObject_i.getInt("item_number");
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
				// The vegan and vegetarian flags are kept as strings, unlike the featured flag and
				// the order, which are ints.
				String item_is_vegan = jsonObject_i.getString("item_is_vegan");
				String item_is_vegeterian = jsonObject_i
						.getString("item_is_vegeterian");
				int item_is_featured = jsonObject_i
						.getInt("item_is_featured");
				int item_order = jsonObject_i.getInt("item_order");

				// Get json categories in json array
				JSONArray jsonArray_i_categories = jsonObject_i
						.getJSONArray("categories");
				// Categories are read before the save, so an entry without an integer id throws
				// and the whole product is skipped, not just that category; an empty categories
				// array passes, but a missing one throws.
				for (int j = 0; j < jsonArray_i_categories.length(); j++) {

					JSONObject jsonObject_i_categories = jsonArray_i_categories
							.getJSONObject(j);
					int categories_id = jsonObject_i_categories.getInt("id");
					Log.d("pomocId", categories_id + "");
					// Category 20 only adds two log lines; no id changes what is saved.
					if (categories_id == 20) {
						Log.d("pomocUsao", "usao");
						Log.d("pomoc", "id_products: " + id_product
								+ "  categories is: " + categories_id);
					}
				}
				// Products are saved even when they have no categories.
				Product product = new Product();
				// The Product is assembled only after every read has succeeded, so a half-filled
				// one is never saved.
				product.setIdProduct(id_product);
				product.setItemName(item_name);
				product.setItemNameEn(item_name_en);
				product.setItemDescription(item_description);
				product.setItemDescriptionEn(item_description_en);
				product.setItemImage(item_image);
				product.setItemNumber(item_number);
				product.setItemFlavours(item_flavours);
				product.setItemContinent(item_continent);
				product.setItemCountry(item_country);
				product.setItemRegion(item_region);
				product.setItemVintage(item_vintage);
				product.setItemProducer(item_producer);
				product.setItemPriceSmall(item_price_small);
				product.setItemPriceLarge(item_price_large);
				product.setItemStyle(item_style);
				product.setItemCalories(item_calories);
				product.setItemNutricionist(item_nutricionist);
				product.setItemType(item_type);
				product.setItemIsVegan(item_is_vegan);
				product.setItemIsVegeterian(item_is_vegeterian);
				product.setItemIsFeatured(item_is_featured);
				product.setItemOrder(item_order);
				// One save per product, in array order; with ten products where only the fourth
				// fails to read, nine are saved.
				productManager.saveProduct(product);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
}
