/*
 * Downloads products as a JSON array from a fixed URL and builds a Product from each element's
 * fields. It saves that Product, then records one CategoryRelation per entry in the element's
 * categories array. Products go to the DatabaseProductManager and relations to the
 * DatabaseCategoryRelation, in that order, so a product is stored before any relation that names
 * it. Elements are processed one at a time in array order.
 */
package com.example.other;

import com.example.db.DatabaseCategoryRelation;
import com.example.db.DatabaseProductManager;
import com.example.model.CategoryRelation;
import com.example.model.Product;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductParser {

	private static String url = "http://hotelapp.example/tower/json/get_products/?key=YOUR_API_KEY";

	public void parseAndSave(DatabaseProductManager productManager, DatabaseCategoryRelation categoryManager) {

		JSONParser jParser = new JSONParser();
		JSONArray json = jParser.getJSONFromUrl(url);

		for (int i = 0; i < json.length(); i++) {

			// One try covers the whole element. A JSONException thrown before saving skips the
			// product entirely; one thrown later leaves a saved product with only part of its
			// relations.
			try {
				JSONObject jsonObject_i = json.getJSONObject(i);
				Product product = new Product();
				
				// Prices, vintage and calories are kept as strings, while id, number, featured
				// flag and order are read as ints; getInt fails on text that is not a number.
				int id_product = jsonObject_i.getInt("id");
				product.setIdProduct(id_product);
				
				String item_name = jsonObject_i.getString("item_name");
				product.setItemName(item_name);
				
				String item_name_en = jsonObject_i.getString("item_name_en");
				product.setItemNameEn(item_name_en);
				
				String item_description = jsonObject_i.getString("item_description");
				product.setItemDescription(item_description);
				
				String item_description_en = jsonObject_i.getString("item_description_en");
				product.setItemDescriptionEn(item_description_en);

				String item_image = jsonObject_i.getString("item_image");
				product.setItemImage(item_image);
				
				int item_number = jsonObject_i.getInt("item_number");
				product.setItemNumber(item_number);
				
				String item_flavours = jsonObject_i.getString("item_flavours");
				product.setItemFlavours(item_flavours);
				
				String item_continent = jsonObject_i.getString("item_continent");
				product.setItemContinent(item_continent);
				

				String item_country = jsonObject_i.getString("item_country");
				product.setItemCountry(item_country);
				
				
				String item_region = jsonObject_i.getString("item_region");
				product.setItemRegion(item_region);
				
				
				String item_vintage = jsonObject_i.getString("item_vintage");
				product.setItemVintage(item_vintage);
				
				
				String item_producer = jsonObject_i.getString("item_producer");
				product.setItemProducer(item_producer);
				
				
				String item_price_small = jsonObject_i.getString("item_price_small");
				product.setItemPriceSmall(item_price_small);
				
				String item_price_large = jsonObject_i.getString("item_price_large");
				product.setItemPriceLarge(item_price_large);
				
				
				String item_style = jsonObject_i.getString("item_style");
				product.setItemStyle(item_style);
				
				String item_calories = jsonObject_i.getString("item_calories");
				product.setItemCalories(item_calories);
				
				String item_nutricionist = jsonObject_i.getString("item_nutricionist");
				product.setItemNutricionist(item_nutricionist);
				
				String item_type = jsonObject_i.getString("item_type");
				product.setItemType(item_type);
				
				String item_is_vegan = jsonObject_i.getString("item_is_vegan");
				product.setItemIsVegan(item_is_vegan);
				
				String item_is_vegeterian = jsonObject_i.getString("item_is_vegeterian");
				product.setItemIsVegeterian(item_is_vegeterian);
				
				int item_is_featured = jsonObject_i.getInt("item_is_featured");
				product.setItemIsFeatured(item_is_featured);
				
				int item_order = jsonObject_i.getInt("item_order");
				product.setItemOrder(item_order);
				
				
				
				// The product is saved before categories are read, so an element with no
				// categories key is still stored as a product.
				productManager.saveProduct(product);
				
				// create category relations
				
				JSONArray jsonArray_i_categories = jsonObject_i.getJSONArray("categories");
				
				// Example: categories [{"id":3},{"id":8}] yields two relations to this product,
				// with categories 3 and 8.
				for (int j = 0; j < jsonArray_i_categories.length(); j++) {
					
					JSONObject jsonObject_i_categories = jsonArray_i_categories.getJSONObject(j);
					int categories_id = jsonObject_i_categories.getInt("id");
					
					
					CategoryRelation category = new CategoryRelation();
					category.setCategory(categories_id);
					// The relation takes the Product object itself, not just its id.
					category.setProduct(product);
					categoryManager.saveCategoryRelation(category);
					
				}
				
				
				
				
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	}

}
