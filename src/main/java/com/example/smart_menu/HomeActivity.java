/*
 * Builds a restaurant-style home screen from database content and lets the user cycle through
 * three sub-menus: drink categories, food categories and pages. It loads a background image and a
 * row of banners, lays out a three-button main menu sized from the screen width, and creates the
 * three sub-menus. Flings and button presses both end in onRightToLeftDirection or
 * onLeftToRightDirection. These step counterSwipe, use counterSwipe % 3 together with static
 * direction flags to choose which sub-menu to remove and which to show, and play the home
 * animation on the first move only. Button presses find their slot by comparing the view's X with
 * coordinates recorded on the first window focus.
 */
package com.example.smart_menu;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvara.BottomBarEvent;
import com.example.db.DatabaseBannerManager;
import com.example.db.DatabaseCategoryRelation;
import com.example.db.DatabasePageManager;
import com.example.db.DatabaseProductCategoryManager;
import com.example.db.DatabaseProductManager;
import com.example.db.DatabaseServiceManager;
import com.example.db.DbaseHelper;
import com.example.db.DefaultItemManager;
import com.example.model.Banner;
import com.example.model.Page;
import com.example.model.ProductCategory;
import com.example.multilanguage.Translate;
import com.example.other.BannerGroup;
import com.example.other.ButtonsMenu;
import com.example.other.ConstMy;
import com.example.other.ProductCategoryType;
import com.example.other.SubMenu;
import com.example.swipe_listener.OnFlingGestureListener;
import com.example.utility.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.zendevel.R;

import java.util.ArrayList;
import java.util.List;

import nordera.BaseActivity;

import staticvariable.Cart;

/**
 * imageLoader and getHelper() are not declared in this class, so they are inherited from
 * BaseActivity; every Database*Manager here is built on the same helper.
 */
public class HomeActivity extends BaseActivity{

    /**
     * Inside this class the simple name Product means this nested enum, which is why the model
     * class is written out in full further down.
     */
    public enum Product{
        DRINK,FOOD,PAGE
    }
    
    private ButtonsMenu buttonsMenu;
    private SubMenu subMenuDrinks, subMenuKids, subMenuMenu;
    private Context context;

    /**
     * This is the position in the three-step cycle and it can go negative. Java's % keeps the sign
     * of the left operand, so each switch pairs case 1 with -2 and case 2 with -1. For example, -4
     * % 3 is -1, which takes the same branch as 2.
     */
    private int counterSwipe = 0;
    
    private boolean minimizeMenuButtons = false;
    private int buttonsMenuStatus = 0;
    private boolean setCordinateMenuButton = false;
    private int numberOfVisibleItemsOrderList = ConstMy.numberOfVisibleItemInCart; 
    private int itemListOrderHeight = ConstMy.itemListOrderHeight;
    /**
     * These hold the X of the left, center and right menu-button slots. They are filled once in
     * onWindowFocusChanged and stay 0 until then.
     */
    private int cordinateXMenuButtonLeftCopy, cordinateXMenuButtonCenterCopy, cordinateXMenuButtonRightCopy;
    private RelativeLayout menuButtonLeftCopy, menuButtonCenterCopy, menuButtonRightCopy;
    
