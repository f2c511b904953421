package app.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;

/**
 * A shop user; addresses, reviews and the cart point at it.
 */
@Entity
public class UserEntity {
    /**
     * Generated on persist; with no getter, the tests read it through PersistenceUnitUtil.
     */
    @Id
    @GeneratedValue
    private Long id;

    /**
     * The owning side of the link with Cart: the foreign key cart_id sits in this table.
     */
    @OneToOne
    @JoinColumn(name = "cart_id")
    private Cart cart;
}
