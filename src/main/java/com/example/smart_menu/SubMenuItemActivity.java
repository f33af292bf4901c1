/*
 * Shows one submenu entry either as a product list or as an HTML page, chosen by the PRODUCT_TYPE
 * extra. For products, onCreate first sizes the list with getProductListSize, then setProductList
 * fills parallel lists with one entry per row: category header rows marked with id -1, each
 * followed by its products. ItemAdapter renders those rows by index and uses mSeparatorsSet to
 * tell header rows from product rows. Tapping a product row sends that row's fields to
 * DialogActivity. For pages, it loads the page's background and shows its stored HTML in a
 * WebView.
 */
package com.example.smart_menu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvara.BottomBarEvent;
import com.example.db.DatabaseCategoryRelation;
import com.example.db.DatabasePageManager;
import com.example.db.DatabaseProductCategoryManager;
import com.example.model.CategoryRelation;
import com.example.model.Page;
import com.example.model.ProductCategory;
import com.example.multilanguage.Translate;
import com.example.other.ConstMy;
import com.example.other.ProductCategoryType;
import com.example.other.ViewHolder;
import com.example.utility.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.zendevel.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import nordera.BaseActivity;

/**
 * All list data lives in fields that onCreate fills, so the adapter and click handler are only
 * valid after setProductList has run.
 */
public class SubMenuItemActivity extends BaseActivity {

	private Context context;

	private Typeface font;
	private View header;
	private ViewGroup mainRelativeLaout;

	private String mainCategory;
	private String mainCategoryEn;
	private ListView orderlistView;
	private String orderProductType;

	/**
	 * Parallel lists: entry i of each describes list row i, so all of them must stay the same
	 * length. Header rows hold placeholder text, prices of "0" and an empty image URL.
	 */
	private List<String> listProductName = new ArrayList<String>();
	private List<String> listProductNameEn = new ArrayList<String>();
	private List<String> listProductPriceLarge = new ArrayList<String>();
	private List<String> listProductPriceSmall = new ArrayList<String>();
	private List<String> listProductDescription = new ArrayList<String>();
	private List<String> listProductDescriptionEn = new ArrayList<String>();
	private List<String> listProductImageUrl = new ArrayList<String>();
	private List<String> listProductFlavors = new ArrayList<String>();
	private List<String> listProductCalories = new ArrayList<String>();
	private List<String> listProductNutricionist = new ArrayList<String>();
	private List<String> listProductType = new ArrayList<String>();
	private List<String> listProductVegan = new ArrayList<String>();
	private List<String> listProductVegeterian = new ArrayList<String>();
	private List<String> listProductContinent = new ArrayList<String>();
	private List<String> listProductCountry = new ArrayList<String>();
	private List<String> listProductRegion = new ArrayList<String>();
	private List<Integer> listProductId = new ArrayList<Integer>();

	/**
	 * listCategoryNamePosition holds the row index of each header. listCategoryName and
	 * listCategoryNameEn hold the header text at header rows and an empty string at product rows.
	 * All three are filled only when the root category has subcategories.
	 */
	private List<Integer> listCategoryNamePosition = new ArrayList<Integer>();
	private List<String> listCategoryName = new ArrayList<String>();
	private List<String> listCategoryNameEn = new ArrayList<String>();
	/**
	 * -1 at header rows and the row's own index at product rows; filled only in the subcategory
	 * case.
	 */
	private List<Integer> listProductPositionInHolderPom = new ArrayList<Integer>();

	private int screenWidth;
	private int screenHeight;

	private int predje;

	private int orderlistViewHeight;
	/**
	 * Row count returned by ItemAdapter.getCount; it is set by getProductListSize before the
	 * adapter is attached.
	 */
	private int productListSize;

	private int touchCordinateX;
	private int touchCordinateY;

	private static boolean addToCartClick = false;

	/**
	 * Row indexes of category header rows, shared with ItemAdapter. It holds only -1 when the root
	 * category has no subcategories, and that value matches no row.
	 */
	private TreeSet mSeparatorsSet = new TreeSet();

	private int cartCenterY = 0;
	private int headerHeight = 0;
	private int orderListImageCenterX = 0;

	private boolean productPageList = false;
	private int trashY;

	/**
	 * getProductListSize adds to this and nothing resets it, so that method returns the right size
	 * only on its first call.
	 */
	private int countEmptyCategory = 0;

	private int clickCounter = 1;

