package staticvariable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceContent {
	
	//list of services which has been ordered by user
	public static List<Boolean> checkServiceList = new ArrayList<Boolean>(Collections.nCopies(2, false));

	// tips which has been ordered by user
	public static String tips = "";
}
