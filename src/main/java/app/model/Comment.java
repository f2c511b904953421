/*
 * Maps a product review with a message, creation date, rating, thumbnails, author and product. Two
 * convenience constructors stamp today's date: one takes a rating and the other draws a random
 * one. The no-argument and all-arguments constructors and CommentBuilder set fields exactly as
 * given. CommentDao pages these comments by product through the product association below.
 */
package app.model;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Entity
public class Comment {

    @Id
    @GeneratedValue
    private Long id;

    /**
     * The column holds at most 255 characters, and nothing here trims a longer message before
     * saving.
     */
    @Column(length = 255)
    private String message;

    /**
     * Holds a date only, with no time of day.
     */
    private LocalDate createdAt;

    private Integer rating;

    /**
     * Thumbnail owns this link through its comment field, so each Thumbnail must have that field
     * set to be stored against this comment. Cascade ALL saves and removes thumbnails along with
     * the comment. Without orphanRemoval, though, a thumbnail dropped from the list is not
     * deleted.
     */
    @OneToMany(mappedBy = "comment", cascade = CascadeType.ALL)
    private List<Thumbnail> thumbnails = new ArrayList<>();

    /**
     * Loaded lazily on first access, which needs an open persistence context; merge cascades to
     * the user.
     */
    @ManyToOne(cascade = CascadeType.MERGE, fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id")
    private UserEntity user;

    @ManyToOne(cascade = CascadeType.MERGE, fetch = FetchType.LAZY)
    @JoinColumn(name = "product_id")
    private Product product;

    public Comment(String message, Integer rating) {
        this.message = message;
        // Taken from the system clock in the default time zone.
        this.createdAt = LocalDate.now();
        this.rating = rating;
    }

    public Comment(String message) {
        this.message = message;
        this.createdAt = LocalDate.now();
        // nextInt(5) yields a value from 0 to 4, so the rating lands between 1 and 5; for example,
        // a draw of 3 gives a rating of 4.
        this.rating = new Random().nextInt(5)+1;
    }

    public static CommentBuilder builder() {
        return new CommentBuilder();
    }

    public Long getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public LocalDate getCreatedAt() {
        return this.createdAt;
    }

    public Integer getRating() {
        return this.rating;
    }

    public List<Thumbnail> getThumbnails() {
        return this.thumbnails;
    }

    public UserEntity getUser() {
        return this.user;
    }

    public Product getProduct() {
        return this.product;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setCreatedAt(final LocalDate createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * No range check happens here, so any Integer, null included, is accepted.
     */
    public void setRating(final Integer rating) {
        this.rating = rating;
    }

    public void setThumbnails(final List<Thumbnail> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setUser(final UserEntity user) {
        this.user = user;
    }

    public void setProduct(final Product product) {
        this.product = product;
    }

    /**
     * Leaves createdAt and rating null and keeps the empty thumbnail list.
     */
    public Comment() {
    }

    public Comment(final Long id, final String message, final LocalDate createdAt, final Integer rating, final List<Thumbnail> thumbnails, final UserEntity user, final Product product) {
        this.id = id;
        this.message = message;
        this.createdAt = createdAt;
        this.rating = rating;
        this.thumbnails = thumbnails;
        this.user = user;
        this.product = product;
    }

    public static class CommentBuilder {
        private Long id;
        private String message;
        private LocalDate createdAt;
        private Integer rating;
        /**
         * Starts null and build() passes it through, so a built Comment has a null thumbnail list
         * unless thumbnails(...) was called.
         */
        private List<Thumbnail> thumbnails;
        private UserEntity user;
        private Product product;

        CommentBuilder() {
        }

        public CommentBuilder id(final Long id) {
            this.id = id;
            return this;
        }

        public CommentBuilder message(final String message) {
            this.message = message;
            return this;
        }

        public CommentBuilder createdAt(final LocalDate createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public CommentBuilder rating(final Integer rating) {
            this.rating = rating;
            return this;
        }

        public CommentBuilder thumbnails(final List<Thumbnail> thumbnails) {
            this.thumbnails = thumbnails;
            return this;
        }

        public CommentBuilder user(final UserEntity user) {
            this.user = user;
            return this;
        }

        public CommentBuilder product(final Product product) {
            this.product = product;
            return this;
        }

        public Comment build() {
            return new Comment(this.id, this.message, this.createdAt, this.rating, this.thumbnails, this.user, this.product);
        }

        public String toString() {
            return "Comment.CommentBuilder(id=" + this.id + ", message=" + this.message + ", createdAt=" + this.createdAt + ", rating=" + this.rating + ", thumbnails=" + this.thumbnails + ", user=" + this.user + ", product=" + this.product + ")";
        }
    }
}
