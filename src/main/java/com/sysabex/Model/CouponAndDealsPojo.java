/*
 * Plain holder for one vendor offer: the vendor's name, the offer text and a click URL string. The
 * constructor sets all three at once, and they can be read or changed later through the public
 * fields or the matching getters and setters.
 */
package com.sysabex.Model;

public class CouponAndDealsPojo {

	public String vendorName;

	public String vendorOffer;

	public String clickUrl;

	public CouponAndDealsPojo(String vendorName, String vendorOffer,
			String clickUrl) {
		super();
		this.vendorName = vendorName;
		this.vendorOffer = vendorOffer;
		this.clickUrl = clickUrl;

	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public String getVendorOffer() {
		return vendorOffer;
	}

	public void setVendorOffer(String vendorOffer) {
		this.vendorOffer = vendorOffer;
	}

	public String getClickUrl() {
		return clickUrl;
	}

	public void setClickUrl(String clickUrl) {
		this.clickUrl = clickUrl;
	}

}
