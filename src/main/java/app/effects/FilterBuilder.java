package app.effects;

import app.game2.ClipInfos.ClipInfo;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;

import java.util.Objects;

public class FilterBuilder {
	/**
	 * The position of the filter
	 */
	private Location position;

	/**
	 * The type of the filter effect to be drawn
	 */
	private TileIds mode;

	/**
	 * The color scheme of the filter effect to be drawn
	 */
	private ClipInfo theme;

	/**
	 * Constructor function
	 */
	private FilterBuilder() {
		// Starts from default instances, so no field is null unless a setter passes null.
		this.position = Location.getDefaultInstance();
		this.mode = TileIds.getDefaultInstance();
		this.theme = ClipInfo.getDefaultInstance();
	}

	/**
	 * Create a new filter builder instance
	 * 
	 * @return A new filter builder instance
	 */
	public static FilterBuilder create() {
		return new FilterBuilder();
	}

	/**
	 * Copies the properties of the given filter builder instance into a new one
	 * 
	 * @param builder The builder to copy
	 * @return A new filter builder instance
	 */
	public static FilterBuilder copy(FilterBuilder builder) {
		// Copies references to the same position, mode and theme objects, not new ones.
		return create().withPosition(builder.getPosition()).withMode(builder.getMode()).withTheme(builder.getTheme());
	}

	/**
	 * Returns the color scheme of the filter effect to be drawn
	 * 
	 * @return The color scheme of the filter effect to be drawn
	 */
	public ClipInfo getTheme() {
		return theme;
	}

	/**
	 * Returns the position of the filter
	 * 
	 * @return The position of the filter
	 */
	public Location getPosition() {
		return position;
	}

	/**
	 * Returns the type of the filter effect to be drawn
	 * 
	 * @return The type of the filter effect to be drawn
	 */
	public TileIds getMode() {
		return mode;
	}

	/**
	 * Sets the color scheme of the filter effect to be drawn
	 * 
	 * @param theme Field value
	 * @return Instance for method chaining
	 */
	public FilterBuilder withTheme(ClipInfo theme) {
		this.theme = theme;
		return this;
	}

	/**
	 * Sets the position of the filter
	 * 
	 * @param position Field value
	 * @return Instance for method chaining
	 */
	public FilterBuilder withPosition(Location position) {
		this.position = position;
		return this;
	}

	/**
	 * Sets the type of the filter effect to be drawn
	 * 
	 * @param mode Field value
	 * @return Instance for method chaining
	 */
	public FilterBuilder withMode(TileIds mode) {
		this.mode = mode;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof FilterBuilder)) {
			return false;
		}

		FilterBuilder builder = (FilterBuilder) o;

		// Two builders are equal only when position, mode and theme are all equal.
		return builder.position.equals(position) && builder.mode.equals(mode) && builder.theme.equals(theme);
	}

	@Override
	public int hashCode() {
		return Objects.hash(position, mode, theme);
	}
}