	private int numberOfVisibleItemsOrderList = ConstMy.numberOfVisibleItemInCart;

	private int itemListOrderHeight = ConstMy.itemListOrderHeight;

	private boolean createOrderListProduct = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		screenWidth = Utility.getScreenWidth(this);
		screenHeight = Utility.getScreenHeight(this);

		int submneuItemOrder = 0;
		int rootCategory = 0;
		ProductCategoryType productType = null;
		// Without extras, index 0 and root category 0 are used.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			submneuItemOrder = extras.getInt("SUBMENU_ITEM");
			productType = (ProductCategoryType) extras
					.getSerializable("PRODUCT_TYPE");
			rootCategory = extras.getInt("ROOT_CATEGORY");
		}

		// When no PRODUCT_TYPE extra is given, productType is null. That is not PAGE, so the
		// product branch runs, and the switch below then throws on null.
		if (productType != ProductCategoryType.PAGE) {
			productPageList = true;

			setContentView(R.layout.submenu_item);

			context = this;
			mainRelativeLaout = (ViewGroup) findViewById(R.id.main);

			ImageView backgroundProduct = (ImageView) findViewById(R.id.backgroundProduct);

			DisplayImageOptions imgDisplayOptions = new DisplayImageOptions.Builder()
					.cacheInMemory().imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).build();

			// Computed before setProductList fills the lists; both walk the same subcategory
			// queries, so their counts must agree.
			productListSize = getProductListSize(rootCategory);
			DatabaseProductCategoryManager productCategoryManager = new DatabaseProductCategoryManager(
					getHelper());
			// Both root lists are loaded, and the switch keeps one. For any type other than DRINK
			// or FOOD the list stays empty, and the background lookup below throws.
			List<ProductCategory> rootCategoryDrinkList = productCategoryManager
					.getProductsForSubMenuBy_type("drink");
			List<ProductCategory> rootCategoryFoodList = productCategoryManager
					.getProductsForSubMenuBy_type("food");
			List<ProductCategory> rootCategoryList = new ArrayList<ProductCategory>();

			switch (productType) {
			case DRINK:
				rootCategoryList = rootCategoryDrinkList;
				break;
			case FOOD:
				rootCategoryList = rootCategoryFoodList;
				break;
			default:
				break;
			}

			// Must run before the header text is set, because it assigns mainCategory.
			setProductList(rootCategory);

			// submneuItemOrder indexes the chosen root list, so the background comes from the
			// tapped submenu entry.
			imageLoader
					.displayImage(
							rootCategoryList.get(submneuItemOrder)
									.getBackgroundImage(), backgroundProduct,
							imgDisplayOptions);

			header = View.inflate(this, R.layout.header_of_listitemview, null);
			TextView mainCategoryName = (TextView) header
					.findViewById(R.id.main_categoryName_txt);

			mainCategoryName.setText(mainCategory);
			font = Typeface.createFromAsset(getAssets(),
					"fonts/Oswald-Regular.otf");
			mainCategoryName.setTypeface(font);
			ListView listView = (ListView) findViewById(R.id.drink_list);
			listView.setDivider(null);
			getTouchCordinate(listView);

			// Added as non-selectable before setAdapter, so it occupies adapter position 0 and the
			// data rows start at position 1.
			listView.addHeaderView(header, null, false);
			// The adapter reads the fields filled above, so it must be attached after both
			// getProductListSize and setProductList.
			listView.setAdapter(new ItemAdapter(mSeparatorsSet));

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// the list header takes the first position
					position = position - 1;

					// Header rows are disabled by isEnabled, so clicks arrive for product rows,
					// and that row's fields are copied into the extras.
					Intent niz = new Intent(getBaseContext(),
							DialogActivity.class);
					niz.putExtra("PRODUCT_ID", listProductId.get(position));
					niz.putExtra("PRODUCT_NAME", listProductName.get(position));
					niz.putExtra("PRODUCT_DESCRIPTION",
							listProductDescription.get(position));
					niz.putExtra("PRODUCT_PRICE_LARGE",
							listProductPriceLarge.get(position));
					niz.putExtra("PRODUCT_PRICE_SMALL",
							listProductPriceSmall.get(position));
					niz.putExtra("PRODUCT_IMAGE_URL",
							listProductImageUrl.get(position));
					niz.putExtra("PRODUCT_FLAVORS",
							listProductFlavors.get(position));
					niz.putExtra("PRODUCT_CALORIES",
							listProductCalories.get(position));
					niz.putExtra("PRODUCT_TYPE", listProductType.get(position));
					niz.putExtra("PRODUCT_VEGAN",
							listProductVegan.get(position));
					niz.putExtra("PRODUCT_VEGETERIAN",
							listProductVegeterian.get(position));
					niz.putExtra("PRODUCT_CONTINENT",
							listProductContinent.get(position));
					niz.putExtra("PRODUCT_COUNTRY",
							listProductCountry.get(position));
					niz.putExtra("PRODUCT_REGION",
							listProductRegion.get(position));
					niz.putExtra("PRODUCT_NUTRICIONIST",
							listProductNutricionist.get(position));

					startActivity(niz);

				}
			});

			// Both layouts wire the bottom bar the same way.
			setBottomBarEvents(context);
		} else {
			// Page mode indexes rootPageList by the same submenu order, so the background and the
			// HTML come from the same Page.
			setContentView(R.layout.page);

			DisplayImageOptions pageOptions = new DisplayImageOptions.Builder()
					.cacheInMemory().imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			ImageView backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
			DatabasePageManager pageDB = new DatabasePageManager(getHelper());

			List<Page> rootPageList = pageDB.getAllpages();
			imageLoader
					.displayImage(
							rootPageList.get(submneuItemOrder)
									.getBackgroundImage(), backgroundImage,
							pageOptions);

			setBottomBarEvents(this);
			final String html = rootPageList.get(submneuItemOrder)
					.getDescription();
			String mime = "text/html";
			String encoding = "utf-8";

			WebView myWebView = (WebView) findViewById(R.id.webView);
			myWebView.getSettings().setJavaScriptEnabled(true);
			// The HTML description is rendered from the string itself with JavaScript enabled, not
			// fetched from a URL.
			myWebView.loadDataWithBaseURL(null, html, mime, encoding, null);

		}
	}

	/**
	 * Hands the context to BottomBarEvent's home and hotel handlers, which bind the bottom bar of
	 * the current layout.
	 */
	private void setBottomBarEvents(Context context) {

		BottomBarEvent.goToHomePage(context);
		BottomBarEvent.goToHotelPage(context);

	}

	@Override
	public void onBackPressed() {
		// Clearing the static list makes images fade in again the next time a product list is
		// opened.
		AnimateFirstDisplayListener.displayedImages.clear();
		super.onBackPressed();
	}

	/**
	 * Builds the rows in order. Example: subcategory A has products p1 and p2, and subcategory B
	 * is empty. The rows are 0 for header A (id -1, in mSeparatorsSet), 1 for p1 and 2 for p2; B
	 * adds nothing. The lists are appended to and never cleared, so this is called once per
	 * activity.
	 */
	public void setProductList(int rootCategory) {

		DatabaseProductCategoryManager productCategoryManager = new DatabaseProductCategoryManager(
				getHelper());

		DatabaseCategoryRelation categoryManager = new DatabaseCategoryRelation(
				getHelper());

		List<ProductCategory> listProductCategory = productCategoryManager
				.getProductCategoryByParent(rootCategory);

		// Both names come from Translate.getMainCategoryName; mainCategory becomes the list
		// header's text.
		mainCategory = Translate.getMainCategoryName(rootCategory);
		mainCategoryEn = Translate.getMainCategoryName(rootCategory);
		Log.d("sreda", "MAINCategory: "
				+ productCategoryManager
						.getProductCategoryById_ProductCategory(rootCategory)
						.getName());

		// Index of the next row to be appended.
		int pom = 0;

		if (listProductCategory.size() != 0) {
			for (ProductCategory k : listProductCategory) {

				List<CategoryRelation> categoryRelationList = categoryManager
						.getProductByCategory(k.getIdProductCategory());
				Log.d("empty_category", "name is: " + k.getName() + "size is: "
						+ categoryRelationList.size());
				if (categoryRelationList.size() != 0) {
					// The header's row index goes into the separator set, so getItemViewType draws
					// this row with the category layout.
					mSeparatorsSet.add(pom);
					pom++;

					listCategoryName.add(Translate.getCategoryName(k));
					listCategoryNameEn.add(k.getNameEn());
					// Read before the -1 is appended, so it equals this header's row index.
					listCategoryNamePosition.add(listProductId.size());
					// The -1 id marks a header row. isEnabled relies on it to block clicks.
					listProductId.add(-1);
					listProductName.add(Translate.getCategoryName(k));
					listProductNameEn.add("Category name");
					// These placeholders only keep the lists aligned. getView's header case reads
					// only listCategoryName.
					listProductPriceLarge.add("" + 0);
					listProductPriceSmall.add("" + 0);
					listProductDescription.add("Category name");
					listProductDescriptionEn.add("Category name");
					listProductImageUrl.add("");
					listProductFlavors.add("Category name");
					listProductCalories.add("Category name");
					listProductType.add("Category name");
					listProductVegan.add("Category name");
					listProductVegeterian.add("Category name");
					listProductContinent.add("Category name");
					listProductCountry.add("Category name");
					listProductRegion.add("Category name");
					listProductNutricionist.add("Category name");
					listProductPositionInHolderPom.add(-1);

					for (CategoryRelation i : categoryRelationList) {
						// Empty entries keep listCategoryName aligned with row indexes at product
						// rows.
						listCategoryName.add("");
						listCategoryNameEn.add("");
						listProductPositionInHolderPom.add(pom);
						pom++;
						Log.d("sreda",
								"productName: " + i.getProduct().getItemName());
						listProductId.add(i.getProduct().getIdProduct());
						listProductName.add(Translate.getProductName(i));
						listProductNameEn.add(i.getProduct().getItemNameEn());
						listProductPriceLarge.add(i.getProduct()
								.getItemPriceLarge());
						listProductPriceSmall.add(i.getProduct()
								.getItemPriceSmall());
						listProductDescription.add(Translate
								.getProductDescreption(i));
						listProductDescriptionEn.add(i.getProduct()
								.getItemDescriptionEn());
						listProductImageUrl
								.add(i.getProduct().getItemImage());
						listProductFlavors.add(i.getProduct().getItemFlavours());
						listProductCalories.add(i.getProduct()
								.getItemCalories());
						listProductType.add(i.getProduct().getItemType());
						listProductVegan.add(i.getProduct().getItemIsVegan());
						listProductVegeterian.add(i.getProduct()
								.getItemIsVegeterian());
						listProductContinent.add(Translate
								.getProductContinent(i));
						listProductCountry
								.add(Translate.getProductCountry(i));
						listProductRegion.add(Translate.getProductRegion(i));
						listProductNutricionist.add(i.getProduct()
								.getItemNutricionist());

					}

				}

			}
		} else {
			// With no subcategories, the root's own products are listed with no header row.
			List<CategoryRelation> categoryRelationList = categoryManager
					.getProductByCategory(rootCategory);
			// -1 matches no position, so getItemViewType treats every row as a product row.
			mSeparatorsSet.add(-1);
			for (CategoryRelation i : categoryRelationList) {
				Log.d("sreda", "productName: " + i.getProduct().getItemName());
				listProductId.add(i.getProduct().getIdProduct());
				listProductName.add(Translate.getProductName(i));
				listProductNameEn.add(i.getProduct().getItemNameEn());
				listProductPriceLarge.add(i.getProduct().getItemPriceLarge());
				listProductPriceSmall.add(i.getProduct().getItemPriceSmall());
				listProductDescription.add(Translate.getProductDescreption(i));
				listProductDescriptionEn
						.add(i.getProduct().getItemDescriptionEn());
				listProductImageUrl.add(i.getProduct().getItemImage());
				listProductFlavors.add(i.getProduct().getItemFlavours());
				listProductCalories.add(i.getProduct().getItemCalories());
				listProductType.add(i.getProduct().getItemType());
				listProductVegan.add(i.getProduct().getItemIsVegan());
				listProductVegeterian
						.add(i.getProduct().getItemIsVegeterian());
				listProductContinent.add(Translate.getProductContinent(i));
				listProductCountry.add(Translate.getProductCountry(i));
				listProductRegion.add(Translate.getProductRegion(i));
				listProductNutricionist.add(i.getProduct()
						.getItemNutricionist());

			}

		}

	}

	/**
	 * Counts the rows setProductList will build, using the same queries, without filling any list.
	 * Example: with no subcategories and 5 direct products, the loop does not run and the result
	 * is 5 + 0 - 0 = 5.
	 */
	public int getProductListSize(int rootCategory) {

		DatabaseCategoryRelation categoryRelationManager = new DatabaseCategoryRelation(
				getHelper());
		// Products linked directly to the root; counted only when the root has no subcategories.
		List<CategoryRelation> listProductCategory = categoryRelationManager
				.getProductByCategory(rootCategory);

		DatabaseProductCategoryManager productCategoryManager = new DatabaseProductCategoryManager(
				getHelper());
		List<ProductCategory> listProductCategoryName = productCategoryManager
				.getProductCategoryByParent(rootCategory);

		Log.d("empty_category", " rootCategory : " + rootCategory);
		int subcategoryProducts = 0;
		// empty categories are counted so they are left out of the size
		for (ProductCategory k : listProductCategoryName) {

			List<CategoryRelation> categoryRelationList = categoryRelationManager
					.getProductByCategory(k.getIdProductCategory());

			if (categoryRelationList.size() == 0) {
				countEmptyCategory++;
				Log.d("empty_category", "getProductListSize  name is: "
						+ k.getName() + "size is: " + categoryRelationList.size());
			} else {
				subcategoryProducts += categoryRelationList.size();
				Log.d("empty_category", "getProductListSize  name is: "
						+ k.getName() + "size is: " + categoryRelationList.size());
			}

		}
		// With subcategories, setProductList lists only their products, under their headers.
		int products = listProductCategoryName.size() == 0 ? listProductCategory.size()
				: subcategoryProducts;
		Log.d("empty_category", "size list is:   "
				+ (products + listProductCategoryName.size() - countEmptyCategory));
		// This must equal the number of rows setProductList builds, because getCount returns it
		// and getView reads the lists at every position up to it. Example: 2 subcategories, one of
		// them empty, the other with 3 products, gives 3 + 2 - 1 = 4 rows: one header and 3
		// products.
		return products + listProductCategoryName.size()
				- countEmptyCategory;

	}

	/**
	 * Stores the coordinates of each ACTION_DOWN relative to the list. Returning false leaves the
	 * touch unconsumed, so scrolling and item clicks still work.
	 */
	public void getTouchCordinate(ListView listView) {

		listView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					touchCordinateX = (int) event.getX();
					touchCordinateY = (int) event.getY();
					Log.d("kordinate", "touchY  " + touchCordinateY);

				}
				return false;
			}
		});

	}

	/**
	 * Renders rows by position straight from the activity's parallel lists and owns no data of its
	 * own.
	 */
	class ItemAdapter extends BaseAdapter {

		private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

		private LayoutInflater mInflater;
		private TreeSet mSeparatorsSet;

		public ItemAdapter(TreeSet mSeparatorsSet) {
			mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.mSeparatorsSet = mSeparatorsSet;
		}

		/**
		 * Returning false makes ListView ask isEnabled for each row, so header rows, whose id is
		 * -1, cannot be clicked.
		 */
		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			return listProductId.get(position) != -1;
		}

		/**
		 * With two view types, ListView recycles a header view only for a header row and a product
		 * view only for a product row.
		 */
		@Override
		public int getItemViewType(int position) {
			return mSeparatorsSet.contains(position) ? 1 : 0;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getCount() {
			return productListSize;
		}

		/**
		 * The position serves as both item and id; the row data is read from the lists by that
		 * position.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final int type = getItemViewType(position);
			ViewHolder holder;
			// A new view gets a ViewHolder stored as its tag. A recycled view already carries a
			// holder for its own type, because the recycler keeps the two types apart.
			if (convertView == null) {
				holder = new ViewHolder();

				switch (type) {

				case 0:
					convertView = getLayoutInflater().inflate(
							R.layout.item_drink_list_image, parent, false);
					isEnabled(position);

					holder.productName = (TextView) convertView
							.findViewById(R.id.productName);

					holder.productPriceLarge = (TextView) convertView
							.findViewById(R.id.productPriceLarge);

					holder.priceSpace = (TextView) convertView
							.findViewById(R.id.priceSpace);

					holder.productPriceSmall = (TextView) convertView
							.findViewById(R.id.productPrice);

					holder.productDescription = (TextView) convertView
							.findViewById(R.id.productDescription);

					holder.image = (ImageView) convertView
							.findViewById(R.id.image);

					break;
				case 1:
					convertView = getLayoutInflater().inflate(
							R.layout.category_name_item_list, parent, false);
					isEnabled(position);
					holder.categoryName = (TextView) convertView
							.findViewById(R.id.categoryNameTxt);

					break;
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			switch (type) {

			case 0:

				Log.d("productlist", "size: " + listProductName.size()
						+ "name: " + listProductName.get(position)
						+ "at positions :" + position);
				holder.productName.setText("" + listProductName.get(position));
				holder.productName.setTypeface(font);
				SharedPreferences currency = getSharedPreferences("CURRENCY",
						Context.MODE_PRIVATE);
				String currencyString = currency.getString("currency", "");
				// Prices are held as strings and parsed with Float.parseFloat, which throws on
				// text that is not a number.
				String priceLarge = listProductPriceLarge.get(position);
				String priceSmall = listProductPriceSmall.get(position);

				// Four cases by which prices are nonzero. With both set, say large 4.00 and small
				// 2.50, large is shown without currency, small with it, and the spacer between
				// them is visible. With only one set, that one is shown with currency and the
				// spacer is hidden. With neither, both price views and the spacer are hidden.
				if (Float.parseFloat(priceLarge) != 0.0
						&& Float.parseFloat(priceSmall) != 0.0) {

					holder.productPriceLarge.setVisibility(View.VISIBLE);
					holder.productPriceSmall.setVisibility(View.VISIBLE);

					holder.productPriceLarge.setText(Utility
							.formatPriceWithoutCurrency(priceLarge, context));
					holder.productPriceLarge.setTypeface(font);
					holder.productPriceSmall.setTypeface(font);

					holder.productPriceSmall.setText(Utility.formatPrice(
							priceSmall, context));

					holder.priceSpace.setVisibility(View.VISIBLE);

				} else if (Float.parseFloat(priceLarge) != 0.0
						&& Float.parseFloat(priceSmall) == 0.0) {

					holder.productPriceLarge.setVisibility(View.VISIBLE);
					holder.productPriceLarge.setText(Utility.formatPrice(
							priceLarge, context));
					holder.productPriceLarge.setTypeface(font);

					holder.priceSpace.setVisibility(View.GONE);
					holder.productPriceSmall.setText("");

				} else if (Float.parseFloat(priceLarge) == 0.0
						&& Float.parseFloat(priceSmall) != 0.0) {

					holder.productPriceLarge.setText("");
					holder.priceSpace.setVisibility(View.GONE);
					holder.productPriceSmall.setVisibility(View.VISIBLE);
					holder.productPriceSmall.setTypeface(font);

					holder.productPriceSmall.setText(Utility.formatPrice(
							priceSmall, context));

				} else {
					holder.productPriceLarge.setVisibility(View.GONE);
					holder.productPriceSmall.setVisibility(View.GONE);
					holder.priceSpace.setVisibility(View.GONE);
				}

				holder.productDescription.setText(listProductDescription
						.get(position));
				holder.productDescription.setTypeface(font);

				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.cacheInMemory().imageScaleType(ImageScaleType.EXACTLY)
						.bitmapConfig(Bitmap.Config.RGB_565).build();
				// An empty URL shows the bundled placeholder drawable instead of calling the
				// loader.
				if (listProductImageUrl.get(position).equals("")) {
					holder.image.setImageResource(R.drawable.no_picture);
				} else {
					imageLoader.displayImage(listProductImageUrl.get(position),
							holder.image, options, animateFirstListener);
				}
				break;

			case 1:

				// Header rows show the category name followed by two spaces.
				holder.categoryName.setText(listCategoryName.get(position)
						+ "  ");
				holder.categoryName.setTypeface(font);

				break;

			}

			return convertView;
		}

	}

	/**
	 * Fades in an image only the first time its URI finishes loading; later loads of the same URI
	 * appear without animation.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so it is shared by every adapter and activity instance until onBackPressed
		 * clears it. Collections.synchronizedList makes each contains and add call synchronized.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A null bitmap is ignored, so that URI is not recorded and can still fade in on a
			// later load.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Formats a numeric string with grouping and exactly two decimals, then appends a space and
	 * the currency saved under "currency" in the CURRENCY preferences. The default is an empty
	 * string. In a locale with comma grouping and a period decimal, "1234.5" becomes "1,234.50"
	 * before the currency. Double.parseDouble throws on non-numeric text.
	 */
	private String formatPrice(String price) {
		SharedPreferences currency = getSharedPreferences("CURRENCY",
				Context.MODE_PRIVATE);
		String currencyString = currency.getString("currency", "");
		NumberFormat formatter = new DecimalFormat("###,###,##0.00");
		double dPrice = Double.parseDouble(price);
		Log.d("cena", "frmat je: " + formatter.format(dPrice));
		String formatPrice = formatter.format(dPrice) + " " + currencyString;
		return formatPrice;

	}

}
