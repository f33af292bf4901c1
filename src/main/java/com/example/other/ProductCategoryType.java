package com.example.other;

/**
 * The Enum ProductCategoryType.
 */

public enum ProductCategoryType {
	
	/* drinks */
	DRINK,
	
	/* food */
	FOOD,
	
	/* pages */
	PAGE
}
