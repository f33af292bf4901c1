package staticvariable;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.other.OrderProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Static cart state lives as long as the process and is shared by all activities.
 */
public class Cart {

	//list of selected product from all activity
	public static List<OrderProduct> orderListProduct = new ArrayList<OrderProduct>();

	//when user select product from dialog we need to know that
	public static boolean addProductInDialog = false;
	
	//when user come back from subMenuActivity to MainMenuActivity
	public static boolean backFromSubMenuActivity = false;
	
	//image which shows user the cart
	public static ImageView orderCartImg;
	
	public static TextView numberOfProductTxt;
	
	public static TextView priceOfProductCartTxt;
	
	public static String tipsTextmessage = "";
	
}
