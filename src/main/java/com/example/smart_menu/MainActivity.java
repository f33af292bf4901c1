/*
 * Runs the intro screen, which decides from connectivity and the local database where the app's
 * data comes from. When online, it deletes the stored database, recreates it and starts
 * ProgressTask. That task downloads every content type into the tables in the background, then
 * shows the intro background and pre-caches category, product and default-item images. When
 * offline but a database exists, it shows the stored intro background and the language bar at
 * once. With neither, it only shows InternetDialog. A flag gallery stores the chosen language in
 * the "LANGUAGE" preferences, and a right-to-left swipe opens HomeActivity.
 */
package com.example.smart_menu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.example.connection.InternetDialog;
import com.example.db.DatabaseBannerManager;
import com.example.db.DatabaseCategoryRelation;
import com.example.db.DatabasePageManager;
import com.example.db.DatabaseProductCategoryManager;
import com.example.db.DatabaseProductManager;
import com.example.db.DatabaseServiceManager;
import com.example.db.DefaultItemManager;
import com.example.model.DefaultItem;
import com.example.model.Product;
import com.example.model.ProductCategory;
import com.example.other.BannerParser;
import com.example.other.CurrencyParser;
import com.example.other.DefaultItemParser;
import com.example.other.PagesParser;
import com.example.other.ProductCategoryParser;
import com.example.other.ProductParser;
import com.example.other.ServiceParser;
import com.example.swipe_listener.OnFlingGestureListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.zendevel.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import nordera.BaseActivity;

public final  class MainActivity extends BaseActivity{
	
	private static final String TAG_ITEM_IMAGE ="item_image";
	private static final String TAG_ITEM_MEDIA ="item_media";
	private static final String TAG_ITEM_CURRENCY = "currency"; 
	private static  final String TAG_ITEM_ORDER = "item_order"; 
	private Gallery  myHorizontalListView;
	/**
	 * Static holder for the shared loader singleton, configured in onCreate and reused by
	 * ProgressTask's post-execute step.
	 */
	static  ImageLoader imageLoader;
	DisplayImageOptions options;	
	private static String url =     "http://app.menu-service.example/hotel/json/get_banners";
	private static String url_get_default_items =    "http://app.menu-service.example/hotel/json/get_default_items";
	private ViewGroup languageBar;
	private MyAdapter myAdapter;
	private Context context;
	public final static ArrayList<HashMap<String,String>> jsonlist = new ArrayList<HashMap<String,String>>();
	static ImageLoaderConfiguration config;
	/**
	 * Aliases that make boolean comparisons read as connection states, so a check against ON_LINE
	 * simply means true.
	 */
	private static final boolean OFF_LINE = false;
	private static final boolean ON_LINE = true;
	/**
	 * Holds the last isOnline() result, and decides in onCreate whether to wipe and re-download or
	 * reuse stored data.
	 */
	private static boolean download = OFF_LINE;


	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		languageBar = (ViewGroup) findViewById(R.id.language_bar);
		
		download = isOnline();
		boolean dbExsits = getHelper().checkDataBase();
		// Three cases: online, whether or not a database exists, means wipe and download; offline
		// with a database means reuse it; offline without one falls to the dialog in the else
		// branch.
		if(download ==ON_LINE || dbExsits == ON_LINE){
			if(download ==ON_LINE){
				Log.d("bazapodataka", "obrisana ");
		    	// Removes the stored file before createDataBase runs, so the download below fills
		    	// a freshly built database.
		    	this.deleteDatabase("Sc.sqlite");
		    }else{
				// No download will run here, so the language bar is shown at once; on the online
				// path it appears only when the intro image finishes or fails to load.
				languageBar.setVisibility(View.VISIBLE);
			}	
		    
	        try{
	        	getHelper().createDataBase();
	        	
	        	} 
	        catch (Exception e) 
	        {
	          // A failure is only logged; setup continues, so later reads may hit a missing or
	          // partial database.
	          Log.d("Tag", "Error creating database, "+e); e.printStackTrace();
	        } 
	        // the download fills the tables, so it starts once they exist
	        if(download ==ON_LINE){
	        	// onPostExecute is posted to the main thread and cannot run until onCreate
	        	// returns, so the loader initialised just below is ready when the task uses it.
	        	new ProgressTask(MainActivity.this).execute();
	        }
			// 40 * 1024 * 1024 = 41,943,040 bytes of memory cache and 100 MB of disk cache, loaded
			// by up to 10 threads.
			config = new ImageLoaderConfiguration.Builder(this).enableLogging().memoryCacheSize(40 * 1024 * 1024).discCacheSize(100 * 1024 * 1024).threadPoolSize(10).build();
			imageLoader= ImageLoader.getInstance();
			imageLoader.init(config);
			
			// No scaling, with memory and disk caching; this local shadows the options field.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.imageScaleType(ImageScaleType.NONE)
			.cacheOnDisc()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
			DefaultItemManager defaultItemManager = new  DefaultItemManager(getHelper());
			ImageView backgroundImg = (ImageView)findViewById(R.id.introPage_background);
			// Only the offline-with-database case shows the stored intro image here; online, it is
			// shown after the download so the URL comes from fresh data.
			if(download== OFF_LINE && getHelper().checkDataBase()== ON_LINE){
			
				 imageLoader.displayImage(defaultItemManager.getPageBackground_url("intro_page"), backgroundImg, options);
			}
			
			// Sets the view background behind the image content, so the splash drawable is visible
			// until, or instead of, a loaded image.
			backgroundImg.setBackgroundResource(R.drawable.splash);	
			View view =  findViewById(R.id.main_layout);
			// Only the right-to-left fling acts; the other directions are empty.
			// overridePendingTransition must follow startActivity to apply the slide animations to
			// that transition.
			view.setOnTouchListener(new  OnFlingGestureListener() {
				
				@Override
				public void onTopToBottom() {
					
				}
				
				@Override
				public void onRightToLeft() {
					Intent i = new Intent(getBaseContext(), HomeActivity.class);
				     startActivity(i);
				     overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); 
				
				}
				
				@Override
				public void onLeftToRight() {
					
				}
				
				@Override
				public void onBottomToTop() {
					
					
				}
			});

