/*
 * Reads and stores Page rows through an ORMLite DAO obtained once from DbaseHelper. Lookups and
 * the full listing wrap SQLException in RuntimeException. savepage prints the error and returns,
 * so a failed save is invisible to the caller.
 */
package com.example.db;

import android.util.Log;

import com.example.model.Page;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DatabasePageManager {
	private Dao<Page, String> pageDao;

    public DatabasePageManager(DbaseHelper databaseHelper) {
        try {
            pageDao = databaseHelper.getDao(Page.class);
            Log.d("puca","usAO U DatebaseManager");
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * The integer id becomes its String form for the String-keyed DAO; the result is null if no
     * row matches.
     */
    public Page getpageById(int postId) {
        try {
            return pageDao.queryForId(Integer.toString(postId));
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public List<Page> getAllpages() {
        try {
        	Log.d("usao","getAllStates");
            return pageDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Create or update is chosen by whether getId() is null.
     */
    public void savepage(Page page) {
        Log.d("puca","usAO U saveStaet a id je" + page.getId());
        Log.d("test","usao u saveState");
        try {
            if (page.getId() == null) {
            	Log.d("puca","usAO U saveStaetCREATE");
                pageDao.create(page);
            } else {
            	Log.d("puca","usAO U saveStaetUPDATE");
                pageDao.update(page);
            }
        } catch (SQLException e) {
        	Log.d("puca","usAO u Catchhhhhh");
            e.printStackTrace();
        }
    }

	
	
}
