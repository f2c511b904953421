package app.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

/**
 * A product that reviews are written on; CommentDao's queries match its id.
 */
@Entity
public class Product {
    @Id
    @GeneratedValue
    private Long id;

    /**
     * Null until the entity is persisted, when the generated value is assigned.
     */
    public Long getId() {
        return this.id;
    }
}
