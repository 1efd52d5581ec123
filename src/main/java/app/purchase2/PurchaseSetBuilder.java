/*
 * Collects payment types and controllers step by step and turns them into a PurchaseSet. Each
 * setter returns the builder for chaining.
 */
package app.purchase2;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedSet;

import database2.PaymentProto.PaymentAccount.PaymentType;

public class PurchaseSetBuilder {

    private final ObjectMap<PaymentType, PurchaseController> controllers;
    private final ObjectMap<PaymentType, FailureCallback> failureHandlers;
    /**
     * Ordered set, so adding a type twice keeps one entry at its first position.
     */
    private final OrderedSet<PaymentType> products;
    private boolean debug;

    PurchaseSetBuilder() {
        this.controllers = new ObjectMap<>();
        this.failureHandlers = new ObjectMap<>();
        products = new OrderedSet<>();
    }

    public static PurchaseSetBuilder create() {
        return new PurchaseSetBuilder();
    }

    public PurchaseSetBuilder addProduct(PaymentType store) {
        this.products.add(store);
        return this;
    }

    public PurchaseSetBuilder addProductWithController(PaymentType store, PurchaseController controller) {
        this.addProduct(store);
        // A second controller for the same type replaces the first.
        this.controllers.put(store, controller);
        return this;
    }

    public PurchaseSet build() {
        // The builder's maps go into the set unchanged. Nothing here adds failure handlers, so
        // that map starts empty.
        PurchaseSet result = new PurchaseSet(products.orderedItems(), controllers, failureHandlers);
        result.setDebug(debug);
        return result;
    }

    public PurchaseSetBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
}
