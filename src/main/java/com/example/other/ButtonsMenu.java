/*
 * Builds and animates a three-button menu inside a RelativeLayout. The constructor reads three
 * icon URLs and three translated labels, and prepares the container, image options and font. The
 * caller then supplies sizes through the setters, calls createButtonsManu to build the buttons
 * from those sizes, attaches them with one of the addButtonsMenu methods and places the container
 * with SetUpOn. The start animation methods move or shrink the buttons, and the
 * changeMenuButtonItemAfterAnimation methods reassign which icon and label each button shows. The
 * methods share state through fields, so sizes must be set before createButtonsManu, and the
 * buttons must be built before any animation or content swap.
 */
package com.example.other;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.db.DefaultItemManager;
import com.example.model.DefaultItem;
import com.example.multilanguage.Translate;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.zendevel.R;

import java.util.List;

import nordera.BaseActivity;

/**
 * Although it extends BaseActivity, it builds every view with the Context passed to the
 * constructor rather than with itself, and it loads images through the inherited imageLoader
 * field.
 */
public class ButtonsMenu extends BaseActivity{
	/*
	 * Relative layout where is placed buttons menu
	 */
	private RelativeLayout mainMenu,mainMenuCopy;
	
	/**
	 * The three button containers; the center one gets id 200, which the left and right buttons
	 * use as the anchor for their horizontal position.
	 */
	private RelativeLayout menuButtonRight,menuButtonLeft,menuButtonCenter;
	/*
	 * Item of menu button
	 */
	private RelativeLayout menuButtonCenterOne,menuButtonCenterSecond,menuButtonRightCopy,menuButtonLeftSecond,menuButtonRightOne,menuButtonLeftOne,menuButtonLeftCopy;
	
	/*Width of submneu item*/
	private int itemSubmenuWidth;
	
	/*Height of submneu item*/
	private int itemSubmenuHeight;
	
	/*Bigger diameter of menu button*/
	private int menuButtonCenterDiameter;
	
	/*Diameter of left menu button*/
	private int menuButtonLeftDiameter;
	
	/**
	 * Set equal to menuButtonCenterDiameter in createButtonsManu, so all three buttons start the
	 * same size.
	 */
	private int menuButtonRightDiameter;
	
	/*Diameter pivot Y is distance from top to center of big button(center button).*/
	private int diameterPivotY;
	
	/*The value for width of screen*/
	private int screenWidth;
	
	private Context context;
	
	/**
	 * Holds only the most recently started set; each start method replaces it, and clearAnimation
	 * cancels whatever it holds at that moment.
	 */
	private AnimatorSet animation;
	
	private AnimatorSet menuButtonCenterAnimation;
	
	private AnimatorSet menuButtonLeftCircleAnimation;
	
	/**
	 * Drawable resource id read by createButtonsManu for all three button backgrounds, so
	 * setMenuButtonBackground must be called before that method.
	 */
	private int menuButtonBackgroundDrawable;
	
	/**
	 * Set to 0.9 times itemSubmenuWidth in createButtonsManu; together with the diameter it gives
	 * the horizontal distance the animations move a button by one slot.
	 */
	private int menuButtonCenterLeftRightMargin;
	
	private ImageView[] itemBackgroundView;
	
	private ImageView menuButtonCenterItem, menuButtonRightOneItem,menuButtonLeftOneItem,menuButtonLeftItem,menuButtonRightItem,menuButtonCenterSecondItem,menuButtonCenterOneItem;
	
	private boolean endAnimation = true;
	
	private RelativeLayout imageAndTextRight,imageAndTextLeft, imageAndTextCenter;
	
	private TextView rightButtonText,leftButtonText,centerButtonText;
	
	private String leftText = "",rightText = "",centerText = "";
	
	private int centerCordinateY = 0;
	
	DefaultItemManager defaultItemMenager;
	
	List<DefaultItem> defaultItemList;
	
	String urlButtonRightImage, urlButtonLeftImage,urlButtonCenterImage;
	
	DisplayImageOptions imgDisplayOptions;
	
	private Typeface font;
	
