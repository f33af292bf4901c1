/*
 * Runs the food, drink and product parsers against the menu backend that the test runner serves,
 * and checks what they store or log. Each database test opens its own DbaseHelper on the
 * Robolectric application, creates the database, and reads the values it needs before closing the
 * helper and asserting.
 */
package com.example.smart_menu;

import static org.junit.Assert.assertEquals;

import com.example.db.DatabaseCategoryRelation;
import com.example.db.DatabaseProductManager;
import com.example.db.DbaseHelper;
import com.example.model.Product;
import com.example.other.DrinkParser;
import com.example.other.FoodParser;
import com.example.other.ProductParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J17: the food and the drink list read alone, from the backend's stand-in. */
public class ParserTest extends AppTestCase {

	@Test
	public void foodParserSavesEachFoodProductWithItsImage() throws Exception {
		DbaseHelper helper = new DbaseHelper(RuntimeEnvironment.getApplication());
		helper.createDataBase();
		DatabaseProductManager productManager = new DatabaseProductManager(helper);

		new FoodParser().parse(productManager);

		// Products come back in storage order. The two food items without an image store an empty
		// string, not null.
		List<String> images = new ArrayList<>();
		for (Product product : productManager.getAllProducts()) {
			images.add(product.getItemImage());
		}
		// The lookup is by the backend's product id, 5, not by the generated row id.
		Product steak = productManager.getProductById_Product(5);
		helper.close();
		assertEquals(Arrays.asList("http://menu-api.example/images/salad.png",
				"http://menu-api.example/images/steak.png", "", ""), images);
		assertEquals("Beef fillet", steak.getItemNameEn());
		assertEquals("food", steak.getItemType());
	}

	@Test
	public void productRelationsPointAtTheProductJustSaved() throws Exception {
		DbaseHelper helper = new DbaseHelper(RuntimeEnvironment.getApplication());
		helper.createDataBase();
		DatabaseProductManager productManager = new DatabaseProductManager(helper);
		DatabaseCategoryRelation relations = new DatabaseCategoryRelation(helper);
		// a product already stored moves the generated ids away from the list's positions
		productManager.saveProduct(new Product());

		// One row is stored first, so generated ids run one ahead of list positions. The lookup
		// for category 2 finds Ljus lager only if each relation uses the id of the product that
		// was just saved.
		new ProductParser().parseAndSave(productManager, relations);

		String beer = relations.getProductByCategory(2).get(0).getProduct().getItemName();
		helper.close();
		assertEquals("Ljus lager", beer);
	}

	@Test
	public void drinkParserLogsEachDrinksCategories() {
		new DrinkParser().parse();

		List<String> categoryIds = new ArrayList<>();
		// The drink parser's result is checked only through the log: each message under the tag
		// pomocId is one category id, in the order of the drinks and their categories.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("pomocId")) {
			categoryIds.add(item.msg);
		}
		assertEquals(Arrays.asList("1", "3", "1", "4", "2", "3"), categoryIds);
	}
}
