package app.overlay;

/**
 * The music a screen asks for when it first shows: a track name and which of its variants to play
 * (GameScreen2 picks "main_menu" 0 or 1 at random). A screen with no wish returns null.
 */
public class Overlay {
    private final String title;
    private final int message;

    public Overlay(String title, int message) {
        this.title = title;
        this.message = message;
    }

    /**
     * A track asked for with a variant; every Overlay names one.
     */
    public boolean isModal() {
        return true;
    }

    public String getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }
}
