package app.state2;

import render.AssetRepository;
import render.Renderer;

/**
 * Mutable holder of the asset repositories and the renderer; AppContext creates one per instance.
 * Every slot is null until its setter runs, and each setter returns this so calls can be chained.
 */
public class SessionData {

	private AssetRepository seventh;
	private AssetRepository first;
	private AssetRepository second;
	private AssetRepository third;
	private AssetRepository thirtieth;
	
	/**
	 * AppContext.dispose disposes whatever renderer is held here at that moment, and none of the
	 * repositories.
	 */
	private Renderer extra;

	/**
	 * Declaration order does not follow the names; getters and setters are matched by name, not
	 * position.
	 */
	private AssetRepository fourth;
	private AssetRepository tenth;
	private AssetRepository twelfth;
	private AssetRepository thirteenth;
	private AssetRepository fourteenth;
	private AssetRepository fifteenth;
	private AssetRepository seventeenth;
	private AssetRepository eighteenth;
	private AssetRepository sixteenth;
	private AssetRepository twentieth;
	private AssetRepository nineteenth;
	private AssetRepository twentySecond;
	private AssetRepository twentyThird;
	private AssetRepository twentyFourth;
	private AssetRepository twentyFifth;
	private AssetRepository twentySixth;
	private AssetRepository twentySeventh;
	private AssetRepository twentyNinth;
	private AssetRepository eleventh;
	private AssetRepository twentyFirst;
	private AssetRepository eighth;
	private AssetRepository twentyEighth;
	private AssetRepository thirtyFirst;
	private AssetRepository ninth;
	private AssetRepository fifth;
	private AssetRepository sixth;

	public AssetRepository getTwentySeventh() {
		return twentySeventh;
	}

	public AssetRepository getTwentyEighth() {
		return twentyEighth;
	}

	public AssetRepository getTwentyNinth() {
		return twentyNinth;
	}

	public AssetRepository getThirtieth() {
		return thirtieth;
	}

	public AssetRepository getThirtyFirst() {
		return thirtyFirst;
	}

	/**
	 * Setters only assign: passing null clears the slot, and a second call silently replaces the
	 * first value.
	 */
	public SessionData setFirst(AssetRepository first) {
		this.first = first;
		return this;
	}

	public SessionData setSecond(AssetRepository second) {
		this.second = second;
		return this;
	}

	public SessionData setThird(AssetRepository third) {
		this.third = third;
		return this;
	}

	public SessionData setFourth(AssetRepository fourth) {
		this.fourth = fourth;
		return this;
	}

	public SessionData setFifth(AssetRepository fifth) {
		this.fifth = fifth;
		return this;
	}

	public SessionData setSixth(AssetRepository sixth) {
		this.sixth = sixth;
		return this;
	}

	public SessionData setSeventh(AssetRepository seventh) {
		this.seventh = seventh;
		return this;
	}

	/**
	 * The sixteenth and seventeenth slots have no getters of their own; they are read back only
	 * through pick.
	 */
	public SessionData setSixteenth(AssetRepository sixteenth) {
		this.sixteenth = sixteenth;
		return this;
	}

	public SessionData setEighth(AssetRepository eighth) {
		this.eighth = eighth;
		return this;
	}

	public SessionData setNinth(AssetRepository ninth) {
		this.ninth = ninth;
		return this;
	}

	public SessionData setTenth(AssetRepository tenth) {
		this.tenth = tenth;
		return this;
	}

	public SessionData setEleventh(AssetRepository eleventh) {
		this.eleventh = eleventh;
		return this;
	}

	public SessionData setTwelfth(AssetRepository twelfth) {
		this.twelfth = twelfth;
		return this;
	}

	/**
	 * Only assigns; a renderer replaced here is not disposed by this class or by AppContext.
	 */
	public SessionData setExtra(Renderer extra) {
		this.extra = extra;
		return this;
	}

	public SessionData setThirteenth(AssetRepository thirteenth) {
		this.thirteenth = thirteenth;
		return this;
	}

	public SessionData setFourteenth(AssetRepository fourteenth) {
		this.fourteenth = fourteenth;
		return this;
	}

	public SessionData setFifteenth(AssetRepository fifteenth) {
		this.fifteenth = fifteenth;
		return this;
	}

