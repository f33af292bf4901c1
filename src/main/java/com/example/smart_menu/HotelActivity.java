/*
 * Shows the first stored page as a static screen. Its background image is loaded into the
 * full-screen ImageView, and its HTML description is rendered in a WebView with JavaScript
 * enabled. Then both bottom-bar navigation calls are attached.
 */
package com.example.smart_menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.obvara.BottomBarEvent;
import com.example.db.DatabasePageManager;
import com.example.model.Page;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.zendevel.R;

import java.util.List;

import nordera.BaseActivity;

public class HotelActivity extends BaseActivity {
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel);
		// Keeps decoded bitmaps in memory and scales them exactly to the view. RGB_565 stores 2
		// bytes per pixel instead of ARGB_8888's 4, which halves memory but drops transparency.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheInMemory()
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		ImageView background_img = (ImageView) findViewById(R.id.backgroundImage);
		DatabasePageManager pageManager = new  DatabasePageManager(getHelper());
		List<Page> RootPageList = pageManager.getAllpages();
		// with no pages stored the screen keeps only its bottom bar
		if (!RootPageList.isEmpty()) {
			// Only entry 0 is used, even when several pages are stored, and the load runs
			// asynchronously with the options above.
			imageLoader.displayImage(RootPageList.get(0).getBackgroundImage(), background_img,options);

			String summary = RootPageList.get(0).getDescription();
			String mime = "text/html";
			String encoding = "utf-8";

			WebView myWebView = (WebView) findViewById(R.id.webView);
			myWebView.getSettings().setJavaScriptEnabled(true);
			// The description is passed as inline HTML rather than a URL, so no page is fetched,
			// and a null base URL leaves relative links inside it without a site to resolve
			// against.
			myWebView.loadDataWithBaseURL(null, summary, mime, encoding, null);
		}

		setBottomBarEvents(this);
	}
	
	private void setBottomBarEvents(Context context){
		BottomBarEvent.goToHomePage(context);
		BottomBarEvent.goToHotelPage(context);
	}

}
