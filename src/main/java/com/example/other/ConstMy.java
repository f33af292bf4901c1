/*
 * Holds two public, non-final static ints, 5 and 70, that any code may read or change.
 */
package com.example.other;

public class ConstMy {
	public static int numberOfVisibleItemInCart = 5;
	public static int itemListOrderHeight = 70;
}
