package com.example.other;

import android.widget.ImageView;
import android.widget.TextView;

// корисна класа за кеширање на елементите во list view
public class ViewHolder {
	
	public TextView categoryName;
	
	public TextView categoryNameEn;
	
	public ImageView image;

	public TextView priceSpace;
	
	public TextView productName;
	
	public TextView productDescription;
	
	public TextView productPriceSmall;
	
	public TextView productPriceLarge;
	
	public TextView productOrign;
	

}
