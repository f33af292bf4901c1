package com.example.smart_menu;

import static org.junit.Assert.assertEquals;

import com.example.db.DatabaseProductManager;
import com.example.db.DbaseHelper;
import com.example.model.Product;
import com.example.other.DrinkParser;
import com.example.other.FoodParser;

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

		List<String> images = new ArrayList<>();
		for (Product product : productManager.getAllProducts()) {
			images.add(product.getItemImage());
		}
		helper.close();
		assertEquals(Arrays.asList("http://menu-api.example/images/salad.png",
				"http://menu-api.example/images/steak.png", "", ""), images);
	}

	@Test
	public void drinkParserLogsEachDrinksCategories() {
		new DrinkParser().parse();

		List<String> categoryIds = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("pomocId")) {
			categoryIds.add(item.msg);
		}
		assertEquals(Arrays.asList("1", "3", "1", "4", "2", "1", "3"), categoryIds);
	}
}
