/*
 * Tests the screens reached from a submenu item after a full menu download. Each test first runs
 * downloadMenu and then Home, so the database and the Swedish language are set. It then starts
 * SubMenuItemActivity directly with the three extras that a submenu item puts in its intent. The
 * list is read through drink_list. The ListView puts a header at position 0; rows unwraps the
 * HeaderViewListAdapter, so its positions count from the first row under the header. Details are
 * opened by clicking a row and starting the DialogActivity intent that the list recorded.
 */
package com.example.smart_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.model.Page;
import com.example.other.ProductCategoryType;
import com.zendevel.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J9 to J13: product lists, product details, pages, the hotel page and the bottom bar. */
public class ListAndPageTest extends AppTestCase {

	/** The menu as J1 stores it, and Home, which sets up the chosen language (Swedish here). */
	private HomeActivity openHome() {
		downloadMenu();
		return start(HomeActivity.class);
	}

	/** A screen of a submenu item, with the extras that a submenu puts in its intent. */
	private SubMenuItemActivity openItem(ProductCategoryType type, int item, int rootCategory) {
		// These are the keys and value types that HomeTest finds in the intent a submenu item
		// opens: an int index, a ProductCategoryType and an int root category.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubMenuItemActivity.class)
				.putExtra("SUBMENU_ITEM", item).putExtra("PRODUCT_TYPE", type)
				.putExtra("ROOT_CATEGORY", rootCategory);
		return start(SubMenuItemActivity.class, intent);
	}