			myHorizontalListView = (Gallery) findViewById(R.id.horizontallistview);
			myAdapter = new MyAdapter(this);	
			myHorizontalListView.setAdapter(myAdapter);
			myHorizontalListView.setOnItemSelectedListener(new OnItemSelectedListener() {

				public void onItemSelected(AdapterView<?> parent, View view,int position, long id){

				
					SharedPreferences settings = getSharedPreferences("LANGUAGE",0);
					Editor editor = settings.edit();
					// Position 0 is the Swedish flag (itemsArray[0]) and stores language 1;
					// position 1, the English flag, stores 0. A flag brought to the centre by
					// scrolling is saved just as a click is.
					switch (position) {
					case 0: 					
						editor.putInt("language", 1);
						editor.commit();				
						break;
					case 1: 
						editor.putInt("language", 0);
						editor.commit();
						break;
					// Any other position writes nothing, though the adapter only ever supplies
					// two.
					default:
					
					}
				}
		
				public void onNothingSelected(AdapterView<?> parent){
				}
			});	
			
			// a click on a flag stores the chosen language
			myHorizontalListView.setOnItemClickListener(new OnItemClickListener() {

			
				public void onItemClick(AdapterView<?> parent, View view,int position, long id){
					SharedPreferences settings = getSharedPreferences("LANGUAGE",0);
					Editor editor = settings.edit();
					// Uses the same position-to-language mapping as the selection listener, so
					// clicking and selecting never disagree.
					switch (position) {
					case 0: 					
						editor.putInt("language", 1);
						editor.commit();							
						break;
					case 1: 
						editor.putInt("language", 0);
						editor.commit();
						break;

					default:
					}	
				}
			});	
			
		}
		else
		{	
			InternetDialog dialog = new InternetDialog(this ,0);
			dialog.show();
			
		}
					
	}
	
	 /**
	  * Returns true when an active network exists and is connected or connecting; with no active
	  * network, getActiveNetworkInfo gives null and the result is false.
	  */
	 private boolean isOnline() {
	        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo netInfo = cm.getActiveNetworkInfo();
	        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        	return true;
	        }
	        return false;
	    }
		
	
 /**
  * Supplies the two flag images to the Gallery; the position doubles as the item id, and getItem
  * returns the drawable resource id.
  */
 public class MyAdapter extends BaseAdapter {
		int[] itemsArray ={  R.drawable.flag_sweden,R.drawable.flag_eng };		
		Context context;
		private int itemBackground;
		MyAdapter(Context c) {
			context = c;
		}
		@Override
		public int getCount() {
			return itemsArray.length;
		}
		@Override
		public Object getItem(int position) {
			return itemsArray[position];
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
            
            LayoutInflater li = LayoutInflater.from(parent.getContext());           
                v = li.inflate(R.layout.row, null);
            

            ImageView flag_img = (ImageView)v.findViewById(R.id.flag_img);
            flag_img.setBackgroundResource(itemsArray[position]);
            
           
			
			return v;
		}
		
	}
/**
 * Fades an image in over 500 ms only the first time its URI finishes loading in this process.
 * Later loads of the same URI appear without animation.
 */
private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

	/**
	 * Shared by all instances and synchronised for the loader's worker threads; it grows by one
	 * entry per distinct URI and is never cleared.
	 */
	final static List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

	

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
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
 * Shows a bottom-anchored, modal "Loading..." dialog, runs every parser on a worker thread, then
 * finishes image work on the main thread. The dialog is dismissed by the intro-image listener, not
 * by onPostExecute itself.
 */
private class ProgressTask extends  AsyncTask<String, Void, Boolean> {
	
	
	private ProgressDialog dialog;
	private Context context;
	private Activity activity;


