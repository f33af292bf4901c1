package com.example.smart_menu;

import android.app.Application;

import nordera.BaseActivity;

/**
 * Sets up the shared image loader once, before any activity uses it.
 */
public class MenuApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity is created, so the image loader is ready
		// for the first screen.
		BaseActivity.initImageLoader(this);
	}
}
