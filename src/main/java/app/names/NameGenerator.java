package app.names;

public class NameGenerator {
    /**
     * A name picked at random from the list.
     */
    public static String randomName(NameList list) {
        return list.getNames().random();
    }
}
