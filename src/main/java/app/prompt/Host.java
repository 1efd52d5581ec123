/*
 * Holds one Speaker and one Popup, both fixed at construction, and returns each from the getter
 * whose return type matches it.
 */
package app.prompt;

public class Host {

    private final Speaker engine;

    private final Popup view;

    public Host(Speaker engine,
                Popup view) {
        this.engine = engine;
        this.view   = view;
    }


    public Popup getEngine() {
        return view;
    }

    public Speaker getView() {
        return engine;
    }
}