    private static final String TEST_FILE_NAME = "Universal Image Loader @#&=+-_.,!()~'%20.png";

    
    /**
     * Static fields are shared by every instance of this activity and survive its destruction.
     * onDestroy resets startHomeAnimation and the two direction flags, and onBackPressed resets
     * only the two direction flags.
     */
    static boolean startHomeAnimation = false;
    static int  startAfterHomeAnimation = 0;
    static boolean onRightToLef_isExcesuteBiforeThis = false;
    static boolean  onLeftToRight_isExcesuteBiforeThis = false;
    static int  onRightToLeftCount = 0;
    static int  onLeftToRightCount = 0;
    /**
     * onCreate points this at the newest instance, and onDestroy does not clear it.
     */
    public  static Activity homeAct;
  
    
    @Override
    public void onDestroy(){
    	super.onDestroy();
    	// This clears the flags so the next instance plays the home animation again on its first
    	// swipe or press, and starts its swipe cycle afresh.
    	startHomeAnimation = false;
    	onRightToLef_isExcesuteBiforeThis = false;
    	onLeftToRight_isExcesuteBiforeThis = false;
    	Log.d("events", "onDestroy()");
    }
   

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        // When the launching intent carries any extras, the static home and direction flags are
        // reset here, because static fields keep whatever an earlier instance left in them.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            startHomeAnimation = false;
            counterSwipe = 0;
            onRightToLef_isExcesuteBiforeThis = false;
            onLeftToRight_isExcesuteBiforeThis = false;
        }
        context = this;
        homeAct = this;
        
        DbaseHelper helper = getHelper();
        
        Translate translate = new Translate(context, helper);

        setContentView(R.layout.new_home);
        
        Typeface typeFace = Typeface.createFromAsset(this.getAssets(), "fonts/Oswald-Regular.otf");
       
        
        DatabaseServiceManager dbServices = new DatabaseServiceManager(getHelper());
         dbServices.getAllService();
         
        // RGB_565 uses two bytes per pixel and has no alpha channel. ImageScaleType.NONE keeps the
        // decoded image at its source size.
        final DisplayImageOptions imgDisplayOptions_homeBackground = new DisplayImageOptions.Builder()
        .cacheInMemory()
        .imageScaleType(ImageScaleType.NONE)
        .cacheOnDisc()
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();

        DefaultItemManager defaultItemManager = new DefaultItemManager(getHelper());
 
        ImageView homeBackgroundImg = (ImageView) findViewById(R.id.home_background_img);
        
        // The background URL is looked up under the key "home_page".
        imageLoader.displayImage(defaultItemManager.getPageBackground_url("home_page"), homeBackgroundImg, imgDisplayOptions_homeBackground);
        
        /*create banner group*/
         DatabaseBannerManager dbBanner  = new DatabaseBannerManager(getHelper());
         List<Banner> bannerList = dbBanner.getAllBanners();
        
        final DisplayImageOptions imgDisplayOptions = new DisplayImageOptions.Builder()
        .cacheInMemory()
        .cacheOnDisc()
        .build();
        
        ViewGroup bannerGroup = (ViewGroup) findViewById(R.id.bannerGroup);
        // All banner images share this one params object.
        final RelativeLayout.LayoutParams imageBannerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
         
        // The banner count fixes how many ImageViews are made. An empty list leaves bannerGroup
        // with no children and gives BannerGroup an empty list.
        final int sizeBannerGroup = bannerList.size();
         
        List<ImageView> imageViewBannerList = new ArrayList<ImageView>();
      
        // Views are added in list order, so the first banner becomes the first child of
        // bannerGroup.
        for(int i = 0; i < sizeBannerGroup; i++){
        	ImageView image = new ImageView(this);
        	image.setLayoutParams(imageBannerParams);
        	imageLoader.displayImage(bannerList.get(i).getUrlImage(),image,imgDisplayOptions);
        	imageViewBannerList.add(image);
        	bannerGroup.addView(image);
        }
                
        new BannerGroup(imageViewBannerList).start();
       
        
         DatabaseProductCategoryManager productCategoryManager = new DatabaseProductCategoryManager(getHelper());
         // The strings "drink" and "food" select the categories that feed subMenuDrinks and
         // subMenuMenu below.
         List<ProductCategory> productDrinkList = productCategoryManager.getProductsForSubMenuBy_type("drink");
         List<ProductCategory> productFoodList = productCategoryManager.getProductsForSubMenuBy_type("food");
         
         DatabasePageManager dbPages  = new DatabasePageManager(getHelper());
         List<Page> pageList = dbPages.getAllpages();
         
         DatabaseCategoryRelation databaseCategoryRelation = new DatabaseCategoryRelation(getHelper());
         
         DatabaseProductManager databaseProductMenager = new DatabaseProductManager(getHelper());

         // The name is written in full because Product here would resolve to the nested enum.
         List<com.example.model.Product> productList = databaseProductMenager.getAllProducts();
         Log.d("sreda", "br proizvioda je : " + productList.size());
         
         View homeView = findViewById(R.id.home_layout);

         final int screenWidth = Utility.getScreenWidth(this);
         // Worked example: on a 1080-pixel-wide screen, diameterPivotY is 680.4 and each button is
         // (int)(680.4 * 0.25445) = 173 pixels, square because the height copies the width.
         final float diameterPivotY = (float)(0.63 * screenWidth);
         
         final int itembuttonsMenuWidth = (int)(diameterPivotY * 0.25445);
         final int itembuttonsMenuHeight = itembuttonsMenuWidth * 1;
               
         ViewGroup mainView = (ViewGroup) findViewById(R.id.main_menu);
         
         DefaultItemManager defaultItemMenager = new DefaultItemManager(getHelper());
         
      /*create main menu*/
         
        buttonsMenu = new ButtonsMenu(this, defaultItemMenager);

         buttonsMenu.setScreenWidth(screenWidth);
         buttonsMenu.setDiameterPivotY(diameterPivotY);
         buttonsMenu.setItemSubmneuWidth(itembuttonsMenuWidth);
         buttonsMenu.setItemSubmneuHeight(itembuttonsMenuHeight);
         buttonsMenu.setMenuButtonBackground(R.drawable.menu_button);
         // The buttons are created, ordered right-to-left, and only then attached to mainView. The
         // direction methods later detach and re-add them in a new order.
         buttonsMenu.createButtonsManu();
                       
         buttonsMenu.addButtonsMenu_RightToLeft();
                     
         buttonsMenu.SetUpOn(mainView);
         
         subMenuMenu = new SubMenu(buttonsMenu);
         subMenuMenu.createSubMenu(productFoodList, imageLoader, 1);
         
         subMenuDrinks = new SubMenu(buttonsMenu);
         subMenuDrinks.createSubMenu(productDrinkList, imageLoader, 0);
         
         subMenuKids = new SubMenu(buttonsMenu);
         subMenuKids.createSubMenuPage(pageList, imageLoader);
         
         final ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
         
         // All three button listeners have the same body. Because the direction methods remove and
         // re-add the buttons, the view sitting in each slot changes, so the slot is found from
         // the view's current X rather than from which listener fired.
         menuButtonLeftCopy = buttonsMenu.getMenuButtonLeft();
         menuButtonLeftCopy.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
             
              int LEFT_BUTTON = cordinateXMenuButtonLeftCopy;
              int CENTER_BUTTON = cordinateXMenuButtonCenterCopy;
              int RIGHT_BUTTON = cordinateXMenuButtonRightCopy;      
              
              int casePressButton = (int) v.getX();
              
              // On the first press, the left slot goes straight to food and the right slot goes
              // straight to pages. Each preset counterSwipe and direction flag so the next move
              // continues the cycle. For example, after a right-slot press counterSwipe is 2, and
              // a further right-to-left move hits case 2, removing pages and showing food.
              if(startHomeAnimation == false){
                  
                  if(casePressButton == LEFT_BUTTON){
                      buttonsMenu.startButtonsMenuHomeAnimation(-1);
                      subMenuMenu.setOnClickSubMenuItem(ProductCategoryType.FOOD);
                      subMenuMenu.startSubMenuAnimation(-1);
                      
                        onLeftToRight_isExcesuteBiforeThis = true;
                        counterSwipe = -2;
                  }else if(casePressButton == RIGHT_BUTTON){
                      buttonsMenu.startButtonsMenuHomeAnimation(1);
                      subMenuKids.setOnClickSubMenuItem(ProductCategoryType.PAGE);
                      subMenuKids.startSubMenuAnimation(1);
                      
                      onRightToLef_isExcesuteBiforeThis = true;
                      counterSwipe = 2;
                  }else if(casePressButton == CENTER_BUTTON){
                      // counterSwipe is still 0 at this point in a fresh instance, so this reaches
                      // case 0 and plays the home animation with drinks.
                      onRightToLeftDirection();
                  }
                  // This is set even when the X matches none of the three slots, so such a press
                  // uses up the home animation without starting any.
                  startHomeAnimation = true;
              }else{
                  
                  if(casePressButton == LEFT_BUTTON){
                      onLeftToRightDirection();
                  }else if(casePressButton == RIGHT_BUTTON){
                      onRightToLeftDirection();
                  }
              }
              
          }
      });
      
      menuButtonRightCopy = buttonsMenu.getMenuButtonRight();
      // This has the same logic as the left-button listener: the slot comes from v.getX(), not
      // from which button this is.
      menuButtonRightCopy.setOnClickListener(new View.OnClickListener() {
    	  
      @Override
      public void onClick(View v) {
          
          int LEFT_BUTTON = cordinateXMenuButtonLeftCopy;
          int CENTER_BUTTON = cordinateXMenuButtonCenterCopy;
          int RIGHT_BUTTON = cordinateXMenuButtonRightCopy; 
          
          int casePressButton = (int) v.getX();
          
          if(startHomeAnimation == false){

        	  if(casePressButton == LEFT_BUTTON){
                  buttonsMenu.startButtonsMenuHomeAnimation(-1);
                  subMenuMenu.setOnClickSubMenuItem(ProductCategoryType.FOOD);
                  subMenuMenu.startSubMenuAnimation(-1);
                  
                    onLeftToRight_isExcesuteBiforeThis = true;
                    counterSwipe = -2;
              }else if(casePressButton == RIGHT_BUTTON){
                  buttonsMenu.startButtonsMenuHomeAnimation(1);
                  subMenuKids.setOnClickSubMenuItem(ProductCategoryType.PAGE);
                  subMenuKids.startSubMenuAnimation(1);
                  
                  onRightToLef_isExcesuteBiforeThis = true;
                  counterSwipe = 2;
              }else if(casePressButton == CENTER_BUTTON){
                  onRightToLeftDirection();
              }
        	startHomeAnimation = true;
          }else{
        	  
        	  if(casePressButton == LEFT_BUTTON){
                  onLeftToRightDirection();
              }else if(casePressButton == RIGHT_BUTTON){
                  onRightToLeftDirection();
              }
          }

      }
  });
        
  menuButtonCenterCopy = buttonsMenu.getMenuButtonCenter();
  // This has the same logic as the left-button listener.
  menuButtonCenterCopy.setOnClickListener(new View.OnClickListener() {

  @Override
  public void onClick(View v) {
      
      int LEFT_BUTTON = cordinateXMenuButtonLeftCopy;
      int CENTER_BUTTON = cordinateXMenuButtonCenterCopy;
      int RIGHT_BUTTON = cordinateXMenuButtonRightCopy; 
      
      int casePressButton = (int) v.getX();
      
      if(startHomeAnimation == false){

    	  if(casePressButton == LEFT_BUTTON){
              buttonsMenu.startButtonsMenuHomeAnimation(-1);
              subMenuMenu.setOnClickSubMenuItem(ProductCategoryType.FOOD);
              subMenuMenu.startSubMenuAnimation(-1);
              
                onLeftToRight_isExcesuteBiforeThis = true;
                counterSwipe = -2;
          }else if(casePressButton == RIGHT_BUTTON){
              buttonsMenu.startButtonsMenuHomeAnimation(1);
              subMenuKids.setOnClickSubMenuItem(ProductCategoryType.PAGE);
              subMenuKids.startSubMenuAnimation(1);
              
              onRightToLef_isExcesuteBiforeThis = true;
              counterSwipe = 2;
          }else if(casePressButton == CENTER_BUTTON){
              onRightToLeftDirection();
          }
    	  startHomeAnimation = true;
      }else{
    	  
    	  if(casePressButton == LEFT_BUTTON){
              onLeftToRightDirection();
          }else if(casePressButton == RIGHT_BUTTON){
              onRightToLeftDirection();
          }
      }

      
  }
});
       
         // Horizontal flings drive the same methods as the side buttons; vertical flings are
         // ignored.
         homeView.setOnTouchListener(new OnFlingGestureListener(){
        	 
        	 @Override
        	 public void onRightToLeft(){
                 onRightToLeftDirection(); 
        	 }
        	 @Override
        	 public void onLeftToRight(){
        	         onLeftToRightDirection();		 
        	 }
        	 
			@Override
			public void onBottomToTop() {
			}
			@Override
			public void onTopToBottom() {
			}
         });

         
         setBottomBarEvents(context);
    }
    
    private void setBottomBarEvents(Context context){
        BottomBarEvent.goToHomePage(context);
        BottomBarEvent.goToHotelPage(context);
    }
    
    /**
     * Advances the cycle drinks, pages, food, drinks. In steady right-to-left moves, counterSwipe
     * % 3 equal to 1 means drinks is showing, 2 means pages is showing and 0 means food is
     * showing. Each step clears the old sub-menu's animation, removes it, updates the buttons, and
     * slides the next sub-menu in with direction 1.
     */
    private void onRightToLeftDirection(){

        buttonsMenu.removeButtonsMenu();
        buttonsMenu.addButtonsMenu_RightToLeft();
        
        
        // When the previous move went the other way, this extra increment realigns the counter
        // with this direction's mapping.
        if(onLeftToRight_isExcesuteBiforeThis == true){
            counterSwipe++;
            onLeftToRight_isExcesuteBiforeThis = false;
        }
        
        switch (counterSwipe % 3){

        case 0:

            // On the first move the home animation plays instead of a transition, and drinks
            // appears.
            if(startHomeAnimation == false){
                buttonsMenu.startButtonsMenuHomeAnimation();
                subMenuDrinks.setOnClickSubMenuItem(ProductCategoryType.DRINK);
                subMenuDrinks.startSubMenuAnimation(1);
                startHomeAnimation = true;
            }else{
                // Continuing right-to-left from food (counter % 3 is 0), so food is replaced by
                // drinks.
                if(onRightToLef_isExcesuteBiforeThis == true){
                    buttonsMenu.clearAnimation();
                    subMenuMenu.clearAnimation();
                    
                    subMenuMenu.removeSubMenu();
                    
                    buttonsMenu.changeMenuButtonItemAfterAnimationMenu();
                    buttonsMenu.startButtonsMenuAnimation(1);

                    subMenuDrinks.setOnClickSubMenuItem(ProductCategoryType.DRINK);
                    subMenuDrinks.startSubMenuAnimation(1);

                }else {
                    // The previous move was not right-to-left, so drinks is assumed to be showing.
                    // It is replaced by pages, with an extra increment so that drinks-to-pages
                    // ends on counter % 3 equal to 2 like a normal step.
                    buttonsMenu.clearAnimation();
                    subMenuDrinks.clearAnimation();  
                    
                    subMenuDrinks.removeSubMenu();

                    buttonsMenu.changeMenuButtonItemAfterAnimationDrinks();
                    buttonsMenu.startButtonsMenuAnimation(1);
                    
                    subMenuKids.setOnClickSubMenuItem(ProductCategoryType.PAGE);        
                    subMenuKids.startSubMenuAnimation(1);
                    
                    counterSwipe++;           
                }
            }
            break;
            
        case 1:
        case -2:
            // Continuing right-to-left from drinks, so drinks is replaced by pages.
            if(onRightToLef_isExcesuteBiforeThis == true){
                buttonsMenu.clearAnimation();
                subMenuDrinks.clearAnimation();
                
                subMenuDrinks.removeSubMenu();
                
                buttonsMenu.changeMenuButtonItemAfterAnimationDrinks();
                buttonsMenu.startButtonsMenuAnimation(1);
                
                subMenuKids.setOnClickSubMenuItem(ProductCategoryType.PAGE);        
                subMenuKids.startSubMenuAnimation(1);
                
            }else {
                
                // Coming from the other direction, pages is replaced by food, with an extra
                // increment to match this direction's mapping.
                subMenuKids.removeSubMenu();
                
                buttonsMenu.changeMenuButtonItemAfterAnimationKids();
                buttonsMenu.startButtonsMenuAnimation(1);
                
                subMenuMenu.setOnClickSubMenuItem(ProductCategoryType.FOOD);
                subMenuMenu.startSubMenuAnimation(1);
                counterSwipe++;
            }
            break;
            
        case 2:
        case -1:
            // Continuing right-to-left from pages, so pages is replaced by food.
            if(onRightToLef_isExcesuteBiforeThis == true){
                buttonsMenu.clearAnimation();
                subMenuKids.clearAnimation();
                
                subMenuKids.removeSubMenu();
                
                buttonsMenu.changeMenuButtonItemAfterAnimationKids();
                buttonsMenu.startButtonsMenuAnimation(1);
                
                subMenuMenu.setOnClickSubMenuItem(ProductCategoryType.FOOD);               
                subMenuMenu.startSubMenuAnimation(1);
            }else {               
                // Coming from the other direction, food is replaced by drinks, with an extra
                // increment.
                buttonsMenu.clearAnimation();
                subMenuMenu.clearAnimation();
                
                subMenuMenu.removeSubMenu();
                
                buttonsMenu.changeMenuButtonItemAfterAnimationMenu();
                buttonsMenu.startButtonsMenuAnimation(1);
                
                subMenuDrinks.setOnClickSubMenuItem(ProductCategoryType.DRINK);
                subMenuDrinks.startSubMenuAnimation(1);  
                		
                counterSwipe++;
            }

            break;

        }
        // Every call ends with one increment and records right-to-left as the last direction,
        // which the next call of either method reads.
        counterSwipe++;
        onRightToLef_isExcesuteBiforeThis = true;
        onLeftToRight_isExcesuteBiforeThis = false;
        
        Log.d("pomoc","000000right and left is " + onRightToLef_isExcesuteBiforeThis + onLeftToRight_isExcesuteBiforeThis);
        
    }
    
    /**
     * Mirrors onRightToLeftDirection, running the cycle backwards: food, pages, drinks, food, with
     * sub-menus sliding in direction -1 and counterSwipe decreasing. For example, after a
     * left-slot first press (counter -2, showing food), moves give -2 % 3 = -2, so pages is shown
     * and the counter becomes -3. Then -3 % 3 = 0 shows drinks and the counter becomes -4. Then -4
     * % 3 = -1 shows food again.
     */
    private void onLeftToRightDirection(){

        buttonsMenu.removeButtonsMenu();
        buttonsMenu.addButtonsMenu_LeftToRight();
        
        // Worked direction switch: pages is showing with counter 2 and right-to-left set. This
        // decrement makes the counter 1, so case 1 replaces pages with drinks. The two further
        // decrements leave it at -1, the value steady left-to-right moves use while drinks is
        // showing.
        if(onRightToLef_isExcesuteBiforeThis == true){
            counterSwipe--;
            onRightToLef_isExcesuteBiforeThis = false;
        }

      switch (counterSwipe % 3){

          case 0:
              // On the first move the home animation plays, and drinks slides in from direction
              // -1.
              if(startHomeAnimation == false){
                  buttonsMenu.startButtonsMenuHomeAnimation();
                  subMenuDrinks.setOnClickSubMenuItem(ProductCategoryType.DRINK);
                  subMenuDrinks.startSubMenuAnimation(-1);
                  startHomeAnimation = true;
              }else{
                  // The last move was not left-to-right, so drinks is replaced by food with an
                  // extra decrement.
                  if(onLeftToRight_isExcesuteBiforeThis == false){
                      buttonsMenu.clearAnimation();
                      subMenuDrinks.clearAnimation();
                      
                      subMenuDrinks.removeSubMenu();
                      
                      buttonsMenu.changeMenuButtonItemAfterAnimationDrinks();
                      buttonsMenu.startButtonsMenuAnimation(-1);
                      
                      subMenuMenu.setOnClickSubMenuItem(ProductCategoryType.FOOD);
                      subMenuMenu.startSubMenuAnimation(-1);
                      
                      counterSwipe--;
                  }else{
                      buttonsMenu.clearAnimation();
                      subMenuKids.clearAnimation();
                      
                      subMenuKids.removeSubMenu();
                      
                      buttonsMenu.changeMenuButtonItemAfterAnimationKids();
                      buttonsMenu.startButtonsMenuAnimation(-1);
                      
                      subMenuDrinks.setOnClickSubMenuItem(ProductCategoryType.DRINK);
                      subMenuDrinks.startSubMenuAnimation(-1);
                  }
              }
              break;

        case 1:
          case -2:
              // Switching direction, so pages is replaced by drinks with an extra decrement.
              if(onLeftToRight_isExcesuteBiforeThis == false){
                  buttonsMenu.clearAnimation();
                  subMenuKids.clearAnimation();
                  
                  subMenuKids.removeSubMenu();
                  
                  buttonsMenu.changeMenuButtonItemAfterAnimationKids();
                  buttonsMenu.startButtonsMenuAnimation(-1);
                  
                  subMenuDrinks.setOnClickSubMenuItem(ProductCategoryType.DRINK);
                  subMenuDrinks.startSubMenuAnimation(-1);
                  
                  counterSwipe--;
              }else{
                  buttonsMenu.clearAnimation();
                  subMenuMenu.clearAnimation();
                  
                  subMenuMenu.removeSubMenu();
                  
                  buttonsMenu.changeMenuButtonItemAfterAnimationMenu();
                  buttonsMenu.startButtonsMenuAnimation(-1);
                  
                  subMenuKids.setOnClickSubMenuItem(ProductCategoryType.PAGE);
                  subMenuKids.startSubMenuAnimation(-1);
              }

              break;
          case 2:
              case -1:
                  // Switching direction, so food is replaced by pages with an extra decrement.
                  if(onLeftToRight_isExcesuteBiforeThis == false){
                      buttonsMenu.clearAnimation();
                      subMenuMenu.clearAnimation();
                      
                      subMenuMenu.removeSubMenu();
                      
                      buttonsMenu.changeMenuButtonItemAfterAnimationMenu();
                      buttonsMenu.startButtonsMenuAnimation(-1);
                      
                      subMenuKids.setOnClickSubMenuItem(ProductCategoryType.PAGE);
                      subMenuKids.startSubMenuAnimation(-1);
                      
                      counterSwipe--;
                  }else{
                      buttonsMenu.clearAnimation();
                      subMenuDrinks.clearAnimation();
                      
                      subMenuDrinks.removeSubMenu();
                      
                      buttonsMenu.changeMenuButtonItemAfterAnimationDrinks();
                      buttonsMenu.startButtonsMenuAnimation(-1);
                      
                      subMenuMenu.setOnClickSubMenuItem(ProductCategoryType.FOOD);
                      subMenuMenu.startSubMenuAnimation(-1);
                  }
                  break;

      }  
      // Every call ends with one decrement and records left-to-right as the last direction.
      counterSwipe--;

      onRightToLef_isExcesuteBiforeThis = false;
      onLeftToRight_isExcesuteBiforeThis = true;
      
      Log.d("pomoc","right and left is " + onRightToLef_isExcesuteBiforeThis + onLeftToRight_isExcesuteBiforeThis);
        
          }
    
  
    /**
     * Only the direction flags are cleared here; startHomeAnimation and counterSwipe keep their
     * values.
     */
    @Override
    public void onBackPressed(){
    	super.onBackPressed();
    	onRightToLef_isExcesuteBiforeThis = false;
    	onLeftToRight_isExcesuteBiforeThis = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        
        // The slot positions are read on the first focus change only, after the buttons have been
        // laid out. Later focus changes keep the first values, even if buttons have moved since.
        if(!setCordinateMenuButton){
            cordinateXMenuButtonLeftCopy = (int) menuButtonLeftCopy.getX();
            cordinateXMenuButtonCenterCopy = (int) menuButtonCenterCopy.getX();
            cordinateXMenuButtonRightCopy = (int) menuButtonRightCopy.getX();
            
            setCordinateMenuButton = true;
        }
        
    }
    
    @Override
    protected void onRestart(){
    	super.onRestart();
    // After this check Cart.backFromSubMenuActivity is false whenever the activity restarts.
    if(Cart.backFromSubMenuActivity){
    	Cart.backFromSubMenuActivity = false;
    }
    	}
    
 	
}
