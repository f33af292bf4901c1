package com.example.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.model.Banner;
import com.example.model.CategoryRelation;
import com.example.model.DefaultItem;
import com.example.model.Order;
import com.example.model.Page;
import com.example.model.Product;
import com.example.model.ProductCategory;
import com.example.model.Service;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.File;

/**
 * Open helper for the app database; tables are created in createDataBase, not in onCreate.
 */
public class DbaseHelper extends OrmLiteSqliteOpenHelper {

  // name of the database file
  private static final String DATABASE_NAME = "Sc.sqlite";
	//version of database
  private static final int DATABASE_VERSION = 101; 
  
  private Context context;
  

  public DbaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    // Kept so checkDataBase can resolve the database file path.
    this.context = context;
    Log.d("puca","DatabaseHelper");
  }
  /**
   * Creates the tables if the database file doesn't exist yet.
   */
  
  public void createDataBase() throws Exception{
	 
	  Log.d("puca"," createDataBase");

	  // Checked before anything opens the database, because opening creates the file and later
	  // calls would then skip table creation.
	  boolean dbExist = checkDataBase();
	    if(!dbExist){
	        //kreiraj tabele
	    	Log.d("puca","kreirana bza");

	    	// One table per model class; each class used by a manager needs its own line here.
	    	TableUtils.createTable(connectionSource, Banner.class);
	    	TableUtils.createTable(connectionSource, Product.class);
	    	TableUtils.createTable(connectionSource, DefaultItem.class);
	    	TableUtils.createTable(connectionSource, ProductCategory.class);
	    	TableUtils.createTable(connectionSource, CategoryRelation.class);
	    	TableUtils.createTable(connectionSource, Page.class);
	    	TableUtils.createTable(connectionSource, Order.class);
	    	TableUtils.createTable(connectionSource, Service.class);
		Log.d("bazapodataka", "kreirana nova");

    }
  }
	  
	    

  /**
   * Checks whether the database file already exists.
   * @return true if it exists, false if it doesn't
   */
  public boolean checkDataBase(){

	    // The file is resolved in the app's private database directory under DATABASE_NAME.
	    File database=context.getDatabasePath(DATABASE_NAME);

  
	    if(database.exists()){
	        //database do exist
	        return true;
	    }else{
	    	return false;
	    }
  }

  /**
   * Intentionally empty; a fresh database gets its tables from createDataBase.
   */
  @Override
  public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Tables are created in createDataBase().
	  Log.d("puca","onCreate");
  }

  /**
   * This is called when your application is upgraded and it has a higher version number. 
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    // ignored
  }


}
