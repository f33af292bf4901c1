/*
 * Maps a row for ORMLite with a generated key, order and product integers, and product name,
 * English name, price and type columns. Accessors pass values straight through.
 */
package com.example.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * No tableName is given, so ORMLite takes the table name from the class name.
 */
@DatabaseTable
public class Order {
	@DatabaseField (generatedId = true)
	private Integer id;
	
	@DatabaseField
	private Integer idOrder;
	
	/**
	 * This is a plain integer, not a foreign field, so no Product is loaded or checked when this
	 * row is read or written.
	 */
	@DatabaseField
	private Integer idProduct;
	
	@DatabaseField
	private String product_name;
	
	@DatabaseField
	private String product_name_en;
	
	/**
	 * This is a boxed Float, so a missing price reads back as null, and unboxing it in arithmetic
	 * throws NullPointerException.
	 */
	@DatabaseField
	private Float product_price;
	
	@DatabaseField
	private String product_type;
	
	public void setId(Integer id) {
		this.id=id;
	}
	
	public Integer getId() {
		return this.id;
	}
	
	
	public void setIdOrder(Integer id) {
		this.idOrder=id;
	}
	
	public Integer getIdOrder() {
		return this.idOrder;
	}
	
	public void setIdProduct(Integer id) {
		this.idProduct=id;
	}
	
	public Integer getIdProduct() {
		return this.idProduct;
	}
	
	public void setProductName(String pName) {
		this.product_name=pName;
	}
	
	public String getProductName() {
		return this.product_name;
	}
	
	public void setProductNameEn(String pName) {
		this.product_name_en=pName;
	}
	
	public String getProductNameEn() {
		return this.product_name_en;
	}
	
	
	public void setProductPrice(Float pPrice) {
		this.product_price=pPrice;
	}
	
	public Float getProductPrice() {
		return this.product_price;
	}
	
	public void setProductType(String pType) {
		this.product_type=pType;
	}
	
	public String getProductType() {
		return this.product_type;
	}
		
}
