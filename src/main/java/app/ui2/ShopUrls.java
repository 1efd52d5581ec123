/*
 * Builds the shop address for a user, choosing the base by language and appending the user id and
 * an optional item.
 */
package app.ui2;

import game.Language;

public class ShopUrls {

    private static String shopBaseUrl(Language language) {
        return switch (language) {
            case PORTUGUESE -> "https://game.example/pt/loja?user-id=";
            case SPANISH -> "https://game.example/es/tienda?user-id=";
            case POLISH -> "https://game.example/pl/sklep?user-id=";
            // Any language not listed uses the default shop base.
            default -> "https://www.game.example/shop?user-id=";
        };
    }

    public static String buildShopUrl(String item, String userId, Language language) {
        String base = shopBaseUrl(language) + userId;
        // A non-empty item is appended after a colon: user "42" with item "gold" ends in
        // "42:gold". A null item throws NullPointerException.
        if (!item.isEmpty()) {
            base += ":" + item;
        }
        return base;
    }

}
