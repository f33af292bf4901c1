package com.example.connection;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the guest that the menu has to be downloaded once, so its first start needs an internet
 * connection.
 */
public class InternetDialog extends AlertDialog {

	/**
	 * The theme goes straight to AlertDialog; the message is fixed English text, whatever language
	 * was chosen.
	 */
	public InternetDialog(Context context, int theme) {
		super(context, theme);
		setMessage("The menu needs an internet connection to download it at its first start.");
	}
}
