/*
 * Wires the bottom bar images to navigation. Each method needs an Activity whose current layout
 * contains the matching image view, so it must run after that layout is set.
 */
package com.obvara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.smart_menu.HotelActivity;
import com.example.smart_menu.MainActivity;
import com.zendevel.R;

public class BottomBarEvent {

	public static void goToHotelPage(final Context context) {
		ImageView hotelImg=(ImageView)((Activity)context).findViewById(R.id.hotel_page_img);
		hotelImg.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(context,HotelActivity.class);
				((Activity) context).startActivity(intent);
			}
		
		});
	}
	public static void goToHomePage(final Context context) {
		ImageView homeImg=(ImageView)((Activity)context).findViewById(R.id.home_page_img);
		homeImg.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(context, MainActivity.class);
				// CLEAR_TOP means that if MainActivity is already in the task, the activities
				// above it are finished instead of a new copy being stacked on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((Activity) context).startActivity(intent);
			}
		
		});
	}

}
