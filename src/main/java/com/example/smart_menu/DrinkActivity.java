/*
 * Displays the submenu item layout as a plain activity, with no data binding or listeners of its
 * own.
 */
package com.example.smart_menu;

import android.app.Activity;
import android.os.Bundle;

import com.zendevel.R;

public class DrinkActivity extends Activity {

	


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submenu_item);
    }
}
