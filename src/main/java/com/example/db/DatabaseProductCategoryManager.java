/*
 * Queries ProductCategory rows through one ORMLite DAO taken from DbaseHelper. Besides reads by
 * key and of the full table, it filters on the item_type, item_parent and id_product_category
 * columns, and two queries select only rows whose item_parent is 0. Reads throw RuntimeException
 * on SQLException, while saving prints the error and carries on.
 */
package com.example.db;

import android.util.Log;

import com.example.model.ProductCategory;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.List;

public class DatabaseProductCategoryManager {

	private Dao<ProductCategory, String> productCategoryDao;

	public DatabaseProductCategoryManager(DbaseHelper databaseHelper) {
		try {
			productCategoryDao = databaseHelper.getDao(ProductCategory.class);
			Log.d("puca", "usAO U DatebaseManager");
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Matches the DAO's String key, not the id_product_category column, which
	 * getProductCategoryById_ProductCategory queries; the result is null when absent.
	 */
	public ProductCategory getProductCategoryById(int postId) {
		try {
			return productCategoryDao.queryForId(Integer.toString(postId));
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	public List<ProductCategory> getAllProductCategorys() {
		try {
			return productCategoryDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	
	/**
	 * Both conditions must hold: item_type equals the argument and item_parent equals 0. For
	 * example, a row of the given type whose parent is 3 is left out.
	 */
	public List<ProductCategory> getProductsForSubMenuBy_type(String item_type) {
		try {
			PreparedQuery<ProductCategory> productCategoryQuery = productCategoryDao
					.queryBuilder().
					where().
					eq("item_type", item_type).and().eq("item_parent", 0).
					prepare();
			return productCategoryDao.query(productCategoryQuery);

		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	/**
	 * Uses the same parent filter as above without the type condition, so it returns every row
	 * whose item_parent is 0.
	 */
	public List<ProductCategory> getProductsForSubMenuBy_rootCategory() {
		try {
			PreparedQuery<ProductCategory> productCategoryQuery = productCategoryDao
					.queryBuilder().
					where().
					 eq("item_parent", 0).
					prepare();
			return productCategoryDao.query(productCategoryQuery);

		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	/**
	 * Returns a row only when exactly one matches: zero matches gives null, and so do two or more.
	 */
	public ProductCategory getProductCategoryById_ProductCategory(int id_product_category) {
		try {
			PreparedQuery<ProductCategory> productCategoryQuery = productCategoryDao
					.queryBuilder().
					where().
					eq("id_product_category", id_product_category).
					prepare();
			List<ProductCategory> product_list = productCategoryDao.query(productCategoryQuery);
			if(product_list.size()==1){
					return product_list.get(0);	
			}
			else{
				return null;
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	/**
	 * Lists the rows whose item_parent equals the argument, or an empty list when there are none.
	 */
	public List<ProductCategory> getProductCategoryByParent(int item_parent) {
		try {
			PreparedQuery<ProductCategory> productCategoryQuery = productCategoryDao
					.queryBuilder().
					where().
					eq("item_parent", item_parent).
					prepare();
			List<ProductCategory> product_categories = productCategoryDao.query(productCategoryQuery);
					return product_categories;				
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}


	/**
	 * A null id inserts and any other id updates; errors are only printed.
	 */
	public void saveProductCategory(ProductCategory producCategory) {
		try {
			if (producCategory.getId() == null) {
				productCategoryDao.create(producCategory);
			} else {
				productCategoryDao.update(producCategory);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
