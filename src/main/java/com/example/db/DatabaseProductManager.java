/*
 * Reads and stores Product rows through an ORMLite DAO fetched from DbaseHelper at construction. A
 * product can be found either by the DAO key or by the id_product column. Reads turn SQLException
 * into RuntimeException, while saveProduct only prints it.
 */
package com.example.db;

import android.util.Log;

import com.example.model.Product;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.List;

public class DatabaseProductManager {


	private Dao<Product, String> productDao;

	public DatabaseProductManager(DbaseHelper databaseHelper) {
		try {
			productDao = databaseHelper.getDao(Product.class);
			Log.d("puca", "usAO U DatebaseManager");
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Matches the DAO's String key, not the id_product column.
	 */
	public Product getProductById(int id) {
		Log.d("nedelja", "getProductId 5");
		try {
			return productDao.queryForId(Integer.toString(id));
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	
	/**
	 * Queries id_product and accepts only a single match: with 0 or 2 matching rows it returns
	 * null.
	 */
	public Product getProductById_Product(int id_product) {
		try {
			PreparedQuery<Product> productByIdQuery = productDao
					.queryBuilder().
					where().
					eq("id_product", id_product).
					prepare();
			List<Product> product_list = productDao.query(productByIdQuery);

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

	public List<Product> getAllProducts() {
		try {

			return productDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Inserts when getId() is null, otherwise updates the row with that id.
	 */
	public void saveProduct(Product product) {
		Log.d("nedelja", "saveProduct 4");
		try {
			if (product.getId() == null) {
				productDao.create(product);
			} else {
				productDao.update(product);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
