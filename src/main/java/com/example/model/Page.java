/*
 * Maps a page row for ORMLite: a generated key, an integer page id, columns for name, description,
 * icon and background image, and an integer order. Setters and getters pass values through without
 * checks.
 */
package com.example.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Page {
	@DatabaseField(generatedId = true)
	private Integer id;
	
	@DatabaseField
	private Integer idPage;
	
	@DatabaseField
	private String item_name;
	
	@DatabaseField
	private String item_description;
	
	@DatabaseField
	private String item_icon_image;
	
	@DatabaseField
	private String item_background_image;
	
	/**
	 * This order is an Integer, so it sorts numerically, unlike text: 9 comes before 10. A null
	 * order is stored as SQL NULL.
	 */
	@DatabaseField
	private Integer item_order;
	
	public void setId (Integer id) {
		this.id = id;
	}
	
	public Integer getId() {
		return this.id;
	}
	
	public void setIdPage (Integer idPage) {
		this.idPage = idPage;
	}
	
	public Integer getIdPage () {
		return this.idPage;
	}
	
	/**
	 * The accessor names drop the item_ prefix, but queries must still use the column names, such
	 * as item_name.
	 */
	public void setName (String item_name) {
		this.item_name = item_name;
	}
	
	public String getName (){
		return this.item_name;
	}
	
	public void setDescription (String item_description) {
		this.item_description = item_description;
	}
	
	public String getDescription() {
		return this.item_description;
	}
	
	
	public void setIconImage (String item_icon_image) {
		this.item_icon_image = item_icon_image;
	}
	
	public String getIconImage() {
		return this.item_icon_image;
	}
	
	public void setBackgroundImage (String item_background_image) {
		this.item_background_image = item_background_image;
	}
	
	public String getBackgroundImage() {
		return this.item_background_image;
	}
	
	public void setOrder (Integer item_order) {
		this.item_order = item_order;
	}
	
	public Integer getOrder() {
		return this.item_order;
	}
	
}