	public ButtonsMenu(Context ctext, DefaultItemManager defaultItemManager){
		context = ctext;
		
		defaultItemMenager = defaultItemManager;
		
		// The item list is stored here, but only the three URLs below feed the buttons.
		defaultItemList = defaultItemMenager.getAlldefaultItems();
		
		// These three URLs are looked up by fixed keys; the center, left and right buttons first
		// show the drink, food and page icons respectively.
		urlButtonCenterImage = defaultItemMenager.getPageBackground_url("drink_icon");
		urlButtonLeftImage = defaultItemMenager.getPageBackground_url("food_icon");
		urlButtonRightImage = defaultItemMenager.getPageBackground_url("page_icon");
		leftText = Translate.menuButtonLeftText;
		centerText = Translate.menuButtonCenterText;
		rightText = Translate.menuButtonRightText;
		
		// The options cache decoded images in memory, skip scaling, and decode to RGB_565, which
		// uses two bytes per pixel instead of four.
		imgDisplayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory()
				.imageScaleType(ImageScaleType.NONE)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		// The same LayoutParams instance is handed to both containers, so changing its fields on
		// one also changes the other.
		RelativeLayout.LayoutParams submneuParams =  new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		
		mainMenu = new RelativeLayout(context);
		mainMenu.setLayoutParams(submneuParams);
		
		mainMenuCopy = new RelativeLayout(context);
		mainMenuCopy.setLayoutParams(submneuParams);
		
		// The font is loaded from the app's assets once here and applied to all three labels in
		// createButtonsManu.
		font = Typeface.createFromAsset(context.getAssets(),"fonts/Oswald-Regular.otf");
	}
	
	/*Set screen width
	 * Method: setScreenWidth
	 * @param int width = width of screen
	 * */
	public void setScreenWidth(int width){
		screenWidth = width;
	}
	
	/*Get screen width
	 * Method: getScreenWidth*/
	public int getScreenWidth(){
		return screenWidth;
	}
	
	/*Get menuButtonCenterDiameter
	 * Method: getMenuButtonCenterDiameter*/
	public int getMenuButtonCenterDiameter(){
		return menuButtonCenterDiameter;
	}
	
	
	public AnimatorSet getAnimation(){
		return animation;
	}
	
	/*Get main menu relative layout
	 * Method: getMainMenuView*/
	public RelativeLayout getMainMenuView(){
		return mainMenu;
	}
	/*Get width of submenu
	 * Method: getItemSubmenuWidth */
	public int getItemSubmenuWidth(){
		return itemSubmenuWidth;
	}
	
	/* Get height of submenu
	 * Method: getItemSubmenuHeight*/
	public int getItemSubmenuHeight(){
		return itemSubmenuHeight;
	}
	
	/*Get Context
	 * Method: getContext()*/
	public Context getContext(){
		return context;
	}
	
	/*
	 * Get image loader
	 * Method: getImageLoader()*/
	public ImageLoader getImageLoader(){
		return imageLoader;
	}
	/*
	 * Get DisplayImageOptions
	 * Method: getDisplayImageOptions()*/
	public DisplayImageOptions getDisplayImageOptions(){
		return imgDisplayOptions;
	}
	
	/*Change Menu Button Item
	 * Method: changeMenuButtonItemAfterAnimationKids*/
	public void changeMenuButtonItemAfterAnimationKids(){
		
		// This swap puts the page icon and rightText in the center, the drink icon and centerText
		// on the left, and the food icon and leftText on the right. Each button keeps its icon
		// paired with the label of the same slot.
		imageLoader.displayImage(urlButtonRightImage, menuButtonCenterItem, imgDisplayOptions);
		imageLoader.displayImage(urlButtonCenterImage, menuButtonLeftItem, imgDisplayOptions);
        imageLoader.displayImage(urlButtonLeftImage, menuButtonRightItem, imgDisplayOptions);
        
        rightButtonText.setText(leftText);
        centerButtonText.setText(rightText);
        leftButtonText.setText(centerText);
	}
	
/**
 * This swap puts the food icon and leftText in the center, the page icon and rightText on the
 * left, and the drink icon and centerText on the right.
 */
public void changeMenuButtonItemAfterAnimationMenu(){
		
		imageLoader.displayImage(urlButtonLeftImage, menuButtonCenterItem, imgDisplayOptions);
		imageLoader.displayImage(urlButtonRightImage, menuButtonLeftItem, imgDisplayOptions);
        imageLoader.displayImage(urlButtonCenterImage, menuButtonRightItem, imgDisplayOptions);
        
        leftButtonText.setText(rightText);
        rightButtonText.setText(centerText);
        centerButtonText.setText(leftText);
	}

