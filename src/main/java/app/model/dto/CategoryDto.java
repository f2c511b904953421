/*
 * Holds a sub-category's id and name as two plain properties; serialized, it gives a JSON object
 * with just those keys.
 */
package app.model.dto;

/**
 * A sub-category as CategoryDetail carries it.
 */
public class CategoryDto {
    private Long id;
    private String name;

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
