/*
 * ORMLite entity for the defaultItem table: a generated key, a separate integer id_default_item, a
 * type, a name and several text columns. Accessors store and return values unchanged, with no
 * checks.
 */
package com.example.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "defaultItem")
public class DefaultItem {
	/**
	 * This equals the columnName set on item_name, so query builders can name that column through
	 * this constant instead of a literal.
	 */
	public static final String FIELD_NAME = "item_name";
	
	/**
	 * The database fills this in when the row is created, so leave it null for new rows.
	 */
	@DatabaseField (generatedId = true)
	private Integer id;
	
	/**
	 * This is a plain integer that is neither generated nor marked unique, so duplicate values are
	 * stored as given.
	 */
	@DatabaseField
	private Integer id_default_item;
	
	@DatabaseField
	private String item_type;
	
	@DatabaseField(columnName = "item_name")
	private String item_name;
	
	
	/**
	 * The two language title columns sit beside item_title. Nothing here picks one of them, so the
	 * caller chooses which to read.
	 */
	@DatabaseField
	private String item_title_sv;
	
	@DatabaseField
	private String item_title_en;
	
	@DatabaseField
	private String item_title;
	
	@DatabaseField
	private String item_media;
	
	@DatabaseField
	private String item_text;
	
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getId() {
		return this.id;
	}
	
	public void setIdDefaultItem (Integer id_default_item) {
		this.id_default_item = id_default_item;
	}
	
	public Integer getIdDefaultItem() {
		return this.id_default_item;
	}
	
	public void setItemType(String item_type) {
		this.item_type = item_type;
	}
	
	public String getItemType() {
		return this.item_type;
	}
	
	public void setItemName(String item_name) {
		this.item_name = item_name;
	}
	
	public String getItemName() {
		return this.item_name;
	}
	
	public void setItemTitle_sv(String item_title_sv) {
		this.item_title_sv = item_title_sv;
	}

	public String getItemTitle_sv() {
		return this.item_title_sv;
	}
	
	public void setItemTitle_en(String item_title_en) {
		this.item_title_en = item_title_en;
	}

	public String getItemTitle_en() {
		return this.item_title_en;
	}
	
	
	public void setItemTitle(String item_title) {
		this.item_title = item_title;
	}

	public String getItemTitle() {
		return this.item_title;
	}
	
	public void setItemMedia (String item_media) {
		this.item_media = item_media;
	}
	
	public String getItemMedia () {
		return this.item_media;
	}
	
	public void setItemText(String item_text) {
		this.item_text = item_text;
	}
	
	public String getItemText() {
		return this.item_text;
	}
	
}
