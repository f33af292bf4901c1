/*
 * Feeds each touch event to a GestureDetector and maps a fling to one of four abstract callbacks,
 * chosen by the axis along which the finger moved farther. A fling is ignored when its distance
 * along that axis is under 60 pixels or its speed along it is under 100 pixels per second.
 * Subclasses supply the four callbacks.
 */
package com.example.swipe_listener;

import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns a fling into one of four directions, by its longer axis.
 */
public abstract class OnFlingGestureListener implements View.OnTouchListener {

	private static final int SWIPE_MIN_DISTANCE = 60;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;

	private final GestureDetector gestureDetector = new GestureDetector(new SimpleOnGestureListener() {

		@Override
		public boolean onDown(MotionEvent e) {
			// Claiming the down event makes onTouch return true, so the view keeps sending the
			// rest of the gesture; with false, no fling would ever reach onFling.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			float dx = e2.getX() - e1.getX();
			float dy = e2.getY() - e1.getY();
			// Ties between the axes count as vertical. Example: dx = -260 and dy = 0 is
			// horizontal, far enough and, if fast enough, calls onRightToLeft.
			if (Math.abs(dx) > Math.abs(dy)) {
				if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_THRESHOLD_VELOCITY) {
					return false;
				}
				if (dx < 0) {
					onRightToLeft();
				} else {
					onLeftToRight();
				}
			} else {
				if (Math.abs(dy) < SWIPE_MIN_DISTANCE || Math.abs(velocityY) < SWIPE_THRESHOLD_VELOCITY) {
					return false;
				}
				if (dy < 0) {
					onBottomToTop();
				} else {
					onTopToBottom();
				}
			}
			return true;
		}
	});

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	public abstract void onRightToLeft();

	public abstract void onLeftToRight();

	public abstract void onBottomToTop();

	public abstract void onTopToBottom();
}