	/**
	 * Read back only as the false branch of pick.
	 */
	public SessionData setSeventeenth(AssetRepository seventeenth) {
		this.seventeenth = seventeenth;
		return this;
	}

	public SessionData setEighteenth(AssetRepository eighteenth) {
		this.eighteenth = eighteenth;
		return this;
	}

	public SessionData setNineteenth(AssetRepository nineteenth) {
		this.nineteenth = nineteenth;
		return this;
	}

	public SessionData setTwentieth(AssetRepository twentieth) {
		this.twentieth = twentieth;
		return this;
	}

	public AssetRepository getFirst() {
		return first;
	}

	public SessionData setTwentyFirst(AssetRepository twentyFirst) {
		this.twentyFirst = twentyFirst;
		return this;
	}

	public AssetRepository getSecond() {
		return second;
	}

	public SessionData setTwentySecond(AssetRepository twentySecond) {
		this.twentySecond = twentySecond;
		return this;
	}

	public AssetRepository getThird() {
		return third;
	}

	public SessionData setTwentyThird(AssetRepository twentyThird) {
		this.twentyThird = twentyThird;
		return this;
	}

	public AssetRepository getFourth() {
		return fourth;
	}

	public SessionData setTwentyFourth(AssetRepository twentyFourth) {
		this.twentyFourth = twentyFourth;
		return this;
	}

	public AssetRepository getFifth() {
		return fifth;
	}

	public SessionData setTwentyFifth(AssetRepository twentyFifth) {
		this.twentyFifth = twentyFifth;
		return this;
	}

	public AssetRepository getSixth() {
		return sixth;
	}

	public SessionData setTwentySixth(AssetRepository twentySixth) {
		this.twentySixth = twentySixth;
		return this;
	}

	public AssetRepository getSeventh() {
		return seventh;
	}

	public SessionData setTwentySeventh(AssetRepository twentySeventh) {
		this.twentySeventh = twentySeventh;
		return this;
	}

	public AssetRepository getEighth() {
		return eighth;
	}

	public SessionData setTwentyEighth(AssetRepository twentyEighth) {
		this.twentyEighth = twentyEighth;
		return this;
	}

	public AssetRepository getNinth() {
		return ninth;
	}

	public SessionData setTwentyNinth(AssetRepository twentyNinth) {
		this.twentyNinth = twentyNinth;
		return this;
	}

	public AssetRepository getTenth() {
		return tenth;
	}

	public SessionData setThirtieth(AssetRepository thirtieth) {
		this.thirtieth = thirtieth;
		return this;
	}

	public AssetRepository getEleventh() {
		return eleventh;
	}

	public SessionData setThirtyFirst(AssetRepository thirtyFirst) {
		this.thirtyFirst = thirtyFirst;
		return this;
	}

	public AssetRepository getTwelfth() {
		return twelfth;
	}

	/**
	 * Also read by AppContext.dispose, which skips a null renderer.
	 */
	public Renderer getExtra() {
		return extra;
	}

	public AssetRepository getThirteenth() {
		return thirteenth;
	}

	public AssetRepository getFourteenth() {
		return fourteenth;
	}

	public AssetRepository getFifteenth() {
		return fifteenth;
	}

	/**
	 * Returns the sixteenth slot when the flag is true, otherwise the seventeenth. The parameter
	 * shadows the field, hence this.sixteenth. Either result may be null if its setter has not
	 * run.
	 */
	public AssetRepository pick(boolean sixteenth) {
		return sixteenth ? this.sixteenth : seventeenth;
	}

	public AssetRepository getEighteenth() {
		return eighteenth;
	}

	public AssetRepository getNineteenth() {
		return nineteenth;
	}

	public AssetRepository getTwentieth() {
		return twentieth;
	}

	public AssetRepository getTwentyFirst() {
		return twentyFirst;
	}

	public AssetRepository getTwentySecond() {
		return twentySecond;
	}

	public AssetRepository getTwentyThird() {
		return twentyThird;
	}

	public AssetRepository getTwentyFourth() {
		return twentyFourth;
	}

	public AssetRepository getTwentyFifth() {
		return twentyFifth;
	}

	public AssetRepository getTwentySixth() {
		return twentySixth;
	}
}
