/*
 * Maps one banner row for ORMLite: a database-generated key plus three string columns, set and
 * read through plain accessors that store any value, null included, as given.
 */
package com.example.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Banner {
	@DatabaseField (generatedId = true)
	private Integer id;
	
	@DatabaseField
	private String idBanner;
	
	/**
	 * The order is stored as text, so sorting on this column is lexical: "10" sorts before "9".
	 */
	@DatabaseField
	private String item_order;
	
	@DatabaseField
	private String item_image;
	
	public void setId(Integer id) {
		this.id=id;
	}
	
	public Integer getId() {
		return this.id;
	}
	
	public void setIdBanner(String id) {
		this.idBanner=id;
	}
	
	public String getIdBanner() {
		return this.idBanner;
	}
	
	
	public void setItemOrder(String order) {
		this.item_order=order;
	}
	
	public String getItemOrder() {
		return this.item_order;
	}
	
	/**
	 * The column behind this accessor is item_image, so queries must use that name.
	 */
	public void setUrlImage(String image) {
		this.item_image=image;
	}
	
	public String getUrlImage() {
		return this.item_image;
	}

}
