package com.example.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A hotel service as the backend lists it: its own id and its name in Swedish and English.
 */
@DatabaseTable
public class Service {
	/**
	 * Local row id generated by the database, separate from idService, which holds the backend's
	 * own id as text.
	 */
	@DatabaseField (generatedId = true)
	private Integer id;
	
	@DatabaseField
	private String idService;
	
	@DatabaseField
	private String item_name;
	
	/**
	 * English name; getNameEn returns null until setNameEn has been called.
	 */
	@DatabaseField
	private String item_name_en;
	
	public Integer getId() {
		return this.id;
	}
	
	public void setIdService(String idService) {
		this.idService = idService;
	}
	
	public void setName(String item_name) {
		this.item_name = item_name;
	}
	
	public String getName() {
		return this.item_name;
	}
	
	public void setNameEn(String item_name_en) {
		this.item_name_en = item_name_en;
	}
	
	public String getNameEn() {
		return this.item_name_en;
	}
}
