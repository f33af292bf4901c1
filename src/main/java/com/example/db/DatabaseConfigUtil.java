package com.example.db;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

/**
 * Build time utility for ORMLite table configuration, not used when the app runs.
 */
public class DatabaseConfigUtil extends OrmLiteConfigUtil {

    /**
     * Run this as a java program to generate the ORMLite config file.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
    	
        // Writes the config file name passed here; the file is generated from the annotated
        // classes.
        writeConfigFile("ormlite_config.txt");
    }
}
