/*
 * Builds a fan of submenu items from a list of product categories or pages, reveals it with a
 * rotation animation, and turns touches on the menu view into a choice among those items.
 * createSubMenu or createSubMenuPage fills the item arrays, the id list and sizeSubMenu.
 * startSubMenuAnimation waits for the button menu's animator set to end before it attaches the
 * items and spreads them out, and setOnClickSubMenuItem installs the touch listener. On each
 * touch, actionDownOrMove maps the point to a sector of a circle around the centre button, stores
 * the index in submenu_item, fills a hover badge over the centre button and moves the item
 * highlight. Lifting the finger starts SubMenuItemActivity with that index, the product type and
 * the matching id, while the hit circle itself is kept in the static fields of SubMenuVariable.
 */
package com.example.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.model.Page;
import com.example.model.ProductCategory;
import com.example.multilanguage.Translate;
import com.example.smart_menu.SubMenuItemActivity;
import com.example.utility.Utility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zendevel.R;

import java.util.ArrayList;
import java.util.List;

import staticvariable.SubMenuVariable;

/* 
 * This class create first submenu and after the clicked item in first layer submenu is done , then are
 * created in submenuitems second layer submenu
 * 
 */

public class SubMenu {
	
	/**
	 * Static, so every SubMenu instance shares this one value, and the getter below reads the
	 * shared field rather than per-object state.
	 */
	public static int clickSubmenuItem=0;
	
	/**
	 * Ids of the items now built, in item order: category ids from createSubMenu or page ids from
	 * createSubMenuPage. The sector index chosen by a touch is used directly as the index into
	 * this list when the activity is started.
	 */
	List<Integer> rootCategoryList = new ArrayList<Integer>(); 
	/**
	 * Pages last passed to createSubMenuPage, read by position when the hover badge shows a page's
	 * icon.
	 */
	List<Page> listSubMenuPage = new ArrayList<Page>();
	/**
	 * Categories last passed to createSubMenu, read by position when the hover badge shows a drink
	 * or food icon.
	 */
	List<ProductCategory> listSubMenuProductCategory = new ArrayList<ProductCategory>();
	
	private ButtonsMenu mainMenu;
	/**
	 * Sizes are copied from the ButtonsMenu once, in the constructor. itemSubmenuWidth sets each
	 * item's width and horizontal pivot, and half of diameterPivotY is the vertical pivot for both
	 * the static rotation and the RotateAnimation. previousHoverPosition and currentHoverPosition
	 * track which item background shows the hover image while the finger drags.
	 */
	private int itemSubmenuWidth,itemSubmenuHeight,diameterPivotY,currentHoverPosition,previousHoverPosition,centerCordinateX,centerCordinateY;
	private ImageLoader imageLoader;
	private DisplayImageOptions imgDisplayOptions;
	private RelativeLayout mainMenuView;
	/**
	 * submenu_item holds the sector index picked by the latest touch, with 13 meaning that no item
	 * is picked; sizeSubMenu is the item count and chooses both the loop bounds and the sector
	 * layout used by the hit test.
	 */
	private int submenu_item,sizeSubMenu,startHoverPosition;
	/**
	 * One container per item, in list order, so index i here, in itemBackgroundView and in
	 * itemTextName all refer to the same item.
	 */
	private RelativeLayout [] itemView;
	private Context context;
	private CircularTextView [] itemTextName;
	private ImageView[] itemBackgroundView;
	/**
	 * The badge parts are rebuilt on every ACTION_DOWN, and setHoverCenterContent writes the
	 * hovered item's icon and label into them.
	 */
	protected TextView hoverCenterText;
	protected ImageView hoverImage;
	/**
	 * Overlay placed over the centre button; it is added to the menu view only when a DOWN hits an
	 * item and removed on UP or CANCEL.
	 */
	private RelativeLayout hoverContentCenter;
	private List<RelativeLayout> list;
	/**
	 * Hit-test state. The hitBoundary values are y positions of the sector lines at the current
	 * touch x and are recomputed on every event, so nothing in them carries over between events;
	 * centerX and centerY copy the shared centre for the comparisons.
	 */
	private int centerX,centerY,hitCenterX,hitCenterY,hitRadius,hitBoundaryA0,hitBoundaryA1,
	hitBoundaryA2,hitBoundaryA3,hitBoundaryA4,hitBoundaryA5,hitBoundaryA6,hitBoundaryA7,hitBoundaryA8,hitBoundaryA9,
	hitBoundaryA10,hitBoundaryA11,hitBoundaryB0,hitBoundaryB1,hitBoundaryB2,hitBoundaryB3,hitBoundaryB4,hitBoundaryB5,
	hitBoundaryB6,hitBoundaryB7,hitBoundaryB8,hitBoundaryB9,hitBoundaryB10,hitBoundaryB11;
	/**
	 * Animator set taken from the ButtonsMenu; the fan is only built when this set ends.
	 */
	private AnimatorSet animation;

	/**
	 * Reads the static field above, so every instance returns the same value.
	 */
	public int getClickSubmenuItem() {
		return clickSubmenuItem;
	}

	
	//Constructor region
	
	
		public SubMenu(ButtonsMenu menu){
		
		// Every value is read once here, so if the ButtonsMenu later changes its sizes or screen
		// width, this object keeps the old numbers.
		this.mainMenu = menu;
		this.itemSubmenuWidth = menu.getItemSubmenuWidth();
		itemSubmenuHeight = menu.getItemSubmenuHeight();
		diameterPivotY = menu.getDiameterPivotY();
		context = menu.getContext();
		mainMenuView=menu.getMainMenuView();
		
		// The label centre lies one item height, plus the centre button's diameter, plus 20 more
		// pixels down from the top, and halfway across the screen. An item height of 150 and a
		// diameter of 200 give y 370, and every label gets this same point.
		centerCordinateY=itemSubmenuHeight+menu.getMenuButtonCenterDiameter()+20;
		centerCordinateX=menu.getScreenWidth()/2;
		
		// These two serve only the hover badge image; createSubMenu and createSubMenuPage take
		// their own loader and build their own display options.
		imageLoader = mainMenu.getImageLoader();
		imgDisplayOptions = mainMenu.getDisplayImageOptions();
		
		Log.d("centar", "preclick");
	}
		
		//End of constructor region
		
	//This method set click listener on inner submenus
		
