package staticvariable;

/**
 * Static flags shared by every activity for the dialog icons.
 */
public class AnimSamrtParametar {
	
	//when user click on service icon in dialog, we need know which state is automatically 
	public static boolean visibilityOfService = false;
	
	//when user click on order list icon in dialog, we need know which state is automatically 
	public static boolean visibilityOfOrderList = false;
	
;}
