/*
 * Checkout kinds that an order request must state, since validation rejects a missing one.
 */
package app.model.enums;

public enum CheckoutType {
    CART, BUY_NOW
}
