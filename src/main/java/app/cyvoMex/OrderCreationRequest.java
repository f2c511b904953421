/*
 * Carries the input for creating an order: an address id, a list of Long item values and a
 * checkout type. The fields are public and are also exposed through getters and setters. The
 * builder fills them through the all-arguments constructor.
 */
package app.cyvoMex;

import app.model.enums.CheckoutType;

import jakarta.validation.constraints.NotNull;

import java.util.List;

public class OrderCreationRequest {
    /**
     * NotNull is checked only when Bean Validation runs on the object, so direct construction or
     * direct field writes skip it.
     */
    @NotNull
    public Long addressId;
    /**
     * An empty list still passes NotNull, and nothing here rejects duplicate values.
     */
    @NotNull
    public List<Long> items;
    @NotNull
    public CheckoutType checkoutType;

    public static OrderCreationRequestBuilder builder() {
        return new OrderCreationRequestBuilder();
    }

    public OrderCreationRequest() {
    }

    public Long getAddressId() {
        return this.addressId;
    }

    public List<Long> getItems() {
        return this.items;
    }

    public CheckoutType getCheckoutType() {
        return this.checkoutType;
    }

    public void setAddressId(final Long addressId) {
        this.addressId = addressId;
    }

    public void setItems(final List<Long> items) {
        this.items = items;
    }

    public void setCheckoutType(final CheckoutType checkoutType) {
        this.checkoutType = checkoutType;
    }

    /**
     * Stores the list reference as given, with no copy.
     */
    public OrderCreationRequest(final Long addressId, final List<Long> items, final CheckoutType checkoutType) {
        this.addressId = addressId;
        this.items = items;
        this.checkoutType = checkoutType;
    }

    /**
     * Builder fields start null, so calling build() without all three setter calls yields an
     * object that violates NotNull on each unset field.
     */
    public static class OrderCreationRequestBuilder {
        private Long addressId;
        private List<Long> items;
        private CheckoutType checkoutType;

        OrderCreationRequestBuilder() {
        }

        public OrderCreationRequestBuilder addressId(final Long addressId) {
            this.addressId = addressId;
            return this;
        }

        public OrderCreationRequestBuilder items(final List<Long> items) {
            this.items = items;
            return this;
        }

        public OrderCreationRequestBuilder checkoutType(final CheckoutType checkoutType) {
            this.checkoutType = checkoutType;
            return this;
        }

        public OrderCreationRequest build() {
            return new OrderCreationRequest(this.addressId, this.items, this.checkoutType);
        }

        public String toString() {
            return "OrderCreationRequest.OrderCreationRequestBuilder(addressId=" + this.addressId + ", items=" + this.items + ", checkoutType=" + this.checkoutType + ")";
        }
    }
}
