/*
 * Gives access to CategoryRelation rows through one ORMLite DAO taken from DbaseHelper at
 * construction. Besides lookup by id and a full scan, two methods filter on the category column:
 * one returns the matching rows, the other only reports whether any exist. Read failures surface
 * as RuntimeException, while saveCategoryRelation prints the error and returns.
 */
package com.example.db;

import android.util.Log;

import com.example.model.CategoryRelation;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.List;

public class DatabaseCategoryRelation {
	private Dao<CategoryRelation, String> CategoryRelationDao;

    public DatabaseCategoryRelation(DbaseHelper databaseHelper) {
        try {
            CategoryRelationDao = databaseHelper.getDao(CategoryRelation.class);
            Log.d("puca","usAO U DatebaseManager");
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * The int id is turned into its decimal text because the DAO key type is String; the result is
     * null when nothing matches.
     */
    public CategoryRelation getCategoryRelationById(int postId) {
        try {
            return CategoryRelationDao.queryForId(Integer.toString(postId));
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public List<CategoryRelation> getAllCategoryRelations() {
        try {
        	Log.d("usao","getAllStates");
            return CategoryRelationDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }
    
    /**
     * Builds WHERE category = value: for example, category 5 yields every row whose category is 5,
     * or an empty list when there are none.
     */
    public List<CategoryRelation> getProductByCategory(int category)
    {    	
    	try {
    		PreparedQuery<CategoryRelation> CategoryRelationQuery = CategoryRelationDao.queryBuilder().
    				where().eq("category",category).prepare();
    		return CategoryRelationDao.query(CategoryRelationQuery);
			
    	} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
    }
    /**
     * Runs the same query as getProductByCategory and loads every matching row just to count them;
     * the result is true only when that count is 0.
     */
    public boolean isCategoryEmpty(int category)
    {
    	try {
    		PreparedQuery<CategoryRelation> CategoryRelationQuery = CategoryRelationDao.queryBuilder().
    				where().eq("category",category).prepare();
    		List<CategoryRelation> categoryRelationList=CategoryRelationDao.query(CategoryRelationQuery);
    		if(categoryRelationList.size()==0)
    		{
    			return true;
    		}
    		else
    			return false;
			
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
    }
 /**
  * Chooses insert or update by id: a null id creates a new row and a non-null id updates the row
  * with that id. SQLException is printed and swallowed, so a failed save looks the same to the
  * caller as a successful one.
  */
 public void saveCategoryRelation(CategoryRelation CategoryRelation){
    	
        Log.d("puca","usAO U saveStaet a id je" + CategoryRelation.getId());
        Log.d("test","usao u saveState");
        Log.d("nedelja","saveCategoryR 3");

        try {
            if (CategoryRelation.getId() == null) {
            	Log.d("puca","usAO U saveStaetCREATE");
            	CategoryRelationDao.create(CategoryRelation);
            } else {
            	Log.d("puca","usAO U saveStaetUPDATE");
            	CategoryRelationDao.update(CategoryRelation);
            }
        } catch (SQLException e) {
        	Log.d("puca","usAO u Catchhhhhh");
            e.printStackTrace();
        }
    }
}