	/**
	 * This swap restores the pairing set up in createButtonsManu: drink in the center, food on the
	 * left, page on the right.
	 */
	public void changeMenuButtonItemAfterAnimationDrinks(){
		
		imageLoader.displayImage(urlButtonCenterImage, menuButtonCenterItem, imgDisplayOptions);
		imageLoader.displayImage(urlButtonLeftImage, menuButtonLeftItem, imgDisplayOptions);
        imageLoader.displayImage(urlButtonRightImage, menuButtonRightItem, imgDisplayOptions);
        
        leftButtonText.setText(leftText);
        rightButtonText.setText(rightText);
        centerButtonText.setText(centerText);
	}
	/**
	 * The new size is written straight into the existing LayoutParams without calling
	 * setLayoutParams, so the view takes the new size at its next layout pass. After
	 * createButtonsManu the left diameter equals the center diameter, so this method and
	 * decreaseMenuButtonSize set the same size.
	 */
	public void increaseMenuButtonSize(RelativeLayout menuButton){
		ViewGroup.LayoutParams lp = menuButton.getLayoutParams();
		// The button must already have LayoutParams, which createButtonsManu assigns.
		lp.height = menuButtonCenterDiameter;
		lp.width = menuButtonCenterDiameter;
	}
	
	public void decreaseMenuButtonSize(RelativeLayout menuButton){
		ViewGroup.LayoutParams lp = menuButton.getLayoutParams();
		lp.height = menuButtonLeftDiameter;
		lp.width = menuButtonLeftDiameter;
	}
	/*Set menu button src
	 * Method: setMenuButtonBackground(R)*/
	public void setMenuButtonBackground(int Rimg){
		// Expects a drawable resource id, not a raw image.
		menuButtonBackgroundDrawable = Rimg;
	}
	
	public void setItemSubmneuWidth(float width){
		// The cast truncates toward zero, so a width of 199.7 is stored as 199.
		itemSubmenuWidth =(int) width;
	}
	
	public void setItemSubmneuHeight(float height){
		itemSubmenuHeight = (int) height;
	}
	
	/* Get diameter Y
	 * Method: getDiameterPivotY*/
	public int getDiameterPivotY(){
		return diameterPivotY;
	}
	
	/* Set diameter Y
	 * Method: setDiameterPivotY*/
	public void setDiameterPivotY(float diameterY){
		// Truncated like the submenu sizes: 600.9 becomes 600. createButtonsManu derives the
		// button diameter from this value, so it must be set first.
		diameterPivotY = (int) diameterY;
	}
	
	/*Set up main menu on view
	 * Method: SetUpOn(view)*/
	public void SetUpOn(ViewGroup view){
		// Adds the container as a child of the given view; Android throws IllegalStateException if
		// the container already has a parent, so it must be detached before it is placed
		// elsewhere.
		view.addView(mainMenu);
	}
	
	
	
	/*
	 * Get cordinate Y of center button menu 
	 * Method: getCordinateCenterYOfCenter()*/
	public int getCordinateCenterYOfCenter()
	{
		// Stays 0 until createButtonsManu has run.
		return centerCordinateY;
	}
	
