/*
 * Tests MainActivity's start in its online and offline states, plus the language choice on the
 * flag gallery, the fling to Home and DrinkActivity's layout. The online tests reach the menu
 * backend through the JVM HTTP proxy that the test runner sets. One test puts a second proxy in
 * front of it for a while by changing http.proxyPort. Offline states come from goOffline, which
 * clears the active network; the database is kept between activities within a test.
 */
package com.example.smart_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.example.connection.InternetDialog;
import com.example.db.DatabaseBannerManager;
import com.example.db.DatabaseCategoryRelation;
import com.example.db.DatabasePageManager;
import com.example.db.DatabaseProductCategoryManager;
import com.example.db.DatabaseProductManager;
import com.example.db.DatabaseServiceManager;
import com.example.db.DbaseHelper;
import com.example.db.DefaultItemManager;
import com.sun.net.httpserver.HttpServer;
import com.zendevel.R;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J1 to J5 and J14: the app's start in its three states, the language, the way on, DrinkActivity. */
public class StartTest extends AppTestCase {

	@Test
	public void firstStartOnlineDownloadsTheWholeMenu() {
		MainActivity main = downloadMenu();

		DbaseHelper helper = main.getHelper();
		// Each count matches the served menu, which shows that every table was filled by the
		// download.
		assertEquals(2, new DatabaseBannerManager(helper).getAllBanners().size());
		assertEquals(8, new DatabaseProductManager(helper).getAllProducts().size());
		assertEquals(12, new DatabaseCategoryRelation(helper).getAllCategoryRelations().size());
		assertEquals("Beef fillet", new DatabaseCategoryRelation(helper).getProductByCategory(12).get(0)
				.getProduct().getItemNameEn());
		assertEquals(2, new DatabasePageManager(helper).getAllpages().size());
		assertEquals(6, new DefaultItemManager(helper).getAlldefaultItems().size());
		assertEquals(10, new DatabaseProductCategoryManager(helper).getAllProductCategorys().size());
		// the stand-in's third service has no English name: that entry alone is skipped
		assertEquals(2, new DatabaseServiceManager(helper).getAllService().size());
		// The currency is stored in the shared preferences named CURRENCY, under the key currency.
		assertEquals("SEK", main.getSharedPreferences("CURRENCY", 0).getString("currency", null));

		ImageView intro = (ImageView) main.findViewById(R.id.introPage_background);
		assertTrue(intro.getDrawable() instanceof BitmapDrawable);
		// The loading ProgressDialog is the latest dialog, and it has been dismissed once the
		// download ended.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading instanceof ProgressDialog);
		assertFalse(loading.isShowing());
	}

	@Test
	public void aMissingIntroPictureStillEndsTheLoading() throws Exception {
		// in front of the stand-in, a proxy that has no intro picture
		String standInPort = System.getProperty("http.proxyPort");
		// The original port is read first, so the finally block can restore it and later tests
		// reach the backend again.
		String standIn = "http://127.0.0.1:" + standInPort;
		HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		proxy.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// Any path ending in /intro.png gets a 404 with length -1, meaning no body. Every
			// other path is fetched with Proxy.NO_PROXY so the fetch does not loop back through
			// this proxy by way of http.proxyPort.
			byte[] body = path.endsWith("/intro.png") ? new byte[0]
					: new URL(standIn + path).openConnection(Proxy.NO_PROXY).getInputStream().readAllBytes();
			exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		proxy.start();
		// Port 0 let the system pick a free port, which is now read back and given to the app's
		// HTTP connections.
		System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
		try {
			MainActivity main = downloadMenu();
			// Even without the intro picture, the loading dialog is dismissed, and the intro view
			// holds no bitmap.
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertFalse(((ImageView) main.findViewById(R.id.introPage_background)).getDrawable() instanceof BitmapDrawable);
		} finally {
			System.setProperty("http.proxyPort", standInPort);
			proxy.stop(0);
		}
	}

	@Test
	public void offlineStartWithAStoredMenuShowsTheLanguageBarAtOnce() {
		downloadMenu();
		// The activities end but the database stays, so the next start finds a stored menu while
		// the network is gone.
		finishActivities();
		goOffline();

		final MainActivity main = start(MainActivity.class);
		// With a stored menu, the language bar is visible right after setup, without waiting.
		assertEquals(View.VISIBLE, main.findViewById(R.id.language_bar).getVisibility());
		waitForPicture((ImageView) main.findViewById(R.id.introPage_background));
	}

	@Test
	public void offlineStartWithNothingStoredAsksForAConnection() {
		// No network and no stored menu: MainActivity shows an InternetDialog.
		goOffline();
		start(MainActivity.class);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof InternetDialog);
		assertTrue(dialog.isShowing());
	}

	@Test
	public void theChosenFlagSetsTheLanguageOfHome() {
		MainActivity main = downloadMenu();
		Gallery flags = (Gallery) main.findViewById(R.id.horizontallistview);
		SharedPreferences language = main.getSharedPreferences("LANGUAGE", 0);

		// Selecting flag 1 stores language 0, and clicking flag 0 stores language 1.
		flags.setSelection(1);
		waitFor(() -> language.getInt("language", -1) == 0);
		flags.performItemClick(flags.getChildAt(0), 0, 0);
		assertEquals(1, language.getInt("language", -1));

		HomeActivity home = start(HomeActivity.class);
		assertEquals(Arrays.asList("Mat", "Drycker", "Hotellet"), texts(home.findViewById(R.id.main_menu)));
		// With language 1, Home shows the Swedish labels, and the yes string reads "ja".
		assertEquals("ja", home.getString(R.string.yes));
	}

	@Test
	public void aRightToLeftFlingOnTheIntroOpensHome() {
		MainActivity main = downloadMenu();
		// A fling along y = 200 from x 300 to 40 is right to left, and it opens Home.
		fling(main.findViewById(R.id.main_layout), 200, 300, 40);

		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void drinkActivityShowsTheSubmenuItemLayout() {
		// Started alone, without a download, DrinkActivity still inflates the list and background
		// views.
		DrinkActivity drink = start(DrinkActivity.class);
		assertNotNull(drink.findViewById(R.id.drink_list));
		assertNotNull(drink.findViewById(R.id.backgroundProduct));
	}
}