		private void onClickAction(int size, final ProductCategoryType productType){
			
			Log.d("showlistproduct", "onClickAction  + productType "+productType);
			
			
			// A view keeps a single touch listener, so each call replaces the previous one, and
			// the product type captured here decides which name list and which extras every later
			// touch uses.
			mainMenuView.setOnTouchListener(new View.OnTouchListener() {

	            @Override
	            public boolean onTouch(View v, MotionEvent ev) {
	                final int action = ev.getAction();
	                int x, y;
	                switch (action) {
	                case MotionEvent.ACTION_DOWN:
	                	Log.d("switch", "ACTION_DOWN11111");
	                	// 13 marks that no item is picked yet. MOVE and UP act only after an index
	                	// other than 13 has been set, so a gesture that begins outside every
	                	// sector does nothing until the next DOWN.
	                	submenu_item=13;
	                	
	                	// The hit circle is computed only once, on the first touch, and kept in
	                	// SubMenuVariable. Every later gesture reuses the centre and radius kept
	                	// there, so they must stay valid while the centre button does not move.
	                	if(!SubMenuVariable.clickToSeeContent)
                		{
	                	
                			// The radius and the centre y come from the same expression, so they
                			// are always equal and the circle reaches y 0 straight above the
                			// centre. A button at y 200 with height 200 gives a centre y and a
                			// radius of 300.
                			hitRadius=(int)(mainMenu.getMenuButtonCenter().getY()+mainMenu.getMenuButtonCenter().getHeight()/2);
                	
                			// The centre x is half the screen width from Utility, not the button's
                			// own x, so the sectors are centred on the screen's middle.
                			hitCenterX=Utility.getScreenWidth(context)/2;
                			hitCenterY=(int)(mainMenu.getMenuButtonCenter().getY()+mainMenu.getMenuButtonCenter().getHeight()/2);
                			
                			SubMenuVariable.clickToSeeContent=true;	
                			SubMenuVariable.hitRadius=hitRadius;
                			SubMenuVariable.hitCenterX=hitCenterX;
                			SubMenuVariable.hitCenterY=hitCenterY;
                		}
                		
	                	
	                	// A new badge is built on every DOWN but is only added to the view in
	                	// setCurrentHoverSubmenuItemImage, when the touch lands on an item. Its
	                	// top margin equals the centre button's y, it is centred horizontally, and
	                	// it has the button's width and height, so it covers the button exactly.
	                	hoverContentCenter=new RelativeLayout(context);
	                	RelativeLayout.LayoutParams hoverContentCenterParams =new RelativeLayout.LayoutParams(mainMenu.getMenuButtonCenter().getWidth(),mainMenu.getMenuButtonCenter().getHeight());
	                	int marginTop=(int)(mainMenu.getMenuButtonCenter().getY());
	                	hoverContentCenterParams.setMargins(0, marginTop, 0, 0);
	                	hoverContentCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	                	hoverContentCenter.setLayoutParams(hoverContentCenterParams);
	                	
	                	ImageView hoverContentCenterBackground =new ImageView(context);
	                	RelativeLayout.LayoutParams hoverContentCenterBackgroundParams =new RelativeLayout.LayoutParams(mainMenu.getMenuButtonCenter().getWidth(),RelativeLayout.LayoutParams.WRAP_CONTENT);
	                	hoverContentCenterBackground.setImageResource(R.drawable.hover_menu_button);
	                	hoverContentCenterBackground.setAdjustViewBounds(true);
	                	hoverContentCenterBackground.setLayoutParams(hoverContentCenterBackgroundParams);
	                	
	                	hoverCenterText=new TextView(context);
	                	// The dimension resource is already in pixels, so the size is applied as
	                	// pixels and is not scaled a second time.
	                	hoverCenterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeHoverCenter));
	                	hoverCenterText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
	                	// The length filter cuts any text set on this view to 9 characters, so a
	                	// 12-character name shows only its first 9.
	                	hoverCenterText.setFilters( new InputFilter[] {new InputFilter.LengthFilter(9)} );
	                	// The typeface is read from the assets anew on each DOWN.
	                	Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Oswald-Regular.otf");
	                	hoverCenterText.setTypeface(font);
	                	
	                	
	                	RelativeLayout.LayoutParams hoverCenterTextParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	                	hoverCenterTextParams.setMargins(0, 0, 0, (int)context.getResources().getDimension(R.dimen.margTextMenuBtnHoverCenter));
	                	hoverCenterTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	                	hoverCenterTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	                	hoverCenterText.setLayoutParams(hoverCenterTextParams);
	                	
	                	RelativeLayout hoverImageAndTextCenter=new RelativeLayout(context);
	                	RelativeLayout.LayoutParams hoverImageAndTextCenterParams =new RelativeLayout.LayoutParams(mainMenu.getMenuButtonCenter().getWidth(),mainMenu.getMenuButtonCenter().getHeight());
	                	hoverImageAndTextCenter.setLayoutParams(hoverImageAndTextCenterParams);
	                	
	                	
	                	// The icon box is 70 percent of the centre button in each direction: a 200
	                	// by 200 button gives a 140 by 140 icon, centred in its parent.
	                	int widthImage=(int)(mainMenu.getMenuButtonCenter().getWidth()*0.7);
	                	int heightImage=(int)(mainMenu.getMenuButtonCenter().getHeight()*0.7);
	                	RelativeLayout.LayoutParams hoverImageParams = new RelativeLayout.LayoutParams(widthImage, heightImage);
	                	hoverImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
	                	
	                	hoverImage = new ImageView(context);
	                	hoverImage.setAdjustViewBounds(true);
	                	hoverImage.setLayoutParams(hoverImageParams);
	                	
	                	// In a RelativeLayout, children added later are drawn on top, so the text
	                	// is drawn over the icon.
	                	hoverImageAndTextCenter.addView(hoverImage);
	                	hoverImageAndTextCenter.addView(hoverCenterText);
	                	
	                	// The background image goes in first, so the icon and text layer is drawn
	                	// above it.
	                	hoverContentCenter.addView(hoverContentCenterBackground);
	                	hoverContentCenter.addView(hoverImageAndTextCenter);
	                
	                    // Touch coordinates are relative to mainMenuView, and the int cast drops
	                    // any fraction of a pixel before the hit test.
	                    x = (int) ev.getX();
	                    y = (int) ev.getY();
	                    // With DOWN, a hit sets submenu_item, fills the badge, adds it to the view
	                    // and highlights the item; a miss leaves submenu_item at 13.
	                    actionDownOrMove( x, y, productType, Action.DOWN);
	                    
	                    // Returning true on DOWN claims the gesture, so the following MOVE, UP and
	                    // CANCEL events reach this listener; every other case falls through to
	                    // return false.
	                    return true;

	                case MotionEvent.ACTION_UP:
	                	Log.d("switch", "ACTION_UP");
	                	
	                	// After a MOVE that leaves every sector, submenu_item keeps its last
	                	// value, so lifting the finger anywhere still opens the item hovered last.
	                	if(submenu_item!=13)
	                	{

	                	// Each case passes its own constant, so for any index that matches one of
	                	// the twelve constants this is the same as passing submenu_item itself.
	                	// Any other value opens nothing but still runs the cleanup below.
	                	switch (submenu_item) 
	                	{
						case SubMenu_Item.FIRST:
							startActivityOnClickSubmenuItem(SubMenu_Item.FIRST,productType);
							Log.d("switch_action_up", "1");
						break;
						case SubMenu_Item.SECOND:
							startActivityOnClickSubmenuItem(SubMenu_Item.SECOND,productType);
							Log.d("switch_action_up", "2");
							break;
						case SubMenu_Item.THIRD:
							startActivityOnClickSubmenuItem(SubMenu_Item.THIRD,productType);
							Log.d("switch_action_up", "3");
							break;
						case SubMenu_Item.FOURTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.FOURTH,productType);
							break;
						case SubMenu_Item.FIVTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.FIVTH,productType);
							break;
						case SubMenu_Item.SIXTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.SIXTH,productType);
							break;
						case SubMenu_Item.SEVENTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.SEVENTH,productType);
							break;
						case SubMenu_Item.EIGHTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.EIGHTH,productType);
							break;
						case SubMenu_Item.NINTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.NINTH,productType);
							break;
						case SubMenu_Item.TENTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.TENTH,productType);
							break;
						case SubMenu_Item.ELEVENTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.ELEVENTH,productType);
							break;
						case SubMenu_Item.TWELFTH:
							startActivityOnClickSubmenuItem(SubMenu_Item.TWELFTH,productType);
							break;

						default:
						break;
						}
	                	
	                	// The activity is started first, and only then are the badge removed and
	                	// the highlight restored.
	                	mainMenuView.removeView(hoverContentCenter);
	                	
	                	// With UP, the background of the item just opened goes back to the normal
	                	// image.
	                	setCurrentHoverSubmenuItemImage(Action.UP);
	                	}                	
	                	
	                   break;

	                case MotionEvent.ACTION_CANCEL:
	                	// A cancelled gesture opens nothing, but takes the hover off as UP does.
	                	mainMenuView.removeView(hoverContentCenter);
	                	setCurrentHoverSubmenuItemImage(Action.UP);
	                	break;

	                case MotionEvent.ACTION_MOVE:
	                	Log.d("switch", "ACTION_MOVE");
	                	
	                	// MOVE is ignored until a DOWN has picked an item, so dragging onto an
	                	// item from outside never selects it.
	                	if(submenu_item!=13)
	                	{
	                		
	                	
	                    x = (int) ev.getX();
	                    y = (int) ev.getY();
	                    actionDownOrMove(x, y, productType, Action.MOVE );
	                	}
	                   break;

	                default:
	                	break;
	                }
	                // Returning false from MOVE, UP and CANCEL has no effect on the gesture here,
	                // because the true from DOWN has already claimed it.
	                return false;
	            }

	        });

		}
		
		/**
		 * Swaps item backgrounds between the normal and the hover image as the touch lands on,
		 * crosses or leaves items, and adds the badge on DOWN. Nothing happens while submenu_item
		 * is 13. DOWN highlights the hit item and records it as both previous and current, while
		 * UP restores the normal image of the current item. The index is used directly on
		 * itemBackgroundView, so it has to be below the count of items last built.
		 */
		private void setCurrentHoverSubmenuItemImage(Action action)
		{
			 if(submenu_item!=13)
        	{
	            if(action==Action.DOWN)
	            {
	            	// Adding the badge here means it only appears for a DOWN that hits an item.
	            	mainMenuView.addView(hoverContentCenter);
	            	
	            	previousHoverPosition=submenu_item;
	            	currentHoverPosition=submenu_item;
	            	itemBackgroundView[previousHoverPosition].setImageResource(R.drawable.submenu_bg_hover);
	            	
	            }
	            else if(action==Action.MOVE)
	            {
	            
	            	currentHoverPosition=submenu_item;
	            	// Moving from item 2 to item 3 resets item 2 and highlights item 3, while
	            	// further events on item 3 change no image.
	            	if(previousHoverPosition!=currentHoverPosition)
	                {
	            		itemBackgroundView[previousHoverPosition].setImageResource(R.drawable.submenubg);
	                	previousHoverPosition=currentHoverPosition;
	            		itemBackgroundView[currentHoverPosition].setImageResource(R.drawable.submenu_bg_hover);
	                	
	                }
	        		
	            }
	        	else if(action==Action.UP)
	        	{
	        		itemBackgroundView[submenu_item].setImageResource(R.drawable.submenubg);
	        	}
        	}			
		}
		
		
		
		
		/**
		 * Loads the icon and label for the hovered index into the badge. Pages take their icon
		 * from listSubMenuPage and their name from Translate.pageNameList. Drinks, and every type
		 * that is not a page, take the icon from listSubMenuProductCategory and the name from the
		 * drink or food list. The index has to fit both the item list and the chosen name list, or
		 * get throws IndexOutOfBoundsException, and the type has to match the list last built,
		 * since a DRINK type after createSubMenuPage would read the category list.
		 */
		protected void setHoverCenterContent(ProductCategoryType productType, int suitableIndex)
		{
			if(productType==ProductCategoryType.PAGE)
			{
				imageLoader.displayImage(listSubMenuPage.get(suitableIndex).getIconImage(), hoverImage, imgDisplayOptions);
				hoverCenterText.setText(Translate.pageNameList.get(suitableIndex));
			}
			else if(productType==ProductCategoryType.DRINK)
			{
				// Every type other than PAGE reads the icon from the category list; only the name
				// list differs between drink and food.
				imageLoader.displayImage(listSubMenuProductCategory.get(suitableIndex).getIconImage(), hoverImage, imgDisplayOptions);
				hoverCenterText.setText(Translate.productDrinkNameList.get(suitableIndex));
			}
			else
			{
				imageLoader.displayImage(listSubMenuProductCategory.get(suitableIndex).getIconImage(), hoverImage, imgDisplayOptions);
				hoverCenterText.setText(Translate.productFoodNameList.get(suitableIndex));
				
			}
			
		}
		
		public void createSubMenuInvisible_First(){
		}
		
		//Start activity when is clicked on submenu item
		
		private void startActivityOnClickSubmenuItem(int position, ProductCategoryType productCategoryType){
				// Opens SubMenuItemActivity with the sector index, the product type and the id at
				// that index. The context is cast to Activity below, so this only works when the
				// ButtonsMenu's context is an Activity. overridePendingTransition is called right
				// after startActivity so that the push-down animations apply to this transition.
				Log.d("shovelistproduct", "productType "+productCategoryType);
				Intent intent=new Intent(context, SubMenuItemActivity.class);
				intent.putExtra("SUBMENU_ITEM", position);
				intent.putExtra("PRODUCT_TYPE", productCategoryType);
				// The position indexes rootCategoryList directly, so it has to be below the size
				// of the list last built, or get throws IndexOutOfBoundsException.
				intent.putExtra("ROOT_CATEGORY", rootCategoryList.get(position));
				context.startActivity(intent);
				((Activity)context).overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
		}
		
		private void setSubMenuSum12(){
			
		}
		
		//Create drink and food submenu
		
		public void createSubMenu(List<ProductCategory> list,
				ImageLoader imageLoader , int drinkOrFood){
			
			// Builds one invisible, rotated item for each category and keeps the given list by
			// reference; the items are attached only later, when startSubMenuAnimation's listener
			// calls addSubMenu. A drinkOrFood of 0 takes labels from the drink name list and any
			// other value from the food list. Labels are taken by position, so the chosen
			// Translate list needs at least as many entries as the category list.
			Log.d("shovelistproduct", "createSubMenu    drinkOrFood"+drinkOrFood);
			
			// Replaces the item arrays, so views from a previous call are no longer reachable
			// through them.
			listSubMenuProductCategory = list;
			// The list is cleared and refilled in step with the items, so entry i here belongs to
			// item i and to sector i.
			rootCategoryList.clear();
			sizeSubMenu=listSubMenuProductCategory.size();
			//set measures for menu itams
			RelativeLayout.LayoutParams itemSubmneuParams=new RelativeLayout.LayoutParams(itemSubmenuWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
			
			// The same LayoutParams objects are given to every item, so all items share one
			// instance of each.
			RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(itemSubmenuWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
			viewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			RelativeLayout.LayoutParams itemTextViewParams=new RelativeLayout.LayoutParams(itemSubmenuWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
			itemTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			// The arrays are sized to the list; an empty list leaves them empty and the loop
			// builds nothing.
			itemView=new RelativeLayout[sizeSubMenu];
			itemBackgroundView=new ImageView[sizeSubMenu];
			ImageView[] itemContentView=new ImageView[sizeSubMenu];
			itemTextName=new CircularTextView[sizeSubMenu];
			 
			for(int i=0;i<sizeSubMenu;i++){
				
				// Ids are added in list order, which keeps each id aligned with the sector index
				// used by the touch handler.
				rootCategoryList.add(list.get(i).getIdProductCategory());

				//Create and set background for sub menu item  
				
				itemView[i]=new RelativeLayout(context);
				itemView[i].setLayoutParams(viewParams);
				
				itemBackgroundView[i]= new ImageView(context);
				// Each background gets its position as its view id.
				itemBackgroundView[i].setId(i);
				itemBackgroundView[i].setLayoutParams(itemSubmneuParams);
				itemBackgroundView[i].setAdjustViewBounds(true);
				itemBackgroundView[i].setImageResource(R.drawable.submenubg);					
				
			
				//Create and set content for sub menu item
				
				itemContentView[i] = new ImageView(context);
				
				//Set correspond text under sub menu item
				itemTextName[i]=new CircularTextView(context);
				// Every label gets the same centre point computed in the constructor.
				itemTextName[i].setCenterCordinate(centerCordinateX, centerCordinateY);
				
				//Image loader 
				
				DisplayImageOptions imgDisplayOptions = new DisplayImageOptions.Builder()
			    .cacheInMemory()
			    .cacheOnDisc()
			    .build();
				// The content image uses the same width params as the background, so the icon lies
				// over its background at the same width.
				itemContentView[i].setLayoutParams(itemSubmneuParams);
				itemContentView[i].setAdjustViewBounds(true); 
				// The icon is loaded through the ImageLoader with the local options above, which
				// cache in memory and on disc; these local options hide the field of the same
				// name.
				imageLoader.displayImage(list.get(i).getIconImage(), itemContentView[i], imgDisplayOptions);
			
					
				
				itemTextName[i].setLayoutParams(itemTextViewParams);
				
				// Only the value 0 selects drink names; every other value selects food names.
				if(drinkOrFood==0)
					itemTextName[i].setText(Translate.productDrinkNameList.get(i));
				else
					itemTextName[i].setText(Translate.productFoodNameList.get(i));
					
				
				// The typeface is read from the assets again for each item.
				Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Oswald-Regular.otf");
				itemTextName[i].setTypeface(font);
				itemTextName[i].setTextColor(Color.WHITE);
				itemTextName[i].setMarginTop(2);
				
				// Background, then icon, then label, so each later child is drawn over the earlier
				// ones.
				itemView[i].addView(itemBackgroundView[i]);
				itemView[i].addView(itemContentView[i]);
				itemView[i].addView(itemTextName[i]);
				// Every item starts at the same angle of -(n-1)*15 degrees about its pivot, so all
				// items sit stacked at one end of the fan; 5 items give -60 degrees.
				itemView[i].setRotation(-(sizeSubMenu-1)*15);	
				itemView[i].setPivotX(itemSubmenuWidth/2);
				itemView[i].setPivotY(diameterPivotY/2);
				
				// The items stay hidden until the animation's end listener makes them visible.
				itemView[i].setVisibility(View.INVISIBLE);
				
			}
			
		}
		
		//Create page submenu
		
		public void createSubMenuPage(List<Page> list,ImageLoader imageLoader){
			
			// Works like createSubMenu but for pages: ids come from getIdPage, and labels come
			// from each page's own name instead of a Translate list.
			listSubMenuPage = list;
			rootCategoryList.clear();
			sizeSubMenu=listSubMenuPage.size();
			//set measures for menu itams
			RelativeLayout.LayoutParams itemSubmneuParams=new RelativeLayout.LayoutParams(itemSubmenuWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
			
			RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(itemSubmenuWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
			viewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			RelativeLayout.LayoutParams itemTextViewParams=new RelativeLayout.LayoutParams(itemSubmenuWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
			itemTextViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			
			itemView=new RelativeLayout[sizeSubMenu];
			itemBackgroundView=new ImageView[sizeSubMenu];
			ImageView[] itemContentView=new ImageView[sizeSubMenu];
			itemTextName=new CircularTextView[sizeSubMenu];
			 
			for(int i=0;i<sizeSubMenu;i++){
				
				// Page ids fill the same list that category ids use, so the activity always
				// receives the id of whichever kind was built last.
				rootCategoryList.add(list.get(i).getIdPage());

				//Create and set background for sub menu item  
				
				itemView[i]=new RelativeLayout(context);
				itemView[i].setLayoutParams(viewParams);
				
				itemBackgroundView[i]= new ImageView(context);
				itemBackgroundView[i].setId(i);
				itemBackgroundView[i].setLayoutParams(itemSubmneuParams);
				itemBackgroundView[i].setAdjustViewBounds(true);
				itemBackgroundView[i].setImageResource(R.drawable.submenubg);					
					
			
				//Create and set content for sub menu item
				
				itemContentView[i] = new ImageView(context);
				
				//Set correspond text under sub menu item
				itemTextName[i]=new CircularTextView(context);
				itemTextName[i].setCenterCordinate(centerCordinateX, centerCordinateY);
				
				//Image loader 
				
				DisplayImageOptions imgDisplayOptions = new DisplayImageOptions.Builder()
			    .cacheInMemory()
			    .cacheOnDisc()
			    .build();
				itemContentView[i].setLayoutParams(itemSubmneuParams);
				itemContentView[i].setAdjustViewBounds(true); 
				imageLoader.displayImage(list.get(i).getIconImage(), itemContentView[i], imgDisplayOptions);
			
				
				itemTextName[i].setLayoutParams(itemTextViewParams);
				// The item label uses the page's own name, while the hover badge reads
				// Translate.pageNameList at the same index.
				itemTextName[i].setText(list.get(i).getName());	
				
				Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Oswald-Regular.otf");
				itemTextName[i].setTypeface(font);
				itemTextName[i].setTextColor(Color.WHITE);
				itemTextName[i].setMarginTop(2);
					
				itemView[i].addView(itemBackgroundView[i]);
				itemView[i].addView(itemContentView[i]);
				itemView[i].addView(itemTextName[i]);
				// The start angle is the same as for categories: -(n-1)*15 degrees, so 3 pages
				// start at -30.
				itemView[i].setRotation(-(sizeSubMenu-1)*15);	
				itemView[i].setPivotX(itemSubmenuWidth/2);
				itemView[i].setPivotY(diameterPivotY/2);
				
				itemView[i].setVisibility(View.INVISIBLE);
				
				
			}
			
		}
		
		/*
		 * Function for calling private method For set OnClickListener
		 * */
		public void setOnClickSubMenuItem(ProductCategoryType prodyctType){
					
			// Installs the touch listener for the given type. The type has to match the list last
			// built, because it chooses which lists setHoverCenterContent reads and which type the
			// intent carries.
			onClickAction(sizeSubMenu, prodyctType);
		}
		
		/**
		 * Attaches every current item to the menu view; it is called only from the animation end
		 * listener, after removeSubMenu has run.
		 */
		private void addSubMenu(){
		
			// Adds the items in list order, so later items are drawn on top where they overlap.
			for(int i=0;i<sizeSubMenu;i++)
			{
				Log.d("lista", "ad size is: "+i);
				mainMenuView.addView(itemView[i]);
				
			}
		}
		
		
		
		/**
		 * Detaches the items in the current arrays. Before any build call sizeSubMenu is 0, so
		 * nothing happens.
		 */
		public void removeSubMenu(){
			
			// Only views in the current arrays are removed, so this has to run before a new build
			// call replaces the arrays if the old items are to leave the screen.
			for(int i=0;i<sizeSubMenu;i++)
			{
				mainMenuView.removeView(itemView[i]);
			}
		}
		
		
		
		/**
		 * Detaches the current items, then registers a listener on the button menu's animator set.
		 * When that set ends, the items are attached, shown and fanned out with RotateAnimations.
		 * This method does not start the set itself.
		 */
		public void startSubMenuAnimation(final int animationDirection){
			
			// Removing first keeps the addSubMenu call in the listener from adding the same views
			// a second time.
			removeSubMenu();
			animation=mainMenu.getAnimation();
			
			//Set up listener for ending animation

			animation.addListener(new AnimatorListenerAdapter() {
		        @Override
		        public void onAnimationEnd(Animator anim) {
		        	
		        	// sizeSubMenu and the arrays are read when the set ends, not when this method
		        	// was called, so a rebuild in between changes what is shown.
		        	addSubMenu();

		        	
				// Direction 1 walks from the last item back to the first, and every other value
				// walks forward. With a direction of 1 or -1 both paths leave item i at -(n-1)*15
				// + i*30 degrees, so the items end 30 degrees apart.
				if(animationDirection==1){


		        // counts the items already animated while walking the list backwards
		        int step = 0;
				
		        for (int i = sizeSubMenu-1; i >=0; i--) {
					
		        	itemView[i].setVisibility(View.VISIBLE);
		        	

		        	// With direction 1 every item starts at +(n-1)*15 degrees, the far end of the
		        	// fan; 5 items start at 60.
		        	itemView[i].setRotation(animationDirection*(sizeSubMenu-1)*15);
		        	
					// The item at step s turns -30*s degrees over 70*s ms about the same pivot
					// used for its rotation. With 5 items, item 3 (step 1) turns from 60 to 30 in
					// 70 ms, item 0 (step 4) turns from 60 to -60 in 280 ms, and item 4 stays at
					// 60.
					RotateAnimation rotateAnim = new RotateAnimation (0, - step *animationDirection*30, itemSubmenuWidth/2, diameterPivotY/2);
					rotateAnim.setDuration( step*70);
					// Fill-after keeps the end position on screen once the turn finishes. The
					// rotation property itself stays at the start angle, which is where
					// clearAnimation returns the items.
					rotateAnim.setFillEnabled(true); 
					rotateAnim.setFillAfter(true);
					
					// The step-0 item would turn 0 degrees in 0 ms, so it is not started; its end
					// callback then never runs, so its background is set here instead.
					if(i!=sizeSubMenu-1){
						itemView[i].startAnimation(rotateAnim);
					}
					else{
						itemBackgroundView[sizeSubMenu-1].setImageResource(R.drawable.submenubg);
					}
					
					final int k = i;
					 rotateAnim.setAnimationListener(new Animation.AnimationListener() {

		            
		            	@Override
				        public void onAnimationEnd(Animation animation) {
		            		// Sets the normal background on each item once its turn has finished.
		            		itemBackgroundView[k].setImageResource(R.drawable.submenubg);
				        }

				        @Override public void onAnimationRepeat(Animation animation) {}

				        @Override public void onAnimationStart(Animation animation) {}
				    });
					 step++;
		        }		
		       }
				else
				{


						
					// The forward path leaves item 0 in place. With a direction of -1 and 5 items,
					// every item starts at -60 and item 4 turns +120 degrees to 60 in 280 ms.
					for(int i=0; i<sizeSubMenu;i++) 
					{
						itemView[i].setVisibility(View.VISIBLE);
			        	
	
			        	// A direction of -1 gives -(n-1)*15, the same start angle that the build
			        	// methods set.
			        	itemView[i].setRotation(animationDirection*(sizeSubMenu-1)*15);
			        	
						// Here the loop index itself plays the part of the step, so item i turns
						// -30*i*direction degrees over 70*i ms.
						RotateAnimation rotateAnim = new RotateAnimation (0, - i *animationDirection*30, itemSubmenuWidth/2, diameterPivotY/2);
						rotateAnim.setDuration( i*70);
						rotateAnim.setFillEnabled(true); 
						rotateAnim.setFillAfter(true);
						
						// Item 0 has a zero turn and is not started, so its background is set
						// here, just as for the step-0 item on the other path.
						if(i!=0){
							itemView[i].startAnimation(rotateAnim);
						}
						else{
							itemBackgroundView[0].setImageResource(R.drawable.submenubg);
						}
						
						final int k = i;
						 rotateAnim.setAnimationListener(new Animation.AnimationListener() {

			            
			            	@Override
					        public void onAnimationEnd(Animation animation) {
			            		// k holds the item's own index, so each callback resets the
			            		// background of its own item.
			            		itemBackgroundView[k].setImageResource(R.drawable.submenubg);
					        }

					        @Override public void onAnimationRepeat(Animation animation) {}

					        @Override public void onAnimationStart(Animation animation) {}
					    });
			        }		
			       } 
		        
		        }
		    });

				
		}
     	
		/**
		 * Drops each item's running or kept rotation, so every item shows its rotation property
		 * again, which is the fan's start angle set in startSubMenuAnimation.
		 */
		public void clearAnimation(){
				
				// With sizeSubMenu at 0 the loop does nothing, even if no build call has run.
				for(int i=0; i<sizeSubMenu;i++){
					itemView[i].clearAnimation();
					
				}
		}


		
		/**
		 * Maps a touch point to a sector index and stores it in submenu_item. Every boundary is
		 * the y of a line through the circle centre (hitCenterX, hitCenterY) evaluated at the
		 * touch x. Because screen y grows downward, comparing y to that value tells which side of
		 * the line the touch lies on.
		 */
		private void actionDownOrMove(int x, int y, ProductCategoryType productType, Action action){
			
			// Lines through the menu center that split the circle into sectors, one per submenu item
			hitBoundaryA0=SubMenuVariable.hitCenterX;
			// The slopes are tangents of the sector edges: 1.732 for 60 degrees, 0.577 for 30, 3.732
			// for 75, 1 for 45 and 0.267 for 15, each with its negative. For example, with a centre
			// of (540, 300) and x=440, A1 = -1.732*(-100)+300, which is 473.
			hitBoundaryA1=(int)(-1.732*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryA2=(int)(-0.577*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryA3=SubMenuVariable.hitCenterY;
			hitBoundaryA4=(int)(0.577*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryA5=(int)(1.732*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			
			// The A6 to A11 values repeat A0 to A5 and are used for the right half of the circle.
			// A0 and A6 are the vertical line through the centre, A3 and A9 the horizontal one.
			hitBoundaryA6=SubMenuVariable.hitCenterX;
			hitBoundaryA7=(int)(-1.732*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryA8=(int)(-0.577*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryA9=SubMenuVariable.hitCenterY;
			hitBoundaryA10=(int)(0.577*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryA11=(int)(1.732*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			
			
			
			
			Log.d("click", "centar je x: "+SubMenuVariable.hitCenterX);
			Log.d("click", "click je x: "+x);
			Log.d("click", "centar je y: "+SubMenuVariable.hitCenterY);
			Log.d("click", "click je y: "+y);
			Log.d("click", "centar je R: "+hitRadius);
			
		
			
			
			// These copies are what the odd-count cases compare x against.
			centerX=SubMenuVariable.hitCenterX;
			centerY=SubMenuVariable.hitCenterY;
			
			// Odd item counts use these lines, which lie 15 degrees off the A lines, so one sector
			// spans the vertical line through the centre. B6 to B11 repeat B0 to B5 for the right
			// half, just as the A lines do.
			hitBoundaryB0=(int) (-3.732*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryB1=(x-SubMenuVariable.hitCenterX)*-1+SubMenuVariable.hitCenterY;
			hitBoundaryB2=(int) (-0.267*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryB3=(int) (0.267*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryB4=(x-SubMenuVariable.hitCenterX)*1+SubMenuVariable.hitCenterY;
			hitBoundaryB5=(int) (3.732*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);

			hitBoundaryB6=(int)(-3.732*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryB7=(x-SubMenuVariable.hitCenterX)*-1+SubMenuVariable.hitCenterY;
			hitBoundaryB8=(int)(-0.267*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryB9=(int)(0.267*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			hitBoundaryB10=(x-SubMenuVariable.hitCenterX)*1+SubMenuVariable.hitCenterY;
			hitBoundaryB11=(int)(3.732*(x-SubMenuVariable.hitCenterX)+SubMenuVariable.hitCenterY);
			
			
			

			Log.d("click", "centar je x: "+SubMenuVariable.hitCenterX);
			Log.d("click", "click je x: "+x);
			Log.d("click", "centar je y: "+SubMenuVariable.hitCenterY);
			Log.d("click", "click je y: "+y);
			Log.d("click", "centar je R: "+hitRadius);
			
			
            // A point strictly inside the hit circle is tested without a
            // square root. A point outside leaves submenu_item unchanged.
            if((x-SubMenuVariable.hitCenterX)*(x-SubMenuVariable.hitCenterX)+(y-SubMenuVariable.hitCenterY)*(y-SubMenuVariable.hitCenterY)<SubMenuVariable.hitRadius*SubMenuVariable.hitRadius)
            {
            	// Each sector is 30 degrees wide and n sectors cover an arc of n*30 degrees
            	// centred on straight up. They are numbered clockwise on screen: up the left side,
            	// over the top, then down the right. A touch inside the circle but outside the
            	// arc, such as below the centre for small counts, matches no branch and leaves
            	// submenu_item unchanged.
            	Log.d("switch", ""+sizeSubMenu);
            	switch(sizeSubMenu){
            	// One sector spanning 15 degrees on each side of straight up: on the left y must
            	// not pass below B5, on the right y must not pass below B6.
            	case 1:

            		if(x<=centerX)
            		{
            			if(y<=hitBoundaryB5)
                		{

        					Log.d("pokreni", "prvi  "+productType);
               				submenu_item=SubMenu_Item.FIRST;
               				setHoverCenterContent(productType,SubMenu_Item.FIRST);
                		}
            		}
            		else
            		{
            			if(y<=hitBoundaryB6)
            			{

            				Log.d("pokreni", "prvi111  "+productType);
            				submenu_item=SubMenu_Item.FIRST;
            				setHoverCenterContent(productType,SubMenu_Item.FIRST);
            			}
            			
            		}
            		

                	break;
            	// Two sectors, each reaching 30 degrees from straight up: the left one is bounded
            	// by A5, the right one by A7. A touch exactly on the vertical line counts as left
            	// here.
            	case 2: 

            		if(x<=hitBoundaryA6)
            		{
                		if(y<=hitBoundaryA5)
                		{

        					Log.d("pokreni", "prvi  "+productType);
               				submenu_item=SubMenu_Item.FIRST;
               				setHoverCenterContent(productType,SubMenu_Item.FIRST);
                		}
            		}
            		else
            		{
                		if(y<=hitBoundaryA7)
                		{
        					Log.d("pokreni", "drugi  "+productType);
               				submenu_item=SubMenu_Item.SECOND;
               				setHoverCenterContent(productType,SubMenu_Item.SECOND);
                		}
            		}

                	break;
            	// Three sectors: left 15 to 45 degrees from up, 15 degrees on each side of up, and
            	// right 15 to 45. With a centre of (540, 300), a touch at (440, 150) gives B4 200
            	// and B5 -73, so 150 <= 200 and 150 > -73 pick the first sector. A touch at (560,
            	// 100) gives B6 225, so 100 <= 225 picks the second.
            	case 3: 

	            		if(x<=centerX)
	            		{
		            		if(y<=hitBoundaryB4)
		            		{
		            			if(y>hitBoundaryB5)
		            			{
		            				Log.d("pokreni", "prvi  "+productType);
			               			submenu_item=SubMenu_Item.FIRST;
			               			setHoverCenterContent(productType,SubMenu_Item.FIRST);
		            			}
			            		else
			            		{
					        			Log.d("pokreni", "drugi  "+productType);
					               		submenu_item=SubMenu_Item.SECOND;
					               		setHoverCenterContent(productType,SubMenu_Item.SECOND);			            			
			            		}
		            		}
	            		}
	            		else
	            		{
	                		if(y<=hitBoundaryB6)
	                		{
	                			Log.d("pokreni", "drugi111  "+productType);
	                			submenu_item=SubMenu_Item.SECOND;
	                			setHoverCenterContent(productType,SubMenu_Item.SECOND);
	                		}
	                		else 
	                		{
	            				if(y<hitBoundaryB7)
	            				{
	            					Log.d("pokreni", "treci  "+productType);
		                	   		submenu_item=SubMenu_Item.THIRD;
		                	   		setHoverCenterContent(productType,SubMenu_Item.THIRD);						
	                			
	            				}	                			
	                		}
	            		}
            			

                	break;
            	// Four sectors, with no first split on x. The first is only reachable on the left,
            	// because right of the centre A5 lies below A4 and both tests can never hold at
            	// once. The x test against A0 then divides the two middle sectors.
            	case 4: 

                	if(y<=hitBoundaryA4)
                	{
            			if(y>hitBoundaryA5)
                		{
                	   		Log.d("pokreni", "prvi  "+productType);
                	   		submenu_item=SubMenu_Item.FIRST;
                	   		setHoverCenterContent(productType,SubMenu_Item.FIRST);
                		}
            			else if(x<hitBoundaryA0)
            			{
                	   		submenu_item=SubMenu_Item.SECOND;
                	   		setHoverCenterContent(productType,SubMenu_Item.SECOND);
            			}
            			else if(y<hitBoundaryA7&&x>=hitBoundaryA0)
            			{
                	   		submenu_item=SubMenu_Item.THIRD;
                	   		setHoverCenterContent(productType,SubMenu_Item.THIRD);
            			}
            			else if(y<hitBoundaryA8)
            			{
                	   		submenu_item=SubMenu_Item.FOURTH;
                	   		setHoverCenterContent(productType,SubMenu_Item.FOURTH);			
            			}
                	}

                	break;
            	// Five sectors reaching 75 degrees on each side of up: left 45 to 75, left 15 to
            	// 45, the middle one 15 degrees each side of up, then right 15 to 45 and right 45
            	// to 75.
            	case 5: 

	                	if(x<=centerX)
	                	{
			                	if(y<=hitBoundaryB3)
			                	{
			                		if(y>hitBoundaryB4)
			                		{
			                			Log.d("pokreni", "prvi  "+productType);
			                	   		submenu_item=SubMenu_Item.FIRST;
			                	   		setHoverCenterContent(productType,SubMenu_Item.FIRST);
			                		}
			                		else if(y>hitBoundaryB5)
			                		{
			                			Log.d("pokreni", "drugi  "+productType);
				                		submenu_item=SubMenu_Item.SECOND;
				                		setHoverCenterContent(productType,SubMenu_Item.SECOND);			            			
			                		}
			                		else
			                		{
			                			Log.d("pokreni", "treci  "+productType);
					                	   submenu_item=SubMenu_Item.THIRD;
					                	   setHoverCenterContent(productType,SubMenu_Item.THIRD);						
			            				}
			                		
			                	}
	                	}
		                else
		                {
		                		if(y<=hitBoundaryB6)
		                		{
		                			Log.d("pokreni", "treci111  "+productType);
		                			submenu_item=SubMenu_Item.THIRD;
		                			setHoverCenterContent(productType,SubMenu_Item.THIRD);
		                		}
		                		else 
		                		{
		            				if(y<hitBoundaryB7)
		            				{
		            					Log.d("pokreni", "cetvrti  "+productType);
			                	   		submenu_item=SubMenu_Item.FOURTH;
			                	   		setHoverCenterContent(productType,SubMenu_Item.FOURTH);						
		                			
		            				}
		            				else if(y<hitBoundaryB8)
		            				{
			            			    Log.d("pokreni", "peti  "+productType);
						                submenu_item=SubMenu_Item.FIVTH;
						                setHoverCenterContent(productType,SubMenu_Item.FIVTH);
		            				}
		                			
		                		}
		                }
    	
                	
                	break;
            	// Six sectors over the upper half: three on the left above the horizontal line A3,
            	// and three on the right above A9, each 30 degrees wide.
            	case 6:

	                	if(x<=hitBoundaryA6)
	                	{
			                	if(y<hitBoundaryA3)
			                	{
			                		if(y>hitBoundaryA4)
			                		{

			                			Log.d("pokreni", "prvi "+productType);
			                	   		submenu_item=SubMenu_Item.FIRST;
			                	   		setHoverCenterContent(productType,SubMenu_Item.FIRST);
			                		}
			                		else if(y>hitBoundaryA5)
			                		{

			                			Log.d("pokreni", "drugi "+productType);
				                		submenu_item=SubMenu_Item.SECOND;
				                		setHoverCenterContent(productType,SubMenu_Item.SECOND);			            			
			                		}
			                		else 
			                		{

					                	  	 Log.d("pokreni", "treci "+productType);
					                	   submenu_item=SubMenu_Item.THIRD;
					                	   setHoverCenterContent(productType,SubMenu_Item.THIRD);						
			            				}
			                	}
	                	}
	                	else
	                	{
	            				if(y<hitBoundaryA7)
	            				{
	            					Log.d("pokreni", "cetvrti "+productType);
		                	   		submenu_item=SubMenu_Item.FOURTH;
		                	   		setHoverCenterContent(productType,SubMenu_Item.FOURTH);						
	                			
	            				}
	            				else if(y<hitBoundaryA8)
	            				{

			            			Log.d("pokreni", "peti "+productType);
						            submenu_item=SubMenu_Item.FIVTH;
						            setHoverCenterContent(productType,SubMenu_Item.FIVTH);
	            				}
	            				else if(y<hitBoundaryA9)
	            				{

			            			Log.d("pokreni", "sest "+productType);
						            submenu_item=SubMenu_Item.SIXTH;
						            setHoverCenterContent(productType,SubMenu_Item.SIXTH);
	            				}
		                
	                	}
                	
                	break;
            	// Seven sectors reaching 15 degrees below the horizontal on each side: on the left
            	// the first is bounded by B2 and B3, and the fourth spans 15 degrees each side of
            	// up.
            	case 7: 

	                	if(x<=centerX)
	                	{
		                	if(y<=hitBoundaryB2)
		                	{
		                		if(y>hitBoundaryB3)
		                		{
		                			Log.d("pokreni", "prvi  "+productType);
		                	   		submenu_item=SubMenu_Item.FIRST;
		                	   		setHoverCenterContent(productType,SubMenu_Item.FIRST);
		                		}
		                		else if(y>hitBoundaryB4)
		                		{
		                			Log.d("pokreni", "drugi  "+productType);
			                		submenu_item=SubMenu_Item.SECOND;
			                		setHoverCenterContent(productType,SubMenu_Item.SECOND);			            			
		                		}
		                		else if(y>hitBoundaryB5)
		                		{
		                			Log.d("pokreni", "treci  "+productType);
			                		submenu_item=SubMenu_Item.THIRD;
			                		setHoverCenterContent(productType,SubMenu_Item.THIRD);			            			
		                		}
		                		else
		                		{
		                			Log.d("pokreni", "cetvrti  "+productType);
		                	   		submenu_item=SubMenu_Item.FOURTH;
		                	   		setHoverCenterContent(productType,SubMenu_Item.FOURTH);						
		            				}
		                		
		                	}
	                	}
	                	else
	                	{
	                		if(y<=hitBoundaryB6)
	                		{
	                			Log.d("pokreni", "cetvrti111  "+productType);
        	   					submenu_item=SubMenu_Item.FOURTH;
        	   					setHoverCenterContent(productType,SubMenu_Item.FOURTH);
	                		}
	                		else 
	                		{
	            				if(y<hitBoundaryB7)
	            				{
	            					Log.d("pokreni", "peti  "+productType);
		                	   		submenu_item=SubMenu_Item.FIVTH;
		                	   		setHoverCenterContent(productType,SubMenu_Item.FIVTH);	
	            				}
	            				else if(y<hitBoundaryB8)
	            				{
	            					Log.d("pokreni", "sesti  "+productType);
		                	   		submenu_item=SubMenu_Item.SIXTH;
		                	   		setHoverCenterContent(productType,SubMenu_Item.SIXTH);	
	            				}
	            				else if(y<hitBoundaryB9)
	            				{
	            					Log.d("pokreni", "sedmi  "+productType);
		                	   		submenu_item=SubMenu_Item.SEVENTH;
		                	   		setHoverCenterContent(productType,SubMenu_Item.SEVENTH);	
	            				}
		                		
		                	
	                		}
	                	}

                	
                	break;
            	// Eight sectors reaching 30 degrees below the horizontal on each side: on the left
            	// the first lies between A2 and A3, just below the horizontal line.
            	case 8:

	                	if(x<=hitBoundaryA6)
	                	{
			                	if(y<=hitBoundaryA2)
			                	{
			                		if(y>hitBoundaryA3)
			                		{
			                			Log.d("pokreni", "prvi "+productType);
			                	   		submenu_item=SubMenu_Item.FIRST;
			                	   		setHoverCenterContent(productType,SubMenu_Item.FIRST);
			                		}
			                		else if(y>hitBoundaryA4)
			                		{
			                			Log.d("pokreni", "drugi");
				                		submenu_item=SubMenu_Item.SECOND;
				                		setHoverCenterContent(productType,SubMenu_Item.SECOND);			            			
			                		}
			                		else if(y>hitBoundaryA5)
			                		{
			                			Log.d("pokreni", "treci");
				                		submenu_item=SubMenu_Item.THIRD;
				                		setHoverCenterContent(productType,SubMenu_Item.THIRD);			            			
			                		}
			                		else
			                		{
			                			Log.d("pokreni", "cetvrti");
			                	   		submenu_item=SubMenu_Item.FOURTH;
			                	   		setHoverCenterContent(productType,SubMenu_Item.FOURTH);						
			            				}		                		
			                	}
	                	}
	                	else
	                	{
			            			if(y<hitBoundaryA7)
		            				{
		            					Log.d("pokreni", "peti");
			                	   		submenu_item=SubMenu_Item.FIVTH;
			                	   		setHoverCenterContent(productType,SubMenu_Item.FIVTH);						
		                			
		            				}
		            				else if(y<hitBoundaryA8)
		            				{
			            			    Log.d("pokreni", "seti");
						                submenu_item=SubMenu_Item.SIXTH;
						                setHoverCenterContent(productType,SubMenu_Item.SIXTH);	
		            				}
		            				else if(y<hitBoundaryA9)
		            				{
			            			    Log.d("pokreni", "sedmi");
						                submenu_item=SubMenu_Item.SEVENTH;
						                setHoverCenterContent(productType,SubMenu_Item.SEVENTH);	
		            				}		                		
		            				else if(y<hitBoundaryA10)
		            				{
			            			    Log.d("pokreni", "osmi");
						                submenu_item=SubMenu_Item.EIGHTH;
						                setHoverCenterContent(productType,SubMenu_Item.EIGHTH);	
		            				}
		                	
	                	}
                	
                	break;
            	// Nine sectors reaching 45 degrees below the horizontal on each side, bounded on
            	// the left by B1; the fifth spans 15 degrees each side of up.
            	case 9:

	                	if(x<=centerX)
	                	{
	                		if(y<=hitBoundaryB1)
	                		{
	                			if(y>hitBoundaryB2)
	                			{
	                				Log.d("pokreni", "prvi  "+productType);
		                	   		submenu_item=SubMenu_Item.FIRST;
		                	   		setHoverCenterContent(productType,SubMenu_Item.FIRST);		
	                			}
	                			else if(y>hitBoundaryB3)
	                			{
	                				Log.d("pokreni", "drugi  "+productType);
		                	   		submenu_item=SubMenu_Item.SECOND;
		                	   		setHoverCenterContent(productType,SubMenu_Item.SECOND);		
	                			}
	                			else if(y>hitBoundaryB4)
	                			{
	                				Log.d("pokreni", "treci  "+productType);
		                	   		submenu_item=SubMenu_Item.THIRD;
		                	   		setHoverCenterContent(productType,SubMenu_Item.THIRD);		
	                			}
	                			else if(y>hitBoundaryB5)
	                			{
	                				Log.d("pokreni", "cetvrti  "+productType);
				                	   submenu_item=SubMenu_Item.FOURTH;
				                	   setHoverCenterContent(productType,SubMenu_Item.FOURTH);		
	                			}
	                			else
	                			{
	                				Log.d("pokreni", "peti  "+productType);
		                	   		submenu_item=SubMenu_Item.FIVTH;
		                	   		setHoverCenterContent(productType,SubMenu_Item.FIVTH);		
	                			}

	                		}
	                	}
	                	else
	                	{
	                		if(y<=hitBoundaryB6)
	                		{
	                			Log.d("pokreni", "peti111  "+productType);
		                	   	submenu_item=SubMenu_Item.FIVTH;
		                	   	setHoverCenterContent(productType,SubMenu_Item.FIVTH);		
	                		}
	                		else if(y<hitBoundaryB7)
	                		{
	                			Log.d("pokreni", "sesti  "+productType);
		                	   	submenu_item=SubMenu_Item.SIXTH;
		                	   	setHoverCenterContent(productType,SubMenu_Item.SIXTH);		
	                		}
	                		else if(y<hitBoundaryB8)
	                		{
	                			Log.d("pokreni", "sedmi  "+productType);
	            				submenu_item=SubMenu_Item.SEVENTH;
	            				setHoverCenterContent(productType,SubMenu_Item.SEVENTH);	
	                		}
	                		else if(y<hitBoundaryB9)
	                		{
	                			Log.d("pokreni", "osmi  "+productType);
	            				submenu_item=SubMenu_Item.EIGHTH;
	            				setHoverCenterContent(productType,SubMenu_Item.EIGHTH);	
	                		}
	                		else if(y<hitBoundaryB10)
	                		{
	                			Log.d("pokreni", "deveti  "+productType);
			                	submenu_item=SubMenu_Item.NINTH;
			                	setHoverCenterContent(productType,SubMenu_Item.NINTH);	
			                	
	                		}
	                	}
                	
                	break;
            	// Ten sectors leave out only the lowest 60 degrees, 30 on each side of straight
            	// down. Here x < A0 is strict, so a touch exactly on the vertical line goes to the
            	// right-half tests.
            	case 10:

	                	if(x<hitBoundaryA0)
	                	{
			                if(y<=hitBoundaryA1)
			                {
			                	
			                	if(y>hitBoundaryA2)
			                	{
			                		Log.d("pokreni", "prvi");
				                	submenu_item=SubMenu_Item.FIRST;
				                	setHoverCenterContent(productType,SubMenu_Item.FIRST);	
			                	}
				            	else if(y>hitBoundaryA3)
				            	{
				            		Log.d("pokreni", "drugi");
				            		submenu_item=SubMenu_Item.SECOND;
				            		setHoverCenterContent(productType,SubMenu_Item.SECOND);
				            	}
				            	else if(y>hitBoundaryA4)
				            	{
				            		Log.d("pokreni", "treci");
				            		submenu_item=SubMenu_Item.THIRD;
				            		setHoverCenterContent(productType,SubMenu_Item.THIRD);	
				            	}
				            	else if(y>hitBoundaryA5)
				            	{
				            		Log.d("pokreni", "cetri");
				            		submenu_item=SubMenu_Item.FOURTH;
				            		setHoverCenterContent(productType,SubMenu_Item.FOURTH);
				            	}
				            	else
				            	{
				            		Log.d("pokreni", "pet");
				            		submenu_item=SubMenu_Item.FIVTH;
				            		setHoverCenterContent(productType,SubMenu_Item.FIVTH);			
				            	}
							
			            }
	                	}
	                  	else
	                  	{
	                  		if(y<hitBoundaryA7)
	                  		{
	                			Log.d("pokreni", "sesti");
		            			submenu_item=SubMenu_Item.SIXTH;
		            			setHoverCenterContent(productType,SubMenu_Item.SIXTH);	
	                  		}
	                  		else if(y<hitBoundaryA8)
	                  		{
	                			Log.d("pokreni", "sedmi");
		            			submenu_item=SubMenu_Item.SEVENTH;
		            			setHoverCenterContent(productType,SubMenu_Item.SEVENTH);	
	                  		}
	                  		else if(y<hitBoundaryA9)
	                  		{
	                			Log.d("pokreni", "osmi");
		            			submenu_item=SubMenu_Item.EIGHTH;
		            			setHoverCenterContent(productType,SubMenu_Item.EIGHTH);	
	                  		}
	                  		else if(y<hitBoundaryA10)
	                  		{
	                			Log.d("pokreni", "deveti");
		            		    submenu_item=SubMenu_Item.NINTH;
		            		    setHoverCenterContent(productType,SubMenu_Item.NINTH);				
	                  		}
	                  		else if(y<hitBoundaryA11)
	                  		{
	                			Log.d("pokreni", "deseti");
		            			submenu_item=SubMenu_Item.TENTH;
		            			setHoverCenterContent(productType,SubMenu_Item.TENTH);	
	                  		}
	                  	}
                	
                	
                	break;	
            	// Eleven sectors leave out only the lowest 30 degrees: the left tests begin at B0,
            	// 15 degrees from straight down, and the right tests end at B11.
            	case 11:

	                	if(x<=centerX)
	                	{
	                		if(y<=hitBoundaryB0)
	                		{
	                			if(y>hitBoundaryB1)
	                			{ 
	                				
	                			 Log.d("pokreni", "prvi  "+productType);
	                	   		 submenu_item=SubMenu_Item.FIRST;
	                	   		 setHoverCenterContent(productType,SubMenu_Item.FIRST);			
	                			}
	                			else if(y>hitBoundaryB2)
	                			{ 
	                				
	                			 Log.d("pokreni", "drugi  "+productType);
	                	   		 submenu_item=SubMenu_Item.SECOND;
	                	   		 setHoverCenterContent(productType,SubMenu_Item.SECOND);			
	                			}
	                			else if(y>hitBoundaryB3)
	                			{ 
	                				
	                			 Log.d("pokreni", "treci  "+productType);
	                	   		 submenu_item=SubMenu_Item.THIRD;
	                	   		 setHoverCenterContent(productType,SubMenu_Item.THIRD);			
	                			}
	                			else if(y>hitBoundaryB4)
	                			{
	                				
		                			 Log.d("pokreni", "cetvrti  "+productType);
			                	   	 submenu_item=SubMenu_Item.FOURTH;
			                	   	 setHoverCenterContent(productType,SubMenu_Item.FOURTH);			
		                			}
	                			else if(y>hitBoundaryB5)
	                			{
	                				
		                			 Log.d("pokreni", "peti  "+productType);
			                	   	 submenu_item=SubMenu_Item.FIVTH;
			                	   	 setHoverCenterContent(productType,SubMenu_Item.FIVTH);			
		                			}
	                			else
	                			{
	                				
		                			 Log.d("pokreni", "sesti  "+productType);
			                	   	 submenu_item=SubMenu_Item.SIXTH;
			                	   	 setHoverCenterContent(productType,SubMenu_Item.SIXTH);			
		                			}

	                		}
	                	}
	                	else
	                	{
                			if(y<=hitBoundaryB6)
                			{
	     						Log.d("pokreni", "sesti111  "+productType);
	     						submenu_item=SubMenu_Item.SIXTH;
	     						setHoverCenterContent(productType,SubMenu_Item.SIXTH);	
                			}
                			else if(y<hitBoundaryB7)
                			{
                				Log.d("pokreni", "sedmi  "+productType);
				            	submenu_item=SubMenu_Item.SEVENTH;
				            	setHoverCenterContent(productType,SubMenu_Item.SEVENTH);	
                			}
                			else if(y<hitBoundaryB8)
                			{
                				Log.d("pokreni", "osmi  "+productType);
				            	submenu_item=SubMenu_Item.EIGHTH;
				            	setHoverCenterContent(productType,SubMenu_Item.EIGHTH);	
                			}
                			else if(y<hitBoundaryB9)
                			{
                				Log.d("pokreni", "deveti  "+productType);
				            	submenu_item=SubMenu_Item.NINTH;
				            	setHoverCenterContent(productType,SubMenu_Item.NINTH);	
                			}
                			else if(y<hitBoundaryB10)
                			{
                				Log.d("pokreni", "deseti  "+productType);
				            	submenu_item=SubMenu_Item.TENTH;
				            	setHoverCenterContent(productType,SubMenu_Item.TENTH);	
                			}
                			else if(y<hitBoundaryB11)
                			{
                				Log.d("pokreni", "jedanaest  "+productType);
				            	submenu_item=SubMenu_Item.ELEVENTH;
				            	setHoverCenterContent(productType,SubMenu_Item.ELEVENTH);	
                			}
	                		
	                	
                		}
                	

               	break;
            	// Twelve sectors cover the whole circle, so every touch inside it picks an item.
            	// With a centre of (540, 300), a touch at (500, 380) gives A1 369, and 380 >= 369
            	// picks the first sector, just left of straight down.
            	case 12:

	                	if(x<hitBoundaryA0)
	                	{
		                	if(y>=hitBoundaryA1)
	                  		{
	                  			Log.d("pokreni", "prvi");
			                  	submenu_item=SubMenu_Item.FIRST;
			                  	setHoverCenterContent(productType,SubMenu_Item.FIRST);			
	                  		}
	                  		else if(y>=hitBoundaryA2)
	                  		{
	                  			Log.d("pokreni", "drugi");
	                  			submenu_item=SubMenu_Item.SECOND;
	                  			setHoverCenterContent(productType,SubMenu_Item.SECOND);			
	                  		}
	                  		else if(y>=hitBoundaryA3)
	                  		{
	                  			Log.d("pokreni", "treci");
	                  			submenu_item=SubMenu_Item.THIRD;
	                  			setHoverCenterContent(productType,SubMenu_Item.THIRD);			
	                  		}
	                  		else if(y>=hitBoundaryA4)
	                  		{
	                  			Log.d("pokreni", "cetri");
	                  			submenu_item=SubMenu_Item.FOURTH;
	                  			setHoverCenterContent(productType,SubMenu_Item.FOURTH);			
	                  		}
	                  		else if(y>=hitBoundaryA5)
	                  		{
	                  			Log.d("pokreni", "pet");
	                  			submenu_item=SubMenu_Item.FIVTH;
	                  			setHoverCenterContent(productType,SubMenu_Item.FIVTH);			
	                  		}
	                  		else 
	                  		{
	                  			Log.d("pokreni", "sest");
	                  			submenu_item=SubMenu_Item.SIXTH;
	                  			setHoverCenterContent(productType,SubMenu_Item.SIXTH);			
	                  		}
	                		
	                	}
	                  	else
	                  	{
	                  		if(y<hitBoundaryA7)
	                  		{
	                  			Log.d("pokreni", "sedam");
		            			submenu_item=SubMenu_Item.SEVENTH;
		            			setHoverCenterContent(productType,SubMenu_Item.SEVENTH);	
	                  		}
	                  		else if(y<hitBoundaryA8)
	                  		{
	                			Log.d("pokreni", "osam");
		            			submenu_item=SubMenu_Item.EIGHTH;
		            			setHoverCenterContent(productType,SubMenu_Item.EIGHTH);	
	                  		}
	                  		else if(y<hitBoundaryA9)
	                  		{
	                			Log.d("pokreni", "devet");
		            			submenu_item=SubMenu_Item.NINTH;
		            			setHoverCenterContent(productType,SubMenu_Item.NINTH);	
	                  		}
	                  		else if(y<hitBoundaryA10)
	                  		{
	                			Log.d("pokreni", "deset");
		            			submenu_item=SubMenu_Item.TENTH;
		            			setHoverCenterContent(productType,SubMenu_Item.TENTH);	
	                  		}
	                  		else if(y<hitBoundaryA11)
	                  		{
	                			Log.d("pokreni", "jedanaest");
		            		    submenu_item=SubMenu_Item.ELEVENTH;
		            		    setHoverCenterContent(productType,SubMenu_Item.ELEVENTH);				
	                  		}
	                  		else 
	                  		{
	                			Log.d("pokreni", "dvanaest");
	                			submenu_item=SubMenu_Item.TWELFTH;
	                			setHoverCenterContent(productType,SubMenu_Item.TWELFTH);	
	                  		}
	                		           
	                	}
                	
                	
                	break;	
	           // Any other count, such as 0 or more than 12, picks no item.
	           default: break;
            	}
            	

      
            	// Runs for every touch inside the circle, even one that matched no sector; with
            	// submenu_item still at 13 it does nothing, and a MOVE on the same item changes no
            	// image.
            	setCurrentHoverSubmenuItemImage(action);
            }
            else {
            	
            	// Outside the circle the highlight stays as it is, and on DOWN the badge is not
            	// added.
            	Log.d("click", "outttttt");
            }

            
            Log.d("submenu_item","je: "+submenu_item);

	}
}
