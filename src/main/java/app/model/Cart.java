/*
 * Maps a cart that holds a set of order items and is linked to one user. addItem and removeItem
 * keep both ends of the item link in step, because OrderItem holds the owning cart reference that
 * JPA writes.
 */
package app.model;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Entity
public class Cart {
    @Id
    @GeneratedValue
    private Long id;

    /**
     * Cascade ALL with orphanRemoval means items are saved along with the cart, and an item
     * dropped from this set is deleted at flush. EAGER fetching loads the items whenever a cart is
     * loaded.
     */
    @OneToMany(mappedBy = "cart", fetch = FetchType.EAGER, cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<OrderItem> items = new HashSet<>();

    /**
     * This is the inverse side: the user's cart field decides the stored link, so setting user
     * here alone writes nothing.
     */
    @OneToOne(mappedBy = "cart", cascade = CascadeType.MERGE)
    private UserEntity user;

    /**
     * Routes each list element through addItem(OrderItem), so every element gets its
     * back-reference.
     */
    public void addItem(List<OrderItem> list) {
        list.forEach(this::addItem);
    }

    public void addItem(OrderItem orderItem) {
        items.add(orderItem);
        orderItem.setCart(this);
    }

    public void removeItem(OrderItem orderItem) {
        items.remove(orderItem);
        // Clearing the back-reference, together with orphanRemoval, means the item row is deleted
        // rather than just detached.
        orderItem.setCart(null);
    }

    public static CartBuilder builder() {
        return new CartBuilder();
    }

    public Long getId() {
        return this.id;
    }

    public Set<OrderItem> getItems() {
        return this.items;
    }

    public UserEntity getUser() {
        return this.user;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Replaces the whole set without setting each item's cart.
     */
    public void setItems(final Set<OrderItem> items) {
        this.items = items;
    }

    public void setUser(final UserEntity user) {
        this.user = user;
    }

    public Cart() {
    }

    public Cart(final Long id, final Set<OrderItem> items, final UserEntity user) {
        this.id = id;
        this.items = items;
        this.user = user;
    }

    public static class CartBuilder {
        private Long id;
        private Set<OrderItem> items;
        private UserEntity user;

        CartBuilder() {
        }

        public CartBuilder id(final Long id) {
            this.id = id;
            return this;
        }

        public CartBuilder items(final Set<OrderItem> items) {
            this.items = items;
            return this;
        }

        public CartBuilder user(final UserEntity user) {
            this.user = user;
            return this;
        }

        public Cart build() {
            return new Cart(this.id, this.items, this.user);
        }

        public String toString() {
            return "Cart.CartBuilder(id=" + this.id + ", items=" + this.items + ", user=" + this.user + ")";
        }
    }
}