	private static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.drink_list);
	}

	private static ListAdapter rows(Activity activity) {
		// The wrapped adapter holds only the rows, so its position 0 is the first row below the
		// header.
		return ((HeaderViewListAdapter) list(activity).getAdapter()).getWrappedAdapter();
	}

	private static View row(Activity activity, int position) {
		// With a null convertView, each call builds a new row bound for that position alone.
		return rows(activity).getView(position, null, list(activity));
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static void assertPrices(View row, String large, String small, int space) {
		assertEquals(large, text(row, R.id.productPriceLarge));
		assertEquals(small, text(row, R.id.productPrice));
		// In the rows checked below, priceSpace is VISIBLE only when both prices are shown, and
		// GONE when there is one price.
		assertEquals(space, row.findViewById(R.id.priceSpace).getVisibility());
	}

	private static int pictureResource(View row) {
		// no_picture is the resource that a row without a product image shows.
		return shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
	}

	/** Taps a row (positions count the list's header) and opens the details it asks for. */
	private DialogActivity openDetails(SubMenuItemActivity list, int position) {
		// Click positions include the header, so position n is row n - 1 of rows. The recorded
		// intent is then started, as the system would start it.
		list(list).performItemClick(null, position, position);
		return start(DialogActivity.class, shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void aCategoryListShowsItsSubcategoriesAndProducts() {
		openHome();
		SubMenuItemActivity wine = openItem(ProductCategoryType.DRINK, 0, 1);
		ImageView background = (ImageView) wine.findViewById(R.id.backgroundProduct);
		waitForPicture(background);
		ListView list = list(wine);
		// The header is a TextView holding the category name in capitals. It is disabled, so a tap
		// on it does nothing.
		assertEquals("VIN", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
		assertFalse(list.getAdapter().isEnabled(0));

		// the empty subcategory Rosévin is left out of the rows and of their count, and Rött på glas,
		// listed under Rött vin alone, is counted
		assertEquals(5, rows(wine).getCount());
		// Subcategory rows end their name with two spaces and are disabled; product rows are
		// enabled.
		assertEquals("Rött vin  ", text(row(wine, 0), R.id.categoryNameTxt));
		assertFalse(rows(wine).isEnabled(0));
		View red = row(wine, 1);
		assertEquals("Rött husvin", text(red, R.id.productName));
		assertEquals("Fylligt och fruktigt", text(red, R.id.productDescription));
		// With two prices, the first goes into the large field without a currency and the second
		// into the small field with SEK.
		assertPrices(red, "95,00", "55,00 SEK", View.VISIBLE);
		ImageView picture = (ImageView) red.findViewById(R.id.image);
		waitForPicture(picture);
		assertTrue(rows(wine).isEnabled(1));
		View glass = row(wine, 2);
		// With one price, only one field is filled: the glass row fills the small field with
		// "45,00 SEK", and row 4 fills the large field with "90,00 SEK".
		assertPrices(glass, "", "45,00 SEK", View.GONE);
		assertEquals(R.drawable.no_picture, pictureResource(glass));
		assertEquals("Vitt vin  ", text(row(wine, 3), R.id.categoryNameTxt));
		assertPrices(row(wine, 4), "90,00 SEK", "", View.GONE);
	}

	@Test
	public void aCategoryWithoutSubcategoriesListsItsProductsAlone() {
		openHome();
		SubMenuItemActivity beer = openItem(ProductCategoryType.DRINK, 1, 2);
		// A category without subcategories has no subcategory row, so its product sits at row 0.
		// Lager has no price, so both price fields are GONE.
		assertEquals(1, rows(beer).getCount());
		View lager = row(beer, 0);
		assertEquals("Ljus lager", text(lager, R.id.productName));
		assertEquals(View.GONE, lager.findViewById(R.id.productPriceLarge).getVisibility());
		assertEquals(View.GONE, lager.findViewById(R.id.productPrice).getVisibility());
		assertTrue(rows(beer).isEnabled(0));
	}

	@Test
	public void foodDetailsShowTheirFactsAndATouchOutsideClosesThem() {
		openHome();
		// In the list of food item 1 with root category 11, position 4 counted with the header is
		// the fried salmon. The shown name ends with a space.
		DialogActivity salmon = openDetails(openItem(ProductCategoryType.FOOD, 1, 11), 4);
		View details = salmon.findViewById(R.id.main_dialog);
		assertEquals("Stekt lax ", text(details, R.id.productName));
		assertEquals("Med dillpotatis", text(details, R.id.productDescription));
		assertEquals("Dill, citron", text(details, R.id.flavorsValue));
		assertEquals("520 kcal", text(details, R.id.caloriesValue));
		assertEquals("Omega-3", text(details, R.id.nutricionist));
		assertEquals("mat", text(details, R.id.type));
		// "0" is no, anything else yes
		assertEquals("nej", text(details, R.id.veganValue));
		assertEquals("ja", text(details, R.id.vegetarianValue));

		// A down event at (-20, -20) lies outside the dialog's window, and that finishes the
		// activity.
		MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -20, -20, 0);
		salmon.dispatchTouchEvent(outside);
		assertTrue(salmon.isFinishing());
	}

	@Test
	public void drinkDetailsShowTheRegionPathAndHideTheFoodRows() {
		openHome();
		SubMenuItemActivity wine = openItem(ProductCategoryType.DRINK, 0, 1);
		// Position 2 is header, Rött vin, then Rött husvin. Drink details reuse the flavors row
		// for the region path, whose levels are joined with " >> ", and the calories row for the
		// type. The three food-only rows are INVISIBLE.
		DialogActivity red = openDetails(wine, 2);
		assertEquals("Europe >> France >> Bordeaux", text(red.findViewById(R.id.main_dialog), R.id.flavorsValue));
		assertEquals("Region:", text(red.findViewById(R.id.main_dialog), R.id.flavorsTxt));
		assertEquals("dryck", text(red.findViewById(R.id.main_dialog), R.id.caloriesValue));
		assertEquals(View.INVISIBLE, red.findViewById(R.id.vegan_and_vege_layout).getVisibility());
		assertEquals(View.INVISIBLE, red.findViewById(R.id.nutricionist_layout).getVisibility());
		assertEquals(View.INVISIBLE, red.findViewById(R.id.type_layout).getVisibility());

		// Position 5 is the white wine that follows the Vitt vin subcategory row. With a single
		// level, as for the lager, the path is just "Europe".
		DialogActivity white = openDetails(wine, 5);
		assertEquals("Europe >> Italy", text(white.findViewById(R.id.main_dialog), R.id.flavorsValue));
		DialogActivity lager = openDetails(openItem(ProductCategoryType.DRINK, 1, 2), 1);
		assertEquals("Europe", text(lager.findViewById(R.id.main_dialog), R.id.flavorsValue));
	}

	@Test
	public void aPageItemShowsThePage() {
		openHome();
		// A PAGE item shows the page's HTML through loadDataWithBaseURL, over the picture in
		// backgroundImage.
		SubMenuItemActivity page = openItem(ProductCategoryType.PAGE, 1, 2);
		ImageView background = (ImageView) page.findViewById(R.id.backgroundImage);
		waitForPicture(background);
		WebView web = (WebView) page.findViewById(R.id.webView);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h1>Restaurang</h1>"));
	}

	@Test
	public void theBottomBarOpensTheHotelPageAndGoesBackToTheStart() {
		HomeActivity home = openHome();
		home.findViewById(R.id.hotel_page_img).performClick();
		Intent hotelIntent = shadowOf(home).getNextStartedActivity();
		assertEquals(HotelActivity.class.getName(), hotelIntent.getComponent().getClassName());

		HotelActivity hotel = start(HotelActivity.class, hotelIntent);
		ImageView background = (ImageView) hotel.findViewById(R.id.backgroundImage);
		waitForPicture(background);
		WebView web = (WebView) hotel.findViewById(R.id.webView);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h1>Spa</h1>"));

		hotel.findViewById(R.id.home_page_img).performClick();
		Intent start = shadowOf(hotel).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP means that returning to the start clears the activities stacked
		// above an existing MainActivity.
		assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void theHotelPageWithoutPagesKeepsItsBottomBar() throws Exception {
		// With every Page row deleted, the hotel page still starts and its home button still opens
		// MainActivity.
		downloadMenu().getHelper().getDao(Page.class).deleteBuilder().delete();
		HotelActivity hotel = start(HotelActivity.class);
		hotel.findViewById(R.id.home_page_img).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(hotel).getNextStartedActivity().getComponent().getClassName());
	}
}
