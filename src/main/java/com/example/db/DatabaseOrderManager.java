/*
 * Wraps the ORMLite DAO for Order rows, fetched from DbaseHelper in the constructor. Unlike the
 * other entity managers here, its save method also rethrows database errors, so every method
 * reports failure by an unchecked RuntimeException.
 */
package com.example.db;

import android.util.Log;

import com.example.model.Order;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DatabaseOrderManager {
	private Dao<Order, String> orderDao;

    public DatabaseOrderManager(DbaseHelper databaseHelper) {
        try {
            orderDao = databaseHelper.getDao(Order.class);
            Log.d("puca","usAO U DatebaseManager");
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public Order getOrderById(int postId) {
        try {
            // The id is converted to String to match the DAO key type; the result is null when no
            // order has that id.
            return orderDao.queryForId(Integer.toString(postId));
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public List<Order> getAllOrders() {
        try {
        	Log.d("usao","getAllStates");
            return orderDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * A null id marks a new order, which is inserted; otherwise the row with the same id is
     * updated.
     */
    public void saveOrder(Order order) {
        Log.d("puca","usAO U saveStaet a id je" + order.getId());
        Log.d("test","usao u saveState");
        try {
            if (order.getId() == null) {
            	Log.d("puca","usAO U saveStaetCREATE");
                orderDao.create(order);
            } else {
            	Log.d("puca","usAO U saveStaetUPDATE");
                orderDao.update(order);
            }
        } catch (SQLException e) {
        	Log.d("puca","usAO u Catchhhhhh");
            e.printStackTrace();
            // Only the message survives; the original exception is printed, not chained.
            throw new RuntimeException(e.getMessage());
        }
    }

	
}
