/*
 * Zero-based position constants, from FIRST at 0 through TWELFTH at 11; the private constructor
 * keeps the class from being instantiated.
 */
package com.example.other;

public class SubMenu_Item {
	public static final int FIRST = 0;
	public static final int SECOND = 1;
	public static final int THIRD = 2;
	public static final int FOURTH = 3;
	public static final int FIVTH = 4;
	public static final int SIXTH = 5;
	public static final int SEVENTH = 6;
	public static final int EIGHTH = 7;
	public static final int NINTH = 8;
	public static final int TENTH = 9;
	public static final int ELEVENTH = 10;
	public static final int TWELFTH = 11;

	private SubMenu_Item() {
	}
}
