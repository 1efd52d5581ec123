/*
 * Plain holder for three ProductInfo slots, primary, secondary and tertiary, each read and written
 * on its own through a getter and setter with no checks.
 */
package game.logic;

import app.effects.ProductInfo;

public class SlotHolder {
	private ProductInfo primary;
	private ProductInfo secondary;
	private ProductInfo tertiary;

	public ProductInfo getPrimary() {
		return primary;
	}

	public ProductInfo getSecondary() {
		return secondary;
	}

	public ProductInfo getTertiary() {
		return tertiary;
	}

	public void setPrimary(ProductInfo primary) {
		this.primary = primary;
	}

	public void setSecondary(ProductInfo secondary) {
		this.secondary = secondary;
	}

	public void setTertiary(ProductInfo tertiary) {
		this.tertiary = tertiary;
	}
}
