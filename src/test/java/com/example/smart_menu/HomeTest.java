/*
 * Tests the home screen after a full menu download. openHome runs downloadMenu so the database is
 * filled, then starts HomeActivity and keeps the group under main_menu that holds the circular
 * menu. The helpers pick out the buttons as the clickable children of that group, sorted by their
 * position on screen. They pick out the submenu items as the children whose third child is a
 * CircularTextView, and read the items' names by reflection. Timed animations and the banner cycle
 * run by advancing the main looper's clock with idleFor instead of waiting.
 */
package com.example.smart_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.model.Banner;
import com.example.other.CircularTextView;
import com.example.other.ProductCategoryType;
import com.zendevel.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J6 to J8: the home screen, the circular menu and its submenus, with the rules they rest on. */
public class HomeTest extends AppTestCase {

	private HomeActivity home;
	private ViewGroup menu;

	private void openHome() {
		downloadMenu();
		home = start(HomeActivity.class);
		// Buttons, submenu items and the centre view are all siblings inside this first child.
		menu = (ViewGroup) ((ViewGroup) home.findViewById(R.id.main_menu)).getChildAt(0);
	}

	private static void idleFor(long millis) {
		// Advances the main looper's clock by millis and runs every task due in that span, so
		// animations finish without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The menu buttons, from left to right as they stand. */
	private List<ViewGroup> buttons() {
		List<ViewGroup> buttons = new ArrayList<>();
		for (int i = 0; i < menu.getChildCount(); i++) {
			if (menu.getChildAt(i).isClickable()) {
				buttons.add((ViewGroup) menu.getChildAt(i));
			}
		}
		// getX includes translation, so this order follows where the buttons stand after the menu
		// has turned, not their order in the group.
		buttons.sort((a, b) -> Float.compare(a.getX(), b.getX()));
		return buttons;
	}

	/** The submenu items in the menu, each holding its background, its icon and its name. */
	private List<ViewGroup> items() {
		List<ViewGroup> items = new ArrayList<>();
		for (int i = 0; i < menu.getChildCount(); i++) {
			View child = menu.getChildAt(i);
			// Clickable buttons are a separate kind of child, so a view counts as an item only if
			// its third child is a CircularTextView.
			if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(2) instanceof CircularTextView) {
				items.add((ViewGroup) child);
			}
		}
		return items;
	}

	/** The names of the visible submenu items. */
	private List<String> fannedItems() throws Exception {
		// The name is read from the declared field named text of CircularTextView; renaming that
		// field breaks this helper.
		Field text = CircularTextView.class.getDeclaredField("text");
		text.setAccessible(true);
		List<String> names = new ArrayList<>();
		for (ViewGroup item : items()) {
			// Only visible items are kept, which gives the fan that belongs to the menu's current
			// position.
			if (item.getVisibility() == View.VISIBLE) {
				names.add((String) text.get(item.getChildAt(2)));
			}
		}
		return names;
	}

	/** A swipe over the banners: over the fanned menu, the submenu takes the touches. */
	private void swipe(float fromX, float toX) {
		// The fling runs along y = 60 of home_layout, and 700 ms of looper time lets the turn
		// finish before anything is asserted.
		fling(home.findViewById(R.id.home_layout), 60, fromX, toX);
		idleFor(700);
	}

