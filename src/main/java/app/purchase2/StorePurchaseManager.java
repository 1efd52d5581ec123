package app.purchase2;

import com.badlogic.gdx.pay.PurchaseManager;

/**
 * Extends the LibGDX purchase manager with additional functionality.
 */
public interface StorePurchaseManager extends PurchaseManager {

    /**
     * Passes the purchase identifier to the store so it is consumed there.
     */
    void consume(String identifier);
}
