package com.example.utility;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.example.other.OrderProduct;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class Utility {

	/**
	 * 
	 * Method for hiding keyboard when invoked.
	 * 
	 * Uses the HIDE_NOT_ALWAYS flag, so the keyboard is not hidden
	 * if it was explicitly shown by the user.
	 * 
	 * @param context the current activity, needed for InputMethodManager
	 * 
	 */
	@SuppressWarnings("deprecation")
	public static void hideKeyboard(Context context) {

		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Without a focused view there is no window token, so the call is skipped. The context
		// must be an Activity or the cast throws.
		if (((Activity) context).getCurrentFocus() != null) {

			inputManager.hideSoftInputFromWindow(((Activity) context)
					.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}

	/**
	 * 
	 * Method that return screen width.
	 * 
	 * Reads the size of the default display of the activity
	 * into a point and returns its x value.
	 * 
	 * @param context the current activity
	 * @return the screen width
	 * 
	 */
	@SuppressWarnings("deprecation")
	public static int getScreenWidth(Context context) {

		// The context is cast to Activity to reach its window manager; any other Context throws
		// ClassCastException.
		Display display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();

		Point size = new Point();
		display.getSize(size);

		return size.x;
	}

	/**
	 * 
	 * Method that return screen height.
	 * 
	 * Reads the size of the default display of the activity
	 * into a point and returns its y value.
	 * 
	 * @param context the current activity
	 * @return the screen height
	 * 
	 */
	@SuppressWarnings("deprecation")
	public static int getScreenHeight(Context context) {

		Display display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();

		Point size = new Point();
		display.getSize(size);

		return size.y;
	}

	/**
	 * 
	 * Method for getting price of all used products.
	 * 
	 * Sums the prices of all products in the order and returns
	 * the total formatted with the currency from formatPrice.
	 * 
	 * @param orderListProduct is active order of this device
	 * @param context needed for reading the currency
	 * 
	 * @return total price with currency
	 * 
	 */
	public static String getPriceOfCart(List<OrderProduct> orderListProduct,
			Context context) {

		double price = 0;

		for (OrderProduct orderProduct : orderListProduct) {

			// Prices are stored as strings and parsed here; a null or non-numeric price throws and
			// aborts the whole total. An empty list yields 0, formatted as "0.00".
			price += Double.parseDouble(orderProduct.getPriceProduct());

		}

		return formatPrice(String.valueOf(price), context);
	}

	/**
	 * 
	 * Method for formating a price with the currency
	 * stored in SharedPreferences CURRENCY.
	 * 
	 * The price is formatted with "###,###,##0.00" and the
	 * currency is appended after a space.
	 * 
	 * @param price is price of single product, or all active products,
	 * or of small one food.
	 * @param context needed for reading the currency
	 * 
	 * @return formated price in needed currency.
	 * 
	 */
	public static String formatPrice(String price, Context context) {

		// An unset currency leaves a trailing space after the number, since the empty default is
		// still appended.
		String currency = context.getSharedPreferences("CURRENCY",
				Context.MODE_PRIVATE).getString("currency", "");

		// The pattern always prints two decimals and a leading zero: 0.5 becomes "0.50" and 1234.5
		// becomes "1,234.50". Separators follow the default locale.
		NumberFormat formatter = new DecimalFormat("###,###,##0.00");

		double dPrice = Double.parseDouble(price);

		Log.d("cena", "frmat je: " + formatter.format(dPrice));

		String formatPrice = formatter.format(dPrice) + " " + currency;

		return formatPrice;
	}

	/**
	 * 
	 * Method for formating a large and a small price with the
	 * currency stored in SharedPreferences CURRENCY.
	 * 
	 * Both prices are formatted with "###,###,##0.00", joined
	 * with "/" and followed by the currency.
	 * It s only for products that have different prices, like some food,
	 * kids menu and some drinks.
	 * 
	 * @param priceLarge is price of large food size.
	 * @param priceSmall is price of small food size.
	 * @param context needed for reading the currency
	 * 
	 * @return formated price in needed currency.
	 * 
	 */
	public static String formatPrice(String priceLarge, String priceSmall,
			Context context) {

		String currency = context.getSharedPreferences("CURRENCY",
				Context.MODE_PRIVATE).getString("currency", "");

		NumberFormat formatter = new DecimalFormat("###,###,##0.00");

		// Both sizes must parse; a failure in either throws before anything is returned.
		double dPriceLarge = Double.parseDouble(priceLarge);
		double dPriceSmall = Double.parseDouble(priceSmall);

		String formatPrice = formatter.format(dPriceLarge) + "/"
				+ formatter.format(dPriceSmall) + " " + currency;

		return formatPrice;
	}

	/**
	 * 
	 * Method for formating a price without currency.
	 * 
	 * The price is formatted with "###,###,##0.00";
	 * no currency is appended.
	 * 
	 * @param price from all used price or wanted formated price.
	 * @param context not used
	 * 
	 * @return formated price without currency.
	 * 
	 */
	public static String formatPriceWithoutCurrency(String price, Context context) {

		// The context parameter is never read here.
		NumberFormat formatter = new DecimalFormat("###,###,##0.00");

		double dPrice = Double.parseDouble(price);

		Log.d("cena", "frmat je: " + formatter.format(dPrice));

		String formatPrice = formatter.format(dPrice);

		return formatPrice;
	}

	/**
	 * 
	 * Fade out animation for the translucent background.
	 * 
	 * @param transulenceBcg - background
	 * @return animation fading alpha from 1 to 0 in 300 ms
	 */
	private static AnimatorSet getAnimTransulenceBcgOUT(
			final ViewGroup transulenceBcg) {

		AnimatorSet animTransulenceBcgIN = new AnimatorSet();

		// Both animators drive the same alpha property from 1 to 0, so the set fades the view once
		// over the duration.
		animTransulenceBcgIN.playTogether(ObjectAnimator.ofFloat(
				transulenceBcg, "alpha", 1.0f, 0.0f), ObjectAnimator.ofFloat(
				transulenceBcg, "alpha", 1.0f, 0.0f));

		// The duration set on the AnimatorSet applies to every child animator.
		animTransulenceBcgIN.setDuration(300);

		return animTransulenceBcgIN;
	}

	/**
	 * Hides the keyboard, empties the field so the hint shows, and hides the cursor until the next
	 * touch.
	 */
	public static void resetEditTextToHint(final EditText note, int rTips,
			Context context) {

		Utility.hideKeyboard(context);
		// Clearing the text is needed for the hint to be visible again.
		note.setText(null);
		note.setHint(rTips);
		note.clearFocus();

		note.setCursorVisible(false);
	}

	public static void setCursorVisibleWhenEditTextIsClick(final EditText note) {

		// This listener replaces any touch listener already set on the field.
		note.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				note.setCursorVisible(true);
				// Returning false lets the EditText still handle the touch, so focus and the
				// keyboard work as usual.
				return false;
			}
		});
	}
}