	private int itemBackground(int item) {
		// getCreatedFromResId names the drawable resource behind an item's background:
		// submenu_bg_hover while the item is held, submenubg otherwise.
		return shadowOf(((ImageView) items().get(item).getChildAt(0)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void homeShowsItsBackgroundBannersAndButtons() {
		openHome();
		ImageView background = (ImageView) home.findViewById(R.id.home_background_img);
		waitForPicture(background);

		ViewGroup banners = (ViewGroup) home.findViewById(R.id.bannerGroup);
		assertEquals(2, banners.getChildCount());
		// At 2900 ms the first banner is still fully shown; at 4900 ms the two have swapped, so
		// the switch falls between these times.
		idleFor(2900);
		assertEquals(1f, banners.getChildAt(0).getAlpha(), 0f);
		assertEquals(0f, banners.getChildAt(1).getAlpha(), 0f);
		idleFor(2000);
		assertEquals(0f, banners.getChildAt(0).getAlpha(), 0f);
		assertEquals(1f, banners.getChildAt(1).getAlpha(), 0f);

		assertEquals(Arrays.asList("Mat", "Drycker", "Hotellet"), texts(menu));
		// the stand-in's food, drink and page icons are 96, 104 and 88 pixels wide
		int[] iconWidths = { 96, 104, 88 };
		List<ViewGroup> buttons = buttons();
		for (int i = 0; i < 3; i++) {
			// In a button, the second child holds the icon at index 0 and the label at index 1.
			ImageView icon = (ImageView) ((ViewGroup) buttons.get(i).getChildAt(1)).getChildAt(0);
			waitForPicture(icon);
			assertEquals(iconWidths[i], ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
		}
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void theButtonLabelsKeepTheirSizeOnADenseScreen() {
		openHome();
		// 10sp is 20 pixels at xhdpi
		for (ViewGroup button : buttons()) {
			TextView label = (TextView) ((ViewGroup) button.getChildAt(1)).getChildAt(1);
			assertEquals(20f, label.getTextSize(), 0f);
		}
	}

	@Test
	public void theBannerCycleEndsWithItsScreen() throws Exception {
		openHome();
		ViewGroup banners = (ViewGroup) home.findViewById(R.id.bannerGroup);
		idleFor(2900);
		// Ending the screen at 2900 ms must stop the cycle: after another 2000 ms the alphas still
		// read as they did before.
		finishActivities();
		idleFor(2000);
		assertEquals(1f, banners.getChildAt(0).getAlpha(), 0f);
		assertEquals(0f, banners.getChildAt(1).getAlpha(), 0f);
	}

	@Test
	public void homeWithoutBannersKeepsRunning() throws Exception {
		// Deleting every Banner row after the download leaves Home with an empty bannerGroup. The
		// 4000 ms of looper time then run past the moment of the first switch.
		downloadMenu().getHelper().getDao(Banner.class).deleteBuilder().delete();
		home = start(HomeActivity.class);
		idleFor(4000);
		assertEquals(0, ((ViewGroup) home.findViewById(R.id.bannerGroup)).getChildCount());
	}

	@Test
	public void swipesTurnTheMenuInBothDirections() throws Exception {
		openHome();
		// The asserted fans show the order food, drinks, hotel: a right-to-left fling steps
		// forward one place, and a left-to-right fling steps back one.
		swipe(300, 40);
		assertEquals(Arrays.asList("Vin", "Öl"), fannedItems());
		swipe(300, 40);
		assertEquals(Arrays.asList("Spa", "Restaurang"), fannedItems());
		// a change of direction turns back one step
		swipe(40, 300);
		assertEquals(Arrays.asList("Vin", "Öl"), fannedItems());
		swipe(40, 300);
		assertEquals(Arrays.asList("Förrätter", "Huvudrätter", "Desserter"), fannedItems());
		swipe(300, 40);
		assertEquals(Arrays.asList("Vin", "Öl"), fannedItems());
	}

	@Test
	public void aFirstPressOnTheLeftButtonTurnsTheMenuToFood() throws Exception {
		openHome();
		List<ViewGroup> buttons = buttons();
		buttons.get(0).performClick();
		idleFor(700);

		assertEquals(Arrays.asList("Förrätter", "Huvudrätter", "Desserter"), fannedItems());
		// the buttons have turned one place to the right, the right one round to the left
		assertEquals(buttons.get(2).getLeft(), buttons.get(1).getX(), 0f);
		assertEquals(buttons.get(1).getLeft(), buttons.get(0).getX(), 0f);
		assertEquals(buttons.get(0).getLeft(), buttons.get(2).getX(), 0f);
	}

	@Test
	public void holdingAnItemShowsItInTheCentreAndReleasingOpensIt() throws Exception {
		openHome();
		swipe(300, 40);

		// With the drink fan shown, (130, 30) in menu coordinates falls in the sector of item 0,
		// Vin. The last child of the menu is the centre view, which shows the held item's name and
		// icon.
		touch(menu, MotionEvent.ACTION_DOWN, 130, 30, 0);
		assertEquals(R.drawable.submenu_bg_hover, itemBackground(0));
		assertEquals(R.drawable.submenubg, itemBackground(1));
		List<String> texts = texts(menu);
		assertEquals("Vin", texts.get(texts.size() - 1));
		ViewGroup centre = (ViewGroup) menu.getChildAt(menu.getChildCount() - 1);
		ImageView icon = (ImageView) ((ViewGroup) centre.getChildAt(1)).getChildAt(0);
		waitForPicture(icon);

		// Releasing in the same sector resets the hover background and starts SubMenuItemActivity
		// with item 0, type DRINK and root category 1.
		touch(menu, MotionEvent.ACTION_UP, 130, 30, 100);
		assertEquals(R.drawable.submenubg, itemBackground(0));
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(SubMenuItemActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(0, opened.getIntExtra("SUBMENU_ITEM", -1));
		assertEquals(ProductCategoryType.DRINK, opened.getSerializableExtra("PRODUCT_TYPE"));
		assertEquals(1, opened.getIntExtra("ROOT_CATEGORY", -1));
	}

	@Test
	public void anOddFanSplitsItsSectorsAroundTheMiddleAndOutsideSelectsNothing() throws Exception {
		openHome();
		// Two left-to-right flings end on the food fan, which has three items, an odd count.
		swipe(40, 300);
		swipe(40, 300);

		// The corner (5, 5) lies outside every sector, so releasing there starts nothing.
		touch(menu, MotionEvent.ACTION_DOWN, 5, 5, 0);
		touch(menu, MotionEvent.ACTION_UP, 5, 5, 50);
		assertNull(shadowOf(home).getNextStartedActivity());

		// (160, 30) lies in the middle sector, item 1. The move to (190, 50) hands the hover to
		// item 2, and releasing there opens the food category with root 14.
		touch(menu, MotionEvent.ACTION_DOWN, 160, 30, 100);
		assertEquals(R.drawable.submenu_bg_hover, itemBackground(1));
		touch(menu, MotionEvent.ACTION_MOVE, 190, 50, 150);
		assertEquals(R.drawable.submenubg, itemBackground(1));
		assertEquals(R.drawable.submenu_bg_hover, itemBackground(2));
		touch(menu, MotionEvent.ACTION_UP, 190, 50, 200);
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(ProductCategoryType.FOOD, opened.getSerializableExtra("PRODUCT_TYPE"));
		assertEquals(14, opened.getIntExtra("ROOT_CATEGORY", -1));
	}
}