			public ProgressTask(Activity activity){
				this.activity = activity;
				context= activity;
				dialog = new ProgressDialog(context);
				dialog.getWindow().setGravity(Gravity.BOTTOM);
			      // Touches outside the dialog do not close it, so the user stays on the intro
			      // screen while the download runs.
			      dialog.setCanceledOnTouchOutside(false);
			}
			

			protected void onPreExecute(){
				dialog.setMessage("  Loading...  ") ;
				dialog.show();
			}
			@Override
			protected void onPostExecute(final Boolean result){
				// Acts only while the dialog is still up; everything below reads the tables
				// doInBackground has just filled.
				if(dialog.isShowing()){
				    DisplayImageOptions options = new DisplayImageOptions.Builder()
				    .cacheInMemory()
				    .imageScaleType(ImageScaleType.EXACTLY)
				    .cacheOnDisc()
				    .bitmapConfig(Bitmap.Config.RGB_565)
				    .build();				  
				    DefaultItemManager defaultItemManager = new  DefaultItemManager(getHelper());
				    final ImageView backgroundImg = (ImageView)findViewById(R.id.introPage_background);
					// The complete and failed callbacks both reveal the language bar and dismiss
					// the dialog, so the user can continue even if the intro image cannot be
					// fetched.
					ImageLoadingListener imageListener = new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							languageBar.setVisibility(View.VISIBLE);
							dialog.dismiss();
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.fade_in);
							backgroundImg.setAnimation(anim);
							anim.start();
							languageBar.setVisibility(View.VISIBLE);
							dialog.dismiss();
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {
						}
					};
					 // The intro page's background URL is read from the freshly downloaded default
					 // items and loaded with exact scaling.
					 imageLoader.displayImage(defaultItemManager.getPageBackground_url("intro_page"), backgroundImg, options,imageListener);	


					
					DatabaseProductCategoryManager productCategoryManager = new  DatabaseProductCategoryManager(getHelper());
					DatabaseProductManager productManager = new  DatabaseProductManager(getHelper());
					List<Product> rootProductList=productManager.getAllProducts();
					List<ProductCategory> rootProductCategoryList= productCategoryManager.getAllProductCategorys();
					List<DefaultItem> rootdefault_itemList=defaultItemManager.getAlldefaultItems();
			
					// loadImage with a null listener displays nothing; it only fetches each image
					// into the memory and disk caches, so later screens can show categories,
					// products and default-item media without waiting.
					for (ProductCategory temp_item : rootProductCategoryList) {
						imageLoader.loadImage(temp_item.getBackgroundImage(), options,null);
						
					}
					for (Product temp_item : rootProductList) {
						imageLoader.loadImage(temp_item.getItemImage(), options,null);
						
					}
					for (DefaultItem temp_item : rootdefault_itemList) { 
						imageLoader.loadImage(temp_item.getItemMedia(), options, null);
					}
					
				}
			}

		

			@Override
			protected Boolean doInBackground(final String... args) {
				// Runs on the worker thread in a fixed order: banners, products with their
				// category relations, pages, default items, product categories, currency, then
				// services. Each parser saves into the manager it is given.
				DatabaseBannerManager bannerManager =new       DatabaseBannerManager(getHelper());
				DatabaseProductManager databaseProductManager = new DatabaseProductManager(getHelper());
				DatabaseProductCategoryManager productCategoryManager = new  DatabaseProductCategoryManager(getHelper());
				DefaultItemManager defaultItemManager = new DefaultItemManager(getHelper());
			    DatabaseServiceManager serviceManager = new DatabaseServiceManager(getHelper());
			    BannerParser bannerParser = new BannerParser();
			    DatabaseCategoryRelation databaseCategoryRelation = new  DatabaseCategoryRelation(getHelper());
			    bannerParser.parseAndSave(bannerManager);
			    ProductParser productParser = new ProductParser();
				productParser.parseAndSave(databaseProductManager,databaseCategoryRelation);
			    PagesParser pagesParser = new PagesParser();
			    DatabasePageManager pageManager = new DatabasePageManager(getHelper());
			    pagesParser.parseAndSave(pageManager);
			    DefaultItemParser defaultItemParser = new DefaultItemParser();
				defaultItemParser.parseAndSave(defaultItemManager);
				ProductCategoryParser productCategoryParser =new ProductCategoryParser();
			    productCategoryParser.parseAndSave(productCategoryManager   ,getBaseContext());
			    DatabaseProductManager productManager = new DatabaseProductManager(getHelper());
			    productManager.getAllProducts();
			    productCategoryManager.getAllProductCategorys();
			    CurrencyParser currencyParser = new CurrencyParser();
			    currencyParser.parseAndSave(getBaseContext());
			   
			    ServiceParser serviceParser =new ServiceParser();
			    serviceParser.parseAndSave(serviceManager);
			    return null;
			}
			
		}


}
