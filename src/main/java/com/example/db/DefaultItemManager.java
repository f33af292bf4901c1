/*
 * Gives access to DefaultItem rows through an ORMLite DAO taken from DbaseHelper. Alongside lookup
 * by key and a full scan, getPageBackground_url finds a row by its item_name column and returns
 * that row's media value. Reads throw RuntimeException on database errors, while saving only
 * prints them.
 */
package com.example.db;

import android.util.Log;

import com.example.model.DefaultItem;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.List;

public class DefaultItemManager {

	private Dao<DefaultItem, String> defaultItemDao;

	public DefaultItemManager(DbaseHelper databaseHelper) {
		try {
			defaultItemDao = databaseHelper.getDao(DefaultItem.class);
			Log.d("puca", "usAO U DatebaseManager");
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	public DefaultItem getdefaultItemById(int postId) {
		try {
			return defaultItemDao.queryForId(Integer.toString(postId));
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	public List<DefaultItem> getAlldefaultItems() {
		try {
			return defaultItemDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * If several rows share the name, the first one the query returns is used; if there are none,
	 * get(0) throws IndexOutOfBoundsException, which the SQLException handler does not catch.
	 */
	public String getPageBackground_url(String item_name) {
		try {
			PreparedQuery<DefaultItem> pageBackgroundQuery = defaultItemDao
					.queryBuilder().where().eq("item_name", item_name)
					.prepare();
			List<DefaultItem> items_list = defaultItemDao.query(pageBackgroundQuery);
			return items_list.get(0).getItemMedia();

		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * A null id creates a new row; otherwise the existing row is updated.
	 */
	public void saveDefaultItem(DefaultItem defaultItem) {
		Log.d("puca", "usAO U saveStaet a id je" + defaultItem.getId());
		Log.d("test", "usao u savedefaultItem");
		try {
			if (defaultItem.getId() == null) {
				defaultItemDao.create(defaultItem);
			} else {
				defaultItemDao.update(defaultItem);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
