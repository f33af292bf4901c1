package com.example.smart_menu;

import android.graphics.drawable.BitmapDrawable;
import android.widget.Gallery;
import android.widget.ImageView;

import com.example.db.DefaultItemManager;
import com.zendevel.R;

import org.junit.Test;

/**
 * The app's start command (README): launches MainActivity under Robolectric, its host here, with
 * the menu backend's stand-in, and prints what the screen shows once the menu is ready.
 */
public class StartApp extends AppTestCase {

	@Test
	public void run() {
		// Waits for the full download, so the counts and the intro bitmap are final when printed.
		MainActivity main = downloadMenu();
		ImageView intro = (ImageView) main.findViewById(R.id.introPage_background);
		Gallery flags = (Gallery) main.findViewById(R.id.horizontallistview);
		// The flag count comes from the gallery; the language names in the text are fixed.
		System.out.println("MainActivity is up: the language bar shows " + flags.getCount()
				+ " flags (Svenska, English) over the intro image "
				+ new DefaultItemManager(main.getHelper()).getPageBackground_url("intro_page") + " ("
				+ ((BitmapDrawable) intro.getDrawable()).getBitmap().getWidth() + "x"
				+ ((BitmapDrawable) intro.getDrawable()).getBitmap().getHeight() + ")");
	}
}
