/*
 * Defines three constants, DOWN, MOVE and UP, with no fields or methods.
 */
package com.example.other;

public enum Action {
	DOWN, MOVE, UP
}
