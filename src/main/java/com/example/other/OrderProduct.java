package com.example.other;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/**
 * Parcel read order in the Parcel constructor must match the write order in writeToParcel exactly:
 * id, name, nameEn, urlImage, typeProduct, priceProduct.
 */
public class OrderProduct implements Parcelable {

	/** The id of the product. */
	private Integer IdProduct;
	
	/** The name of the product. */
	private String name;
	
	/** The name of the product in english. */
	private String nameEn;
	private String urlImage;
	private String priceProduct;
	
	/** The Type of the product. */
	private String typeProduct;
	
	
	/**
	 * Instantiates a new product.
	 *
	 * @param idProduct the id product
	 * @param name the name
	 * @param nameEn the name en
	 * @param urlImage the url image
	 * @param typeProduct the type product
	 * @param priceProduct the price product
	 */
	public OrderProduct(Integer idProduct, String name, String nameEn, String urlImage, String typeProduct,
			String priceProduct) {
		// Argument order is type before price, unlike the field declarations; callers must pass
		// them in this order.
		super();
		this.IdProduct = idProduct;
		this.name = name;
		this.nameEn = nameEn;
		this.urlImage = urlImage;
		this.typeProduct = typeProduct;
		this.priceProduct = priceProduct;
		Log.d("testt", "kreiran orderProduct");
	}
	
	/**
	 * Instantiates a new product.
	 *
	 * @param source the source
	 */
	public OrderProduct(Parcel source) {
		// Read sequence mirrors writeToParcel; reordering either side shifts every later field
		// into the wrong member.
		IdProduct = source.readInt();
		name = source.readString();
		nameEn = source.readString();
		urlImage = source.readString();
		typeProduct = source.readString();
		priceProduct = source.readString();
	}
	
	/**
	 * Gets the type product.
	 *
	 * @return the typeProduct
	 */
	public String getTypeProduct() {
		return typeProduct;
	}

	/**
	 * Gets the id product.
	 *
	 * @return the idProduct
	 */
	public Integer getIdProduct() {
		return IdProduct;
	}

	/**
	 * Gets the name product.
	 *
	 * @return the nameProduct
	 */
	public String getNameProduct() {
		return name;
	}

	/**
	 * Gets the name en product.
	 *
	 * @return the nameEnProduct
	 */
	public String getNameEnProduct() {
		return nameEn;
	}

	/**
	 * Gets the url image product.
	 *
	 * @return the urlImageProduct
	 */
	public String getUrlImageProduct() {
		return urlImage;
	}

	/**
	 * Gets the price product.
	 *
	 * @return the priceProduct
	 */
	public String getPriceProduct() {
		return priceProduct;
	}


	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Unboxing a null IdProduct throws here, so a product must have an id before it is
		// parcelled.
		dest.writeInt(IdProduct);
		dest.writeString(name);
		dest.writeString(nameEn);
		dest.writeString(urlImage);
		dest.writeString(typeProduct);
		dest.writeString(priceProduct);
	}
	
	/** The Constant CREATOR. */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

		// Rebuilds an instance through the Parcel constructor, so that constructor's read order
		// governs unmarshalling.
		@Override
		public OrderProduct createFromParcel(Parcel source) {
			
			return new OrderProduct(source);
		}

		@Override
		public OrderProduct[] newArray(int size) {
			
			return new OrderProduct[size];
		}
	};

}
