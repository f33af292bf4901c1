/*
 * Holds the image and name views of one service list row.
 */
package com.example.other;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolderService {
	
	public ImageView serviceImage; // Sliki
	public TextView serviceName; // Naslov
}
