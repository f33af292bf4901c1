package com.example.smart_menu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import staticvariable.SubMenuVariable;

/**
 * Runs the app as Robolectric starts it (its Application, then the activities), with the menu
 * backend's stand-in as the JVM's HTTP proxy; finishes every activity and resets the image
 * loader after each test, so no static state reaches the next one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

	protected <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup creates, starts, resumes and shows the activity; it is also given window focus.
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true);
		// Newest first, so teardown destroys activities in the reverse order of their start.
		controllers.add(0, controller);
		return controller.get();
	}

	protected <T extends Activity> T start(Class<T> type) {
		return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	/** Starts the launcher online and waits until the whole menu is downloaded and shown. */
	protected MainActivity downloadMenu() {
		final MainActivity main = start(MainActivity.class);
		waitFor(() -> main.findViewById(com.zendevel.R.id.language_bar).getVisibility() == View.VISIBLE);
		return main;
	}

	protected static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	protected static void waitFor(BooleanSupplier condition) {
		// The limit is 20 seconds; each pass drains the main looper, where background results are
		// posted back.
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("condition not met in time", System.currentTimeMillis() < deadline);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// The sleep gives background threads time to work between polls.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits until the image loader has put a picture into the view. */
	protected static void waitForPicture(ImageView view) {
		waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
	}

	/** A touch event on a view, in the view's own coordinates. */
	protected static void touch(View view, int action, float x, float y, long time) {
		// The down time is 0 and the event time is in milliseconds; fling uses 0 to 50 ms.
		MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A horizontal fling along the line y of a view. */
	protected static void fling(View view, float y, float fromX, float toX) {
		touch(view, MotionEvent.ACTION_DOWN, fromX, y, 0);
		// Four equal moves 10 ms apart, then the up at 50 ms; for 260 px that is about 5200 px/s,
		// far above the fling threshold.
		for (int i = 1; i <= 4; i++) {
			touch(view, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, y, i * 10);
		}
		touch(view, MotionEvent.ACTION_UP, toX, y, 50);
	}

	/** The texts of the TextViews under a view, in drawing order. */
	protected static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	@After
	public void finishActivities() {
		for (ActivityController<? extends Activity> controller : controllers) {
			controller.pause().stop().destroy();
		}
		controllers.clear();
		// Destroying the singleton lets MenuApplication initialize it again in the next test; it
		// is destroyed only if it was initialized.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
		// This static flag is reset so that a value set by one test does not reach the next.
		SubMenuVariable.clickToSeeContent = false;
	}
}
