/*
 * Wraps one ORMLite DAO for Banner rows, fetched from the shared DbaseHelper in the constructor
 * and reused by every method. Reads turn SQLException into an unchecked RuntimeException. The two
 * write methods only print the stack trace and return normally, so callers get no signal that a
 * write failed.
 */
package com.example.db;

import android.util.Log;

import com.example.model.Banner;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DatabaseBannerManager {
	/**
	 * Keyed by String, so integer ids are turned into text before each lookup.
	 */
	private Dao<Banner, String> bannerDao;

    public DatabaseBannerManager(DbaseHelper databaseHelper) {
        try {
            bannerDao = databaseHelper.getDao(Banner.class);
            Log.d("puca","usAO U DatebaseManager");
        } catch (SQLException e) {
            e.printStackTrace();
            // Only the message is carried over; the SQLException itself is printed but not
            // attached as the cause.
            throw new RuntimeException(e.getMessage());
        }
    }

    public Banner getBannerById(int postId) {
        try {
            // ORMLite returns null when no row has this id.
            return bannerDao.queryForId(Integer.toString(postId));
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public List<Banner> getAllBanners() {
        try {
        	Log.d("usao","getAllStates");
            return bannerDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Always inserts, even when the banner already has an id; a failed insert is only printed.
     */
    public void addState(Banner state) {
        Log.d("puca","usao u add");
    	try {
    		bannerDao.create(state);
    		Log.d("puca","usao u tr");
        } catch (SQLException e) {
            Log.d("puca","usao u E");

            e.printStackTrace();
        }
    }


    /**
     * A null id means the banner was never stored, so it is created; any other id updates the row
     * with that id.
     */
    public void saveBanner(Banner state) {
        Log.d("puca","usAO U saveStaet a id je" + state.getId());
        Log.d("test","usao u saveState");
        try {
            if (state.getId() == null) {
            	Log.d("puca","usAO U saveStaetCREATE");
                bannerDao.create(state);
            } else {
            	Log.d("puca","usAO U saveStaetUPDATE");
                bannerDao.update(state);
            }
        } catch (SQLException e) {
        	Log.d("puca","usAO u Catchhhhhh");
            e.printStackTrace();
        }
    }

	
}
