package staticvariable;

public class SubMenuVariable {
	
	/**
	 * Shared between activities as static state.
	 */
	public static int hitCenterX;
	
	public static int hitCenterY;
	
	public static int hitRadius;
	
	// when user click on each item in level1, it shows us list of level2 of it.
	// in this situation we need remove categoryFlowMenu from mainmenu frame and show it maybe another time
	public static boolean clickToSeeContent = false;
	
}
