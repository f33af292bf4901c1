/*
 * Wraps the ORMLite DAO for Service rows, created once from DbaseHelper. Lookup by id and the full
 * listing rethrow SQLException as a RuntimeException carrying only its message. saveService prints
 * the exception and returns normally, so callers get no failure signal.
 */
package com.example.db;

import android.util.Log;

import com.example.model.Service;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DatabaseServiceManager {
	private Dao<Service, String> serviceDao;

    public DatabaseServiceManager(DbaseHelper databaseHelper) {
        try {
            serviceDao = databaseHelper.getDao(Service.class);
            Log.d("puca","usAO U DatebaseManager");
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * The int is written as text for the String-keyed DAO; the result is null when no row matches.
     */
    public Service getServiceById(int postId) {
        try {
            return serviceDao.queryForId(Integer.toString(postId));
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    public List<Service> getAllService() {
        try {
        	Log.d("usao","getAllStates");
            return serviceDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * A null id means a new service and leads to create; otherwise update overwrites the stored
     * row that has this id.
     */
    public void saveService(Service service) {
        Log.d("servicesave","usao u saveState");
        try {
            if (service.getId() == null) {
            	Log.d("servicesave1","usao u saveState");
                serviceDao.create(service);
                Log.d("servicesave13","usao u saveState");

            } else {
            	Log.d("servicesave2","usao u saveState");
                serviceDao.update(service);
            }
        }
  catch (SQLException e) {
        	Log.d("servicesave3","usAO u Catchhhhhh");
            e.printStackTrace();
        
        }
    }

	
}
