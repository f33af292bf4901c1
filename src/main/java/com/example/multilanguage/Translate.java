/*
 * Loads services, drink and food categories and pages from the database, reads a saved language
 * index from the "LANGUAGE" shared preferences (0 when unset), switches the app locale and fills
 * static name lists and three menu-button texts in that language. Static getters then choose the
 * English field when the index is 0 or the other-language field when it is 1. The index and both
 * managers are static and set only by the constructor, so a Translate must be built before
 * getMainCategoryName or getOrderProductName, which use those managers. For any other index no
 * list or text is filled and every getter returns an empty string.
 */
package com.example.multilanguage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import com.example.db.DatabasePageManager;
import com.example.db.DatabaseProductCategoryManager;
import com.example.db.DatabaseProductManager;
import com.example.db.DatabaseServiceManager;
import com.example.db.DbaseHelper;
import com.example.db.DefaultItemManager;
import com.example.model.CategoryRelation;
import com.example.model.Page;
import com.example.model.ProductCategory;
import com.example.model.Service;
import com.example.other.OrderProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Translate {

	// textualData
	public static List<String> serviceNameList = new ArrayList<String>();
	/**
	 * These lists are static and shared by all instances; when the index is 0 or 1 each
	 * construction clears and refills them, so they hold only the names for the most recently
	 * loaded language.
	 */
	public static List<String> productDrinkNameList = new ArrayList<String>();
	public static List<String> productFoodNameList = new ArrayList<String>();
	public static List<String> pageNameList = new ArrayList<String>();
	/**
	 * Filled from the default items with ids 6, 5 and 4 for left, centre and right, using the
	 * title field of the current language.
	 */
	public static String menuButtonLeftText;
	public static String menuButtonCenterText;
	public static String menuButtonRightText;

	// db meneger
	private static DatabaseProductCategoryManager productCategoryManager;
	/**
	 * Static so the static getters can reach it: getMainCategoryName uses the category manager and
	 * getOrderProductName this product manager.
	 */
	private static DatabaseProductManager productManager;

	// data from db
	private List<Service> serviceList;
	private List<ProductCategory> productDrinkList;
	private List<ProductCategory> productFoodList;
	private List<Page> pageList;
	// permeters
	private DbaseHelper helper;
	/**
	 * 0 selects English text and 1 the other language; being static, one value governs every
	 * getter until the next construction.
	 */
	private static int language;
	private Context context;

	/**
	 * The context is cast to Activity to read preferences, so passing any other Context throws
	 * ClassCastException. Each call rereads the database and preferences and overwrites all static
	 * state.
	 */
	public Translate(Context context, DbaseHelper helper) {
		this.context = context;
		this.helper = helper;
		// Create service manager
		DatabaseServiceManager serviceManager = new DatabaseServiceManager(
				helper);
		// take all servicess from db
		serviceList = serviceManager.getAllService();
		// Create product category manager
		productCategoryManager = new DatabaseProductCategoryManager(helper);
		// Create product manager
		productManager = new DatabaseProductManager(helper);
		// take all drinks from db
		productDrinkList = productCategoryManager
				.getProductsForSubMenuBy_type("drink");
		// take all food from db
		productFoodList = productCategoryManager
				.getProductsForSubMenuBy_type("food");

		DatabasePageManager pageManager = new DatabasePageManager(helper);
		pageList = pageManager.getAllpages();
		// To register shared preferences information
		SharedPreferences language = ((Activity) this.context)
				.getSharedPreferences("LANGUAGE", 0);
		// get saved shared preferences information (given to language paramet)
		Translate.language = language.getInt("language", 0);

		// Change language of application
		switch (Translate.language) {
		// An empty language tag gives the root locale, so the default string resources apply.
		case 0:
			Log.d("language", "eng");
			translateLocalStringsXml("");
			translateHomeActivityOnEng();
			break;
		case 1:
			Log.d("language", "sv");
			translateLocalStringsXml("sv");
			translateHomeActivityOnSv();
			break;
		}
	}

	// get main category by id_category
	public static String getMainCategoryName(int id_category) {
		String mainCategory = "";
		switch (Translate.language) {
		case 0:
			// The category is looked up again on every call, and toUpperCase uses the default
			// locale the constructor just set; with index 0 a category whose English name is
			// "Wine" yields "WINE".
			mainCategory = productCategoryManager
					.getProductCategoryById_ProductCategory(id_category)
					.getNameEn().toUpperCase();
			break;
		case 1:
			mainCategory = productCategoryManager
					.getProductCategoryById_ProductCategory(id_category)
					.getName().toUpperCase();
			break;
		}

		return mainCategory;
	}

	// get product name from category relation
	public static String getProductName(CategoryRelation categoryRelation) {
		String productName = "";
		switch (Translate.language) {
		case 0:
			productName = categoryRelation.getProduct().getItemNameEn();
			break;
		case 1:
			productName = categoryRelation.getProduct().getItemName();
			break;
		}

		return productName;
	}

	/**
	 * Continent, country and region are single-language fields: both cases read the same getter,
	 * so only an index outside 0 and 1 changes the result, to an empty string.
	 */
	public static String getProductContinent(CategoryRelation categoryRelation) {
		String productContinent = "";
		switch (Translate.language) {
		case 0:
			productContinent = categoryRelation.getProduct().getItemContinent();
			break;
		case 1:
			productContinent = categoryRelation.getProduct().getItemContinent();
			break;
		}

		return productContinent;
	}

	public static String getProductCountry(CategoryRelation categoryRelation) {
		String productCountry = "";
		switch (Translate.language) {
		case 0:
			productCountry = categoryRelation.getProduct().getItemCountry();
			break;
		case 1:
			productCountry = categoryRelation.getProduct().getItemCountry();
			break;
		}

		return productCountry;
	}

	public static String getProductRegion(CategoryRelation categoryRelation) {
		String productRegion = "";
		switch (Translate.language) {
		case 0:
			productRegion = categoryRelation.getProduct().getItemRegion();
			break;
		case 1:
			productRegion = categoryRelation.getProduct().getItemRegion();
			break;
		}

		return productRegion;
	}

	public static String getProductDescreption(CategoryRelation categoryRelation) {
		String productDescreption = "";
		switch (Translate.language) {
		case 0:
			productDescreption = categoryRelation.getProduct()
					.getItemDescriptionEn();
			break;
		case 1:
			productDescreption = categoryRelation.getProduct()
					.getItemDescription();
			break;
		}

		return productDescreption;
	}

	// get category name by object
	public static String getCategoryName(ProductCategory productCategory) {
		String mainCategory = "";
		switch (Translate.language) {
		case 0:
			mainCategory = productCategory.getNameEn();
			break;
		case 1:
			mainCategory = productCategory.getName();
			break;
		}

		return mainCategory;
	}

	// Chane language locale for local string.xml
	private void translateLocalStringsXml(String prefixsLang) {
		Locale locale = new Locale(prefixsLang); // "" for Eng, "sv" for Swe
		// Changes the process-wide default locale, which the toUpperCase calls above depend on,
		// while updateConfiguration applies the locale to this context's resources.
		Locale.setDefault(locale);
		Configuration configLanguage = new Configuration();
		configLanguage.locale = locale;
		context.getResources().updateConfiguration(configLanguage,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * Each list is cleared before it is filled so repeated constructions do not append duplicates;
	 * page names come from getName in both languages.
	 */
	private void translateHomeActivityOnEng() {
		DefaultItemManager defaultItemMenager = new DefaultItemManager(helper);
		menuButtonLeftText = defaultItemMenager.getdefaultItemById(6)
				.getItemTitle_en();
		menuButtonCenterText = defaultItemMenager.getdefaultItemById(5)
				.getItemTitle_en();
		menuButtonRightText = defaultItemMenager.getdefaultItemById(4)
				.getItemTitle_en();

		// textualData
		serviceNameList.clear();
		for (Service service : serviceList) {
			this.serviceNameList.add(service.getNameEn());
		}
		productDrinkNameList.clear();
		for (ProductCategory pc : productDrinkList) {
			this.productDrinkNameList.add(pc.getNameEn());
		}
		productFoodNameList.clear();
		for (ProductCategory pc : productFoodList) {
			this.productFoodNameList.add(pc.getNameEn());
		}
		pageNameList.clear();
		for (Page page : pageList) {
			this.pageNameList.add(page.getName());
		}
	}

	/**
	 * Mirrors the English variant but reads getItemTitle_sv and the getName getters instead of
	 * getItemTitle_en and getNameEn.
	 */
	private void translateHomeActivityOnSv() {
		DefaultItemManager defaultItemMenager = new DefaultItemManager(helper);
		menuButtonLeftText = defaultItemMenager.getdefaultItemById(6)
				.getItemTitle_sv();
		menuButtonCenterText = defaultItemMenager.getdefaultItemById(5)
				.getItemTitle_sv();
		menuButtonRightText = defaultItemMenager.getdefaultItemById(4)
				.getItemTitle_sv();
		Log.d("defaultitem", "svvvvvvvvvvvvv  id: " + menuButtonLeftText
				+ "sv  " + menuButtonRightText + "en  " + menuButtonCenterText);
		// textualData
		serviceNameList.clear();
		for (Service service : serviceList) {
			this.serviceNameList.add(service.getName());
		}
		productDrinkNameList.clear();
		for (ProductCategory pc : productDrinkList) {
			this.productDrinkNameList.add(pc.getName());
		}
		productFoodNameList.clear();
		for (ProductCategory pc : productFoodList) {
			this.productFoodNameList.add(pc.getName());
		}
		pageNameList.clear();
		for (Page page : pageList) {
			this.pageNameList.add(page.getName());
		}
	}

	private void translateHomeActivityOnSrb() {
		DefaultItemManager defaultItemMenager = new DefaultItemManager(helper);
		menuButtonLeftText = defaultItemMenager.getdefaultItemById(5)
				.getItemTitle();
		menuButtonCenterText = defaultItemMenager.getdefaultItemById(4)
				.getItemTitle();
		menuButtonRightText = defaultItemMenager.getdefaultItemById(3)
				.getItemTitle();

		// textualData
		serviceNameList.clear();
		for (Service service : serviceList) {
			this.serviceNameList.add(service.getName());
		}
		productDrinkNameList.clear();
		for (ProductCategory pc : productDrinkList) {
			this.productDrinkNameList.add(pc.getName());
		}
		productFoodNameList.clear();
		for (ProductCategory pc : productFoodList) {
			this.productFoodNameList.add(pc.getName());
		}
		pageNameList.clear();
		for (Page page : pageList) {
			this.pageNameList.add(page.getName());
		}
	}

	/**
	 * Looks the product up by the order's product id on each call instead of using names held in
	 * the OrderProduct.
	 */
	public static String getOrderProductName(OrderProduct orderProduct) {
		String productName = "";
		switch (Translate.language) {
		case 0:
			Log.d("languageProduct", "engProduct");
			productName = productManager.getProductById_Product(
					orderProduct.getIdProduct()).getItemNameEn();
			break;
		case 1:
			Log.d("languageProduct", "srbProduct");
			productName = productManager.getProductById_Product(
					orderProduct.getIdProduct()).getItemName();
			break;
		}
		return productName;
	}

}
