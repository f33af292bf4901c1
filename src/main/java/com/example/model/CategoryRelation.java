/*
 * Links an integer category to one Product row for ORMLite; the product column holds only the
 * product's id, and each accessor also writes a debug log line.
 */
package com.example.model;

import android.util.Log;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class CategoryRelation {

	@DatabaseField (generatedId = true)
	private Integer id;
	
	@DatabaseField
	private Integer category;
	
	/**
	 * Because of foreignAutoRefresh, loading each relation runs one more query to fill in the
	 * whole Product.
	 */
	@DatabaseField (foreign = true, foreignAutoRefresh = true)
	private Product product;
	
	
	public void setProduct(Product p){
		Log.d("nedelja", "setProduct 2 ");
		product = p;
	}
	
	public Product getProduct(){
		Log.d("nedelja", "usao u getProducts 10 ");

		return product;
	} 
	
	public void setId(Integer mId) {
		id = mId;
	}
	
	public Integer getId() {
		return id;
	}
	
	public void setCategory(Integer category){
		Log.d("nedelja", "setCastegory 1");
		this.category =category;		
	}
	
	public Integer getCategory(){	
		Log.d("nedelja", "getC krajj 7");


		return category;
	}
}
