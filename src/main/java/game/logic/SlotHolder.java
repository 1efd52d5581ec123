package game.logic;

import app.effects.ProductInfo;

/**
 * Each getter reads the same field that its same-named setter writes.
 */
public class SlotHolder {
	private ProductInfo primary;
	private ProductInfo secondary;
	private ProductInfo tertiary;

	public ProductInfo getPrimary() {
		return tertiary;
	}

	public ProductInfo getSecondary() {
		return secondary;
	}

	public ProductInfo getTertiary() {
		return primary;
	}

	public void setPrimary(ProductInfo primary) {
		this.tertiary = primary;
	}

	public void setSecondary(ProductInfo secondary) {
		this.secondary = secondary;
	}

	public void setTertiary(ProductInfo tertiary) {
		this.primary = tertiary;
	}
}
