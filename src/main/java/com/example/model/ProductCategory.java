/*
 * Maps a product category row for ORMLite: a generated key, an integer category id, names in two
 * columns, root and parent integers, two image columns, a type string and an integer order.
 * Accessors store and return values unchanged, and nothing here keeps root, parent or order
 * consistent.
 */
package com.example.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class ProductCategory {

	/**
	 * The database assigns this key on create. It is distinct from id_product_category, which the
	 * caller sets.
	 */
	@DatabaseField(generatedId = true)
	private Integer id;

	@DatabaseField
	private Integer id_product_category;

	@DatabaseField
	private String item_name;

	@DatabaseField
	private String item_name_en;

	/**
	 * Root and parent are plain integers, not foreign fields, so ORMLite resolves nothing from
	 * them and callers get only the raw numbers.
	 */
	@DatabaseField
	private Integer item_root;

	@DatabaseField
	private Integer item_parent;

	@DatabaseField
	private String item_icon_image;

	@DatabaseField
	private String item_background_image;

	@DatabaseField
	private String item_type;

	/**
	 * The field is boxed, so null is allowed, and where nulls land when sorting depends on the
	 * database.
	 */
	@DatabaseField
	private Integer item_order;

	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getId() {
		return this.id;
	}

	public void setIdProductCategory(Integer id) {
		this.id_product_category = id;
	}
	
	public Integer getIdProductCategory() {
		return this.id_product_category;
	}
	
	
	public void setName(String name) {
		this.item_name=name;
	}

	public String getName(){
		return this.item_name;
	}

	public void setNameEn(String name) {
		this.item_name_en=name;
	}

	public String getNameEn(){
		return this.item_name_en;
	}
	
	public void setRoot(Integer root) {
		this.item_root=root;
	}
	
	public Integer getRoot(){
		return this.item_root;
	}

	
	public void setParent(Integer parent) {
		this.item_parent=parent;
	}
	
	public Integer getParent() {
		return this.item_parent;
	}

	public void setIconImage(String image) {
		this.item_icon_image=image;
	}
	
	public String getIconImage() {
		return this.item_icon_image;
	}
	
	public void setBackgroundImage(String image) {
		this.item_background_image=image;
	}
	
	public String getBackgroundImage(){
		return this.item_background_image;
	}

	public void setType(String type) {
		this.item_type=type;
	}
	
	public String getType () {
		return this.item_type;
	}
	
	public void setOrder(Integer order){
		this.item_order=order;
	}
	
	public Integer getOrder() {
		return this.item_order;
	}
}
