package app.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

/**
 * An item in a cart; its cart field is the owning side of Cart.items.
 */
@Entity
public class OrderItem {
    @Id
    @GeneratedValue
    private Long id;

    /**
     * Changes to Cart.items alone never reach the database; only this field writes the cart_id
     * column.
     */
    @ManyToOne
    @JoinColumn(name = "cart_id")
    private Cart cart;

    public Cart getCart() {
        return this.cart;
    }

    public void setCart(final Cart cart) {
        this.cart = cart;
    }
}