	/*Create menu buttons
	 * Method: createButtonsManu()*/
	public void createButtonsManu(){
		// For example, a submenu item width of 200 gives a margin of 180.
		menuButtonCenterLeftRightMargin = (int) (itemSubmenuWidth*0.9);
		// Integer arithmetic: with diameterPivotY 600 and itemSubmenuHeight 100, this gives ((300
		// − 100) × 2) − 44 = 356. An odd pivot such as 601 also halves to 300. A submenu height at
		// or above half the pivot makes the diameter zero or negative.
		menuButtonCenterDiameter = ((diameterPivotY / 2) - itemSubmenuHeight)*2 -44 ;
		
		// The log compares the screen width with 2.4 diameters plus two margins; with the numbers
		// above that is 356 × 2.4 + 360 = 1214.4.
		Log.d("racun","sWidth is: " + screenWidth + "sum is: " + (menuButtonCenterDiameter *2.4 + menuButtonCenterLeftRightMargin * 2) + "residual: " + (screenWidth- (menuButtonCenterDiameter *2.4 + menuButtonCenterLeftRightMargin * 2)));
		
		//start level 1
		
		//create centar button placement;
		RelativeLayout centerLayout = new RelativeLayout(context);
		// This invisible spacer pushes the center button down: the button is laid out BELOW id 99.
		// The spacer is the only child of this block added to mainMenu here; the buttons
		// themselves wait for an addButtonsMenu call.
		centerLayout.setId(99);
		
		// The spacer height is the submenu height plus 22 pixels; with a height of 100 it is 122.
		// The left and right spacers use the same height, so all three buttons start at the same
		// vertical offset.
		RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(10,itemSubmenuHeight+5+7+10);
		centerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		centerLayout.setLayoutParams(centerLayoutParams);
		mainMenu.addView(centerLayout);
		
		//create menu button center;
		menuButtonCenter = new RelativeLayout(context);
		menuButtonCenter.setId(200);
		
		// The width is fixed to the diameter, while the height wraps the background image, which
		// adjustViewBounds sizes to keep its aspect ratio.
		RelativeLayout.LayoutParams menuButtonCenterParams = new RelativeLayout.LayoutParams(menuButtonCenterDiameter,RelativeLayout.LayoutParams.WRAP_CONTENT);
		menuButtonCenterParams.setMargins(menuButtonCenterLeftRightMargin, 0, menuButtonCenterLeftRightMargin, 0);
		// The two rules center the button horizontally under the spacer; the side margins keep
		// space between it and the side buttons that anchor to it.
		menuButtonCenterParams.addRule(RelativeLayout.BELOW, 99);
		menuButtonCenterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		menuButtonCenter.setLayoutParams(menuButtonCenterParams);
		
		
		
		ImageView menuButtonCenterBackground = new ImageView(context);
		RelativeLayout.LayoutParams menuButtonCenterBackgroundParams = new RelativeLayout.LayoutParams(menuButtonCenterDiameter, RelativeLayout.LayoutParams.WRAP_CONTENT);
		menuButtonCenterBackground.setImageResource(menuButtonBackgroundDrawable);
		menuButtonCenterBackground.setAdjustViewBounds(true);
		menuButtonCenterBackground.setLayoutParams(menuButtonCenterBackgroundParams);
		
		centerButtonText = new TextView(context);
		centerButtonText.setText(centerText);
		// getDimension already returns pixels, so the size is applied in PX units to avoid scaling
		// it a second time.
		centerButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSize));
		centerButtonText.setTypeface(font);
		RelativeLayout.LayoutParams centerButtonTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The bottom margin lifts the label off the bottom edge of the square box it is aligned
		// to.
		centerButtonTextParams.setMargins(0, 0, 0, (int)context.getResources().getDimension(R.dimen.margTextMenuBtn));
		centerButtonTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		centerButtonTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		centerButtonText.setLayoutParams(centerButtonTextParams);
		
		imageAndTextCenter = new RelativeLayout(context);
		// A diameter-by-diameter square that holds the icon and label on top of the background.
		RelativeLayout.LayoutParams imageAndTextParams = new RelativeLayout.LayoutParams(menuButtonCenterDiameter,menuButtonCenterDiameter);
		imageAndTextCenter.setLayoutParams(imageAndTextParams);
		
		
		
		menuButtonCenterItem = new ImageView(context);
		menuButtonCenterItem.setAdjustViewBounds(true);
		// The icon shares the background's LayoutParams object, so it has the same width and
		// wrap-content height, and any later edit to that object affects both views.
		menuButtonCenterItem.setLayoutParams(menuButtonCenterBackgroundParams);
		
		// The center starts with the drink icon; changeMenuButtonItemAfterAnimationDrinks restores
		// this state.
		imageLoader.displayImage(urlButtonCenterImage, menuButtonCenterItem, imgDisplayOptions);
		imageAndTextCenter.addView(menuButtonCenterItem);
		imageAndTextCenter.addView(centerButtonText);
		
		// The background is added first so that the icon and label are drawn over it.
		menuButtonCenter.addView(menuButtonCenterBackground);
		menuButtonCenter.addView(imageAndTextCenter);
		
		
		// This adds the center button's diameter to the spacer height; the button's own params
		// hold the WRAP_CONTENT constant, not a size.
		centerCordinateY = centerLayoutParams.height + menuButtonCenterDiameter;
		
		
		//create left button placement
		
		RelativeLayout leftLayout = new RelativeLayout(context);
		// Spacer id 100 is the vertical anchor for the left button. It has no horizontal rule, so
		// it sits at the parent's left edge.
		leftLayout.setId(100);
		
		RelativeLayout.LayoutParams leftLayoutParams = new RelativeLayout.LayoutParams(80,itemSubmenuHeight+5+7+10);
		leftLayout.setLayoutParams(leftLayoutParams);
		mainMenu.addView(leftLayout);
		
		//create menu button left
		
		menuButtonLeftDiameter = menuButtonCenterDiameter;
		// The left button gets no id of its own; it is positioned only through rules that refer to
		// ids 100 and 200.
		menuButtonLeft = new RelativeLayout(context);
		
		RelativeLayout.LayoutParams menuButtonLeftParams = new RelativeLayout.LayoutParams(menuButtonCenterDiameter,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// LEFT_OF 200 places the button's right edge against the center button's left margin. With
		// equal diameters, this makes the slot centers one diameter plus one margin apart.
		menuButtonLeftParams.addRule(RelativeLayout.BELOW, 100);
		menuButtonLeftParams.addRule(RelativeLayout.LEFT_OF, 200);
		
		menuButtonLeft.setLayoutParams(menuButtonLeftParams);
		
		menuButtonLeft.setLayoutParams(menuButtonLeftParams);
		
		ImageView menuButtonLeftBackground = new ImageView(context);
		RelativeLayout.LayoutParams menuButtonLeftBackgroundParams = new RelativeLayout.LayoutParams(menuButtonLeftDiameter, RelativeLayout.LayoutParams.WRAP_CONTENT);
		menuButtonLeftBackground.setImageResource(menuButtonBackgroundDrawable);
		menuButtonLeftBackground.setAdjustViewBounds(true);
		menuButtonLeftBackground.setLayoutParams(menuButtonLeftBackgroundParams);
		
		leftButtonText = new TextView(context);
		leftButtonText.setText(leftText);
		leftButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSize));
		leftButtonText.setTypeface(font);
		RelativeLayout.LayoutParams leftButtonTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		leftButtonTextParams.setMargins(0, 0, 0, (int)context.getResources().getDimension(R.dimen.margTextMenuBtn));
		leftButtonTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		leftButtonTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		leftButtonText.setLayoutParams(leftButtonTextParams);
		
		menuButtonLeftItem = new ImageView(context);
		menuButtonLeftItem.setAdjustViewBounds(true);
		// The left icon reuses the center background's LayoutParams, which has the same width,
		// because the diameters are equal.
		menuButtonLeftItem.setLayoutParams(menuButtonCenterBackgroundParams);
		
		imageLoader.displayImage(urlButtonLeftImage, menuButtonLeftItem, imgDisplayOptions);
		
		// This local shadows the imageAndTextLeft field, so the field is never assigned here.
		RelativeLayout imageAndTextLeft = new RelativeLayout(context);
		RelativeLayout.LayoutParams imageAndTextLeftParams = new RelativeLayout.LayoutParams(menuButtonLeftDiameter,menuButtonLeftDiameter);
		imageAndTextLeft.setLayoutParams(imageAndTextLeftParams);
		
		imageAndTextLeft.addView(menuButtonLeftItem);
		imageAndTextLeft.addView(leftButtonText);

		menuButtonLeft.addView(menuButtonLeftBackground);
		menuButtonLeft.addView(imageAndTextLeft);
		
		
		//create menu button right placement
		
		RelativeLayout rightLayout = new RelativeLayout(context);
		// Spacer id 101 anchors the right button vertically in the same way as the left spacer.
		rightLayout.setId(101);
		
		RelativeLayout.LayoutParams rightLayoutParams = new RelativeLayout.LayoutParams(10,itemSubmenuHeight+5+7+10);
		rightLayout.setLayoutParams(rightLayoutParams);
		mainMenu.addView(rightLayout);
		
		//create menu button right
		
		menuButtonRightDiameter = menuButtonCenterDiameter;
		menuButtonRight = new RelativeLayout(context);
		
		RelativeLayout.LayoutParams menuButtonRightParams = new RelativeLayout.LayoutParams(menuButtonRightDiameter,RelativeLayout.LayoutParams.WRAP_CONTENT);
		menuButtonRightParams.addRule(RelativeLayout.BELOW, 101);
		// RIGHT_OF 200 mirrors the left button, putting this button one margin to the right of the
		// center button.
		menuButtonRightParams.addRule(RelativeLayout.RIGHT_OF, 200);
		
		menuButtonRight.setLayoutParams(menuButtonRightParams);
		
		
		ImageView menuButtonRightBackground = new ImageView(context);
		RelativeLayout.LayoutParams menuButtonRightBackgroundParams = new RelativeLayout.LayoutParams(menuButtonRightDiameter, RelativeLayout.LayoutParams.WRAP_CONTENT);
		menuButtonRightBackground.setImageResource(menuButtonBackgroundDrawable);
		menuButtonRightBackground.setAdjustViewBounds(true);
		menuButtonRightBackground.setLayoutParams(menuButtonRightBackgroundParams);
		
		menuButtonRightItem = new ImageView(context);
		menuButtonRightItem.setAdjustViewBounds(true);
		menuButtonRightItem.setLayoutParams(menuButtonCenterBackgroundParams);
		
		imageLoader.displayImage(urlButtonRightImage, menuButtonRightItem, imgDisplayOptions);
		// The right icon ends up with its own button's background params, replacing the shared
		// center params set a few lines above.
		menuButtonRightItem.setLayoutParams(menuButtonRightBackgroundParams);
		
		
		rightButtonText = new TextView(context);
		rightButtonText.setText(rightText);
		rightButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSize));
		rightButtonText.setTypeface(font);
		RelativeLayout.LayoutParams rightButtonTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		rightButtonTextParams.setMargins(0, 0, 0, (int)context.getResources().getDimension(R.dimen.margTextMenuBtn));
		rightButtonTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rightButtonTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		rightButtonText.setLayoutParams(rightButtonTextParams);
		
		imageAndTextRight = new RelativeLayout(context);
		RelativeLayout.LayoutParams imageAndTextRightParams = new RelativeLayout.LayoutParams(menuButtonRightDiameter,menuButtonRightDiameter);
		imageAndTextRight.setLayoutParams(imageAndTextRightParams);
		imageAndTextRight.addView(menuButtonRightItem);
		imageAndTextRight.addView(rightButtonText);

		
		menuButtonRight.addView(menuButtonRightBackground);
		menuButtonRight.addView(imageAndTextRight);
		
	}
	
	/*Get item image view of right button.
	 * Method: getImgMenuButtonRight()*/
	public ImageView getImgMenuButtonRight(){
		return menuButtonRightItem;
	}
	/*Get left button view.
	 * Method: getMenuButtonLeft()*/
	public RelativeLayout getMenuButtonLeft(){
		return menuButtonLeft;
	}
	
	/*Get right button view.
	 * Method: getMenuButtonRight()*/
	public RelativeLayout getMenuButtonRight(){
		return menuButtonRight;
	}	
	
	/*Get Center button.
	 * Method: getMenuButtonCenter()*/
	public RelativeLayout getMenuButtonCenter(){
		return menuButtonCenter;
	}
	

	
	
	
	/*Add buttons menu to layout.
	 * Method: addButtonsMenu_RightToLeft()*/
	public void addButtonsMenu_RightToLeft(){
		// All three spacers are already in mainMenu, so createButtonsManu must run first. The
		// center must be in the same parent for the LEFT_OF and RIGHT_OF rules to resolve. Later
		// children draw on top, so here the right button is drawn above the others. Calling this
		// again without removeButtonsMenu throws, because each button would already have a parent.
		mainMenu.addView(menuButtonLeft);
		mainMenu.addView(menuButtonCenter);
		mainMenu.addView(menuButtonRight);
	}
	
	/*Add buttons menu to layout.
	 * Method: addButtonsMenu_LeftToRight()*/
	public void addButtonsMenu_LeftToRight(){
		// The reverse order of addButtonsMenu_RightToLeft: the left button is added last and so
		// draws on top.
		mainMenu.addView(menuButtonRight);
		mainMenu.addView(menuButtonCenter);
		mainMenu.addView(menuButtonLeft);
	}
	/*Remove buttons menu from layout.
	 * Method: removeButtonsMenu()*/
	public void removeButtonsMenu(){
		// Only the buttons are detached; the spacers stay in mainMenu, so either add method can be
		// called again afterwards.
		mainMenu.removeView(menuButtonCenter);
		mainMenu.removeView(menuButtonRight);
		mainMenu.removeView(menuButtonLeft);
	}
		
	
	/*Start buttons meu animation 
	 * Method: startButtonsMenuAnimation(arg): 
	 * arg if 1 the animation is from right to left 
	 * otherwise the animation is from left to right 
	 * */
	public void startButtonsMenuAnimation(int animationDirection){
		// A new set replaces the previous one in the field, so only this run can be cancelled
		// through clearAnimation.
		animation = new AnimatorSet();
		RelativeLayout buttonLeft;
		RelativeLayout buttonRight;
		
		// Any value other than 1 swaps the roles, so the right button makes the arc and the left
		// button moves into the center. The direction value also multiplies every offset, so it is
		// expected to be 1 or −1.
		if(animationDirection == 1){
			buttonLeft = menuButtonLeft;
			buttonRight = menuButtonRight;
		} else {
			buttonLeft = menuButtonRight;
			buttonRight = menuButtonLeft;
		}

		//menuButtonCenterAnimation
		menuButtonCenterAnimation = new AnimatorSet();
		// Every animator starts from translation 0, so each call measures its offsets from the
		// laid-out positions. The side buttons are assumed to sit at scale 0.4. For example, with
		// margin 180, diameter 356 and direction 1, the step d is 536. The center shrinks to 0.4
		// and moves −536, the right button grows to full size and moves −536 into the center slot,
		// and the left button shrinks to 0.16 while rising 142.4 pixels and moving +536.
		menuButtonCenterAnimation.playTogether(
				ObjectAnimator.ofFloat(menuButtonCenter, "scaleX", 1f , 0.4f ),
				ObjectAnimator.ofFloat(menuButtonCenter, "scaleY", 1f , 0.4f ),
				ObjectAnimator.ofFloat(menuButtonCenter, "translationX", 0 , -animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter) ),
				ObjectAnimator.ofFloat(buttonRight, "scaleX", 0.4f , 1f ),
				ObjectAnimator.ofFloat(buttonRight, "scaleY", 0.4f , 1f ),
				ObjectAnimator.ofFloat(buttonRight, "translationX", 0 , -animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter) ),
				ObjectAnimator.ofFloat(buttonLeft, "scaleX", 0.4f , 0.16f ),
				ObjectAnimator.ofFloat(buttonLeft, "scaleY", 0.4f , 0.16f ),
				ObjectAnimator.ofFloat(buttonLeft, "translationY", 0 , (float)(-0.4*menuButtonCenterDiameter)  ),
				ObjectAnimator.ofFloat(buttonLeft, "translationX", 0 , animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter) )
				);
		// The first phase lasts 300 ms; the arc phase that follows lasts 200 ms, for 500 ms in
		// all.
		menuButtonCenterAnimation.setDuration(300);
		
		//circle Animation
		menuButtonLeftCircleAnimation = new AnimatorSet();
		// The second phase finishes the arc: the button drops back to translationY 0, grows back
		// to 0.4 and continues from d to 2d, ending in the opposite side slot (1072 pixels with
		// the numbers above).
		menuButtonLeftCircleAnimation.playTogether(
				ObjectAnimator.ofFloat(buttonLeft, "scaleX", 0.16f , 0.4f ),
				ObjectAnimator.ofFloat(buttonLeft, "scaleY", 0.16f , 0.4f ),
				ObjectAnimator.ofFloat(buttonLeft, "translationY", (float)(-0.4*menuButtonCenterDiameter) , 0 ),
				ObjectAnimator.ofFloat(buttonLeft, "translationX", animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter) , 2 * (animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter)) )
				);
		menuButtonLeftCircleAnimation.setDuration(200);
		
		// before() chains the arc after the first phase, so the moving button reaches the top of
		// its arc before it descends.
		animation.play(menuButtonCenterAnimation).before(menuButtonLeftCircleAnimation);
		animation.start();
	}
	
	
	/*Start buttons meu home animation 
	 * Method: startButtonsMenuHomeAnimation(arg): 
	 * arg if 1 the animation is from right to left 
	 * otherwise the animation is from left to right 
	 * */
	public void startButtonsMenuHomeAnimation(int animationDirection){
		// Same slot movement as startButtonsMenuAnimation, but the side buttons are assumed to
		// start at full scale. The button moving into the center keeps full size, while the center
		// shrinks to 0.4.
		animation = new AnimatorSet();
		RelativeLayout buttonLeft;
		RelativeLayout buttonRight;
		
		if(animationDirection == 1){
			buttonLeft = menuButtonLeft;
			buttonRight = menuButtonRight;
		} else {
			buttonLeft = menuButtonRight;
			buttonRight = menuButtonLeft;
		}
		
		//menuButtonCenterAnimation
		menuButtonCenterAnimation = new AnimatorSet();
		// Here the arcing button shrinks from 1 rather than from 0.4, and no scale animators are
		// applied to the button that moves into the center.
		menuButtonCenterAnimation.playTogether(
				ObjectAnimator.ofFloat(menuButtonCenter, "scaleX", 1f , 0.4f ),
				ObjectAnimator.ofFloat(menuButtonCenter, "scaleY", 1f , 0.4f ),
				ObjectAnimator.ofFloat(menuButtonCenter, "translationX", 0 , -animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter) ),
				ObjectAnimator.ofFloat(buttonRight, "translationX", 0 , -animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter) ),
				ObjectAnimator.ofFloat(buttonLeft, "scaleX", 1f , 0.16f ),
				ObjectAnimator.ofFloat(buttonLeft, "scaleY", 1f , 0.16f ),
				ObjectAnimator.ofFloat(buttonLeft, "translationY", 0 , (float)(-0.4*menuButtonCenterDiameter)  ),
				ObjectAnimator.ofFloat(buttonLeft, "translationX", 0 , animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter) )
				);
		menuButtonCenterAnimation.setDuration(300);
		
		//circle Animation
		menuButtonLeftCircleAnimation = new AnimatorSet();
		menuButtonLeftCircleAnimation.playTogether(
				ObjectAnimator.ofFloat(buttonLeft, "scaleX", 0.16f , 0.4f ),
				ObjectAnimator.ofFloat(buttonLeft, "scaleY", 0.16f , 0.4f ),
				ObjectAnimator.ofFloat(buttonLeft, "translationY", (float)(-0.4*menuButtonCenterDiameter) , 0 ),
				ObjectAnimator.ofFloat(buttonLeft, "translationX", animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter) , 2 * (animationDirection*(menuButtonCenterLeftRightMargin + menuButtonLeftDiameter)) )
				);
		menuButtonLeftCircleAnimation.setDuration(200);
		
		// The same two-phase chain as startButtonsMenuAnimation: 300 ms of sliding, then 200 ms of
		// arc.
		animation.play(menuButtonCenterAnimation).before(menuButtonLeftCircleAnimation);
		animation.start();
	}
	
	public boolean isEndAnimation(){
		return endAnimation;
	}
	
	/*Clear animation
	 * Method: clearAnimation
	 * */
	public void clearAnimation(){
		// animation is assigned only by the start methods, so one of them must have run before
		// this is called.
		animation.cancel();
	}
	
	
	/*Start buttons meu home animation: 
	 * shrinks the left and right buttons
	 * Method: startButtonsMenuHomeAnimation()
	 * */
	public void startButtonsMenuHomeAnimation(){
		// This overload only shrinks the side buttons. It leaves their positions and the center
		// button unchanged.
		animation = new AnimatorSet();
		
		//menuButtonCenterAnimation
		AnimatorSet menuButtonCenterAnimation = new AnimatorSet();
		// The local set shadows the menuButtonCenterAnimation field, so the field keeps whatever a
		// directional start method last stored.
		menuButtonCenterAnimation.playTogether(
				ObjectAnimator.ofFloat(menuButtonRight, "scaleX", 1f , 0.4f ),
				ObjectAnimator.ofFloat(menuButtonRight, "scaleY", 1f , 0.4f ),
				ObjectAnimator.ofFloat(menuButtonLeft, "scaleX", 1f , 0.4f ),
				ObjectAnimator.ofFloat(menuButtonLeft, "scaleY", 1f , 0.4f )				
				);
		// Both side buttons shrink from 1 to 0.4 together over 500 ms, ending at the scale that
		// startButtonsMenuAnimation expects them to start from.
		menuButtonCenterAnimation.setDuration(500);
		
		animation.play(menuButtonCenterAnimation);
		animation.start();
	}
}
