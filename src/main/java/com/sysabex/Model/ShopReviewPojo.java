/*
 * Holds one shop's display data as six strings set by the constructor. ShopAndReviewActivity
 * builds each one from a search Business. The phone, image, rating and URL fields may be null when
 * the search left them out, but the address is "" instead of null.
 */
package com.sysabex.Model;

/**
 * One shop found by the shop-review search, as AdapterShopReview shows it.
 */
public class ShopReviewPojo {

	public String title;

	public String address;

	/**
	 * Holds an image URL rather than a numeric score.
	 */
	public String rate;

	public String businessImage;

	public String phone;

	public String businessUrl;

	public ShopReviewPojo(String title, String address, String rate,
			String businessImage, String phone, String businessUrl) {
		this.title = title;
		this.address = address;
		this.rate = rate;
		this.businessImage = businessImage;
		this.phone = phone;
		this.businessUrl = businessUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getAddress() {
		return address;
	}

	/** The URL of the rating image. */
	public String getRate() {
		return rate;
	}

	public String getBusinessImage() {
		return businessImage;
	}

	public String getPhone() {
		return phone;
	}

	public String getBusinessUrl() {
		return businessUrl;
	}
}
