/*
 * Shows one menu product in a floating, dialog-style window. onCreate reads the product fields
 * from the launching intent's extras, loads the shared font and configures the image loader. It
 * then fills the layout either as a food card (flavors, calories, nutritionist, vegan and
 * vegetarian flags) or, for any other type, as a drink card that reuses the same rows for origin
 * and type. Once the window is attached it is resized to a centred box covering most of the
 * screen, and each touch is checked against the window's bounds so that a tap outside closes it.
 */
package com.example.smart_menu;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.utility.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zendevel.R;

import java.util.ArrayList;
import java.util.HashMap;

import nordera.BaseActivity;

public final class DialogActivity extends BaseActivity {
	

	private boolean download = true;
	
	public static final ArrayList<HashMap<String, String>> jsonlist = new ArrayList<HashMap<String, String>>();
	
	private static final String TAG_ITEM_IMAGE = "item_image";
	private static final String TAG_ITEM_MEDIA = "item_media";
	private static final String TAG_ITEM_ORDER = "item_order";
	private static final String TAG_ITEM_CURRENCY = "currency";
	private static String url = 	"http://app.menu-host.example/menu/json/get_banners";
	private static String url_get_default_items = "http://app.menu-host.example/menu/json/get_default_items";
	

	private ViewGroup mainViewOfDialog;
	private Context context;
	
	private Typeface font;
	
	

	/**
	 * Product fields are filled from the intent extras in onCreate; the empty-string defaults only
	 * survive when no extras bundle arrives at all, since Bundle.getString returns null for any
	 * key that is absent.
	 */
	private int productID;
	private String productName;
	private String productDescreption ="";
	private String productDescreptionEn ="";
	private String productFlavors ="";
	private String productCalories ="";
	private String productNutricionist ="";
	private String productVegan ="";
	private String productVegeterian ="";
	private String productPriceLarge;
	private String productPriceSmall;
	private String productImageUrl;
	private String productType;
	
	private String productContinent = "";
	private String productCountry = "";
	private String productRegion = "";
	
	/**
	 * Header height in pixels, recorded in onWindowFocusChanged once layout has run.
	 */
	private int heightHeaderDialog;
	
	
	
	
	DisplayImageOptions options;
	
	
	
	
	private float cordinateXorderCartImageDialog;
	
	private int heightHeaderDialog_orderCartInDialog;
	private int animViewDialogHeight;
	
	
	
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the platform's own outside-tap dismissal, leaving dispatchTouchEvent to decide
        // when to finish.
        setFinishOnTouchOutside(false);
        
        
        // Window features must be requested before setContentView; the platform rejects the
        // request once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        
        mainViewOfDialog = (ViewGroup)findViewById(R.id.main_dialog);
        context=this;
    	
    	// One Typeface loaded from assets is shared by every label below, so it must exist before
    	// any setTypeface call.
    	font = Typeface.createFromAsset(getAssets(), "fonts/"+"Oswald-Regular.otf");
    	
    	// Image loader
    	ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
        .enableLogging()
        .memoryCacheSize(40 * 1024 * 1024)
        .discCacheSize(100 * 1024 * 1024)
        .threadPoolSize(10)
        .build();
    	
