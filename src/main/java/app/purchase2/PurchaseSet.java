/*
 * Holds the products offered, a purchase controller and a failure handler per payment type, and a
 * debug flag. dispose and consumeAll pass a call to every controller in the map. Products without
 * a controller are skipped by both.
 */
package app.purchase2;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import database2.PaymentProto.PaymentAccount.PaymentType;

public class PurchaseSet {

    private final Array<PaymentType> products;
    private final ObjectMap<PaymentType, PurchaseController> purchaseControllers;
    private final ObjectMap<PaymentType, FailureCallback> failureHandlers;

    private boolean debug;

    /**
     * Stores the given collections as they are, so a caller that keeps them, as the builder does,
     * sees later changes.
     */
    PurchaseSet(Array<PaymentType> products, ObjectMap<PaymentType, PurchaseController> purchaseControllers, ObjectMap<PaymentType, FailureCallback> failureHandlers) {
        this.products = products;
        this.purchaseControllers = purchaseControllers;
        this.failureHandlers = failureHandlers;
    }

    public void dispose() {
        for (PurchaseController controller : this.purchaseControllers.values()) {
            controller.dispose();
        }
    }

    public ObjectMap<PaymentType, FailureCallback> getFailureHandlers() {
        return failureHandlers;
    }

    public ObjectMap<PaymentType, PurchaseController> getPurchaseControllers() {
        return purchaseControllers;
    }

    public Array<PaymentType> getProducts() {
        return products;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Every controller gets the identifier, whichever store it belongs to.
     */
    public void consumeAll(String identifier) {
        for (PurchaseController controller : this.purchaseControllers.values()) {
            controller.consume(identifier);
        }
    }
}
