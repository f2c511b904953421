package app.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

/**
 * A picture attached to a review; its comment field is the owning side of Comment.thumbnails.
 */
@Entity
public class Thumbnail {
    @Id
    @GeneratedValue
    private Long id;

    /**
     * Setting this field is what stores the link to a review in comment_id.
     */
    @ManyToOne
    @JoinColumn(name = "comment_id")
    private Comment comment;
}