    	// The loader is configured here, before either branch calls displayImage: a 40 MB memory
    	// cache, a 100 MB disc cache and ten worker threads.
    	imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);   
        
        // The launching intent is expected to carry these PRODUCT_* keys; PRODUCT_ID is read with
        // getInt, so an absent key gives 0.
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
        	
        	productID = extras.getInt("PRODUCT_ID");
        	productName = extras.getString("PRODUCT_NAME"); 
        	productDescreption = extras.getString("PRODUCT_DESCRIPTION");
        	productPriceLarge = extras.getString("PRODUCT_PRICE_LARGE");
        	productPriceSmall = extras.getString("PRODUCT_PRICE_SMALL");
        	productImageUrl = extras.getString("PRODUCT_IMAGE_URL");
        	
        	productFlavors =  extras.getString("PRODUCT_FLAVORS");
        	productCalories = extras.getString("PRODUCT_CALORIES");
        	productType = extras.getString("PRODUCT_TYPE");
        	productVegan =extras.getString("PRODUCT_VEGAN");
        	productVegeterian =extras.getString("PRODUCT_VEGETERIAN");
        	
        	
        	productContinent= extras.getString("PRODUCT_CONTINENT");
        	productCountry=extras.getString("PRODUCT_COUNTRY");
        	productRegion=extras.getString("PRODUCT_REGION");
        	productNutricionist=extras.getString("PRODUCT_NUTRICIONIST");
        }
        
        final  TextView productName_Dialog = (TextView) findViewById(R.id.productName);
        final TextView productDescreption_Dialog = (TextView) findViewById(R.id.productDescription);
        final ImageView productImage_Dialog = (ImageView) findViewById(R.id.productImage);
        
        final TextView productCalories_Dialog = (TextView) findViewById(R.id.caloriesValue);
        final TextView productFlavors_Dialog = (TextView) findViewById(R.id.flavorsValue);
        final TextView productNutricionist_Dialog = (TextView) findViewById(R.id.nutricionist);
        final TextView productType_Dialog = (TextView) findViewById(R.id.type);
        final TextView productVeganValue_Dialog = (TextView) findViewById(R.id.veganValue);
        final TextView productVeterianValue_Dialog = (TextView) findViewById(R.id.vegetarianValue);
        
        final TextView flavorsTxt = (TextView) findViewById(R.id.flavorsTxt);
        flavorsTxt.setTypeface(font);
        final TextView CaloriesTxt = (TextView) findViewById(R.id.caloriesTxt);
        CaloriesTxt.setTypeface(font);
        final TextView nutricionasl_fact = (TextView) findViewById(R.id.nutritonal_facts);
        nutricionasl_fact.setTypeface(font);
        final TextView nutricionist_txt =(TextView) findViewById(R.id.nutricionist_txt);
        nutricionist_txt.setTypeface(font);
        
        final TextView veganTxt =(TextView) findViewById(R.id.veganTxt);
        veganTxt.setTypeface(font);
        
        final TextView vegetarianTxt =(TextView) findViewById(R.id.vegetarianTxt);
        vegetarianTxt.setTypeface(font);
        
        final TextView type_txt =(TextView) findViewById(R.id.type_txt);
        type_txt.setTypeface(font);
        
        productName_Dialog.setTypeface(font);
        productDescreption_Dialog.setTypeface(font);
        productCalories_Dialog.setTypeface(font);
        productFlavors_Dialog.setTypeface(font);
        productNutricionist_Dialog.setTypeface(font);
        productType_Dialog.setTypeface(font);
        productVeganValue_Dialog.setTypeface(font);
        productVeterianValue_Dialog.setTypeface(font);
        
        
        
        // Only the exact string "food" selects the food card; every other type value, including a
        // different casing, takes the drink branch.
        if(productType.equals("food")){
        	
        productName_Dialog.setText(productName + " ");
        productDescreption_Dialog.setText(productDescreption);
         
         	imageLoader.displayImage(productImageUrl,
         			productImage_Dialog);
         
		
         	String veganValue;
         	String vegeterianValue;
         	
         	productFlavors_Dialog.setText(productFlavors);
         	productCalories_Dialog.setText(productCalories);
         	productNutricionist_Dialog.setText(productNutricionist);
         	productType_Dialog.setText(getResources().getString(R.string.food));
         	
         	// A flag of "0" reads as no; any other string, including an empty one, reads as yes.
         	if (productVegan.equals("0")){
         		veganValue =getString(R.string.no);
         	}
         	else{
         		veganValue=getString(R.string.yes);
         	}
         	
         	if (productVegeterian.equals("0")){
         		vegeterianValue =getString(R.string.no);
         	}
         	else{
         		vegeterianValue=getString(R.string.yes);
         	}
         	
         	
         	productVeganValue_Dialog.setText(veganValue);
         	productVeterianValue_Dialog.setText(vegeterianValue);
        	
        }
        else {
        	
        	// Drinks have no diet, nutritionist or type rows; INVISIBLE hides them but keeps their
        	// space, so the remaining rows do not shift.
        	final ViewGroup veganAndVege_layout = (ViewGroup) findViewById(R.id.vegan_and_vege_layout);
        	final ViewGroup nutricionist_layout = (ViewGroup) findViewById(R.id.nutricionist_layout);
        	final ViewGroup type_layout = (ViewGroup) findViewById(R.id.type_layout);

        
            
        	veganAndVege_layout.setVisibility(View.INVISIBLE);
        	nutricionist_layout.setVisibility(View.INVISIBLE);
        	type_layout.setVisibility(View.INVISIBLE);
        	
        	// The food labels are reused for drinks: the facts header becomes details, flavors
        	// becomes region and calories becomes type.
        	nutricionasl_fact.setText(getResources().getString(R.string.details));
        	nutricionasl_fact.setTypeface(font);
        	
        	flavorsTxt.setText(getResources().getString(R.string.region_));
        	flavorsTxt.setTypeface(font);
        	
        	final TextView flavorsValue = (TextView) findViewById(R.id.flavorsValue);
        	flavorsValue.setTypeface(font);
        	// Builds the origin path from whatever parts are filled, e.g. continent "Europe",
        	// country "France", region "" gives "Europe >> France"; any non-empty region takes the
        	// last branch and joins all three parts.
        	if (productRegion.equals("") && productCountry.equals("")){
        		flavorsValue.setText(productContinent);
            
        	}else if(productRegion.equals("") && !productCountry.equals("")){
        		flavorsValue.setText(productContinent + " >> "+ productCountry);
        		
        	}else{
        		
        		flavorsValue.setText(productContinent  + " >> "+ productCountry + " >> "+ productRegion);
        	}
        	
        	CaloriesTxt.setText(getResources().getString(R.string.typeee_));
        	
        	final TextView caloriesValue = (TextView) findViewById(R.id.caloriesValue);
        	// The value row under the type label always shows the drink string for this branch.
        	caloriesValue.setText(getResources().getString(R.string.drink));
        	caloriesValue.setTypeface(font);
        	
        	 productName_Dialog.setText(productName + " ");
             productDescreption_Dialog.setText(productDescreption);
             
             	imageLoader.displayImage(productImageUrl,
             			productImage_Dialog); 
        	
        }
        
    }
    
        @Override
        public void onAttachedToWindow() {
        	super.onAttachedToWindow();
        	// modify window params here
        	
        	View view = getWindow().getDecorView(); //fetches the topmost view container in current window
        	// The decor view's layout params are the window's own, so changing them and calling
        	// updateViewLayout resizes the whole dialog.
        	WindowManager.LayoutParams lp = (WindowManager.LayoutParams)view.getLayoutParams(); //fetches the current layout parameters and casts them to a WindowManager.LayoutParams object

    
        	
        	int width= Utility.getScreenWidth(context);
    		int height = Utility.getScreenHeight(context);
    		// With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner.
    		lp.gravity= Gravity.TOP | Gravity.LEFT ;
    		
    		// Margins and size add up to the full screen: 5% + 90% + 5% across and 7% + 86% + 7%
    		// down. For a 1000 × 2000 screen this gives x = 50, y = 140, width 900 and height
    		// 1720.
    		lp.x = (int) (0.05 * width);
    		lp.y = (int) (0.07 * height);

    		lp.width = (int) (0.90 * width); 
    		lp.height = (int) (0.86 * height); 
    		getWindowManager().updateViewLayout(view, lp);
        	
        }
      
    
       

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
      Rect dialogBounds = new Rect();
      // The hit rect is the decor view's bounds in its parent's coordinates, compared below with
      // the touch coordinates cast to int.
      getWindow().getDecorView().getHitRect(dialogBounds);
      if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
        // Tapped outside so we finish the activity
        DialogActivity.this.finish();
      }
      // The event is still dispatched after finish, so the closing tap is delivered to the views
      // as usual.
      return super.dispatchTouchEvent(event);
    }
    
    
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
   	 View headerDialog = findViewById(R.id.headerDialog);
   	 findViewById(R.id.main_dialog);
   	 
   	 // getHeight returns 0 before layout; by the time the window gains focus the first layout has
   	 // run, so the measured header height is available.
   	 heightHeaderDialog = headerDialog.getHeight();
    	
    
     }
    
}
