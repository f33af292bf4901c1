package com.example.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;

public class CircularTextView extends View {

	private Typeface typeface;
	private float centerCordinatX;
	private float centerCordinatY;
	private int textSize = 14;
	private String text = "";
	private int marginTop = 0;
	private int textColor = Color.BLACK;

	public CircularTextView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// if sdk version is 15 or lower
		// disable hardware acceleration
		if (android.os.Build.VERSION.SDK_INT <= 15) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// get width of this view
		float width = this.getWidth();
		// get high of this view
		float height = this.getHeight();

		// radius of text circle is half of wieve on height - height of text
		float radius = height / 2 - textSize;

		// make a path through which drawn be text
		Path path = new Path();
		// path is circle which is positioned by axes DRAW A CIRCULAR PATH
		path.addCircle(width / 2, height / 2, radius, Path.Direction.CW);

		Paint paint = new Paint();
		// set text color
		paint.setColor(textColor);
		// set font typeface
		paint.setTypeface(typeface);
		// set text size
		paint.setTextSize(textSize);
		// get text width
		float textWidth = paint.measureText(text);
		Log.d("sirina", "sirina je: " + textWidth + "na raspolaganju je: "
				+ width);

		// param 1: draw the text
		// param 2: use the path (circle) for as line on which text be drawn
		// param 3: offset along the path, centring the text on the half circle
		// param 4: advance on axex's y
		// param 5: paint for drawing text by self
		canvas.drawTextOnPath(text, path, (float) ((radius * 3.14) + ((radius * 3.14) - textWidth) / 2),
				marginTop, paint);
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setMarginTop(int marginTop) {
		this.marginTop = marginTop;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public void setText(String text) {
		// Text longer than 12 characters is cut to its first 11. Text of exactly 12 is kept whole.
		// A null text throws.
		this.text = text.length() > 12 ? text.substring(0, 11) : text;
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	void setCenterCordinate(float centerCordinatX, float centerCordinatY) {
		this.centerCordinatX = centerCordinatX;
		this.centerCordinatY = centerCordinatY;
	}
}
