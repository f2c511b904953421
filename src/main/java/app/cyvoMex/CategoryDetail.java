/*
 * Holds a category's id, its name and a list of subcategory DTOs. Instances come from the
 * constructors or from CategoryDetailBuilder, whose build() passes the three collected values to
 * the all-arguments constructor.
 */
package app.cyvoMex;

import app.model.dto.CategoryDto;

import java.util.List;

public class CategoryDetail {

    private Long id;
    private String name;
    /**
     * Stored and returned as the same list reference, so changes the caller makes to that list
     * show up here.
     */
    private List<CategoryDto> subCategories;

    /**
     * Returns a fresh builder on each call.
     */
    public static CategoryDetailBuilder builder() {
        return new CategoryDetailBuilder();
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<CategoryDto> getSubCategories() {
        return this.subCategories;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSubCategories(final List<CategoryDto> subCategories) {
        this.subCategories = subCategories;
    }

    /**
     * Leaves every field null until the setters fill them in.
     */
    public CategoryDetail() {
    }

    public CategoryDetail(final Long id, final String name, final List<CategoryDto> subCategories) {
        this.id = id;
        this.name = name;
        this.subCategories = subCategories;
    }

    /**
     * Fields never set on the builder reach the built object as null. toString prints the
     * subcategory list through the list's own toString.
     */
    public static class CategoryDetailBuilder {
        private Long id;
        private String name;
        private List<CategoryDto> subCategories;

        CategoryDetailBuilder() {
        }

        public CategoryDetailBuilder id(final Long id) {
            this.id = id;
            return this;
        }

        public CategoryDetailBuilder name(final String name) {
            this.name = name;
            return this;
        }

        public CategoryDetailBuilder subCategories(final List<CategoryDto> subCategories) {
            this.subCategories = subCategories;
            return this;
        }

        public CategoryDetail build() {
            return new CategoryDetail(this.id, this.name, this.subCategories);
        }

        public String toString() {
            return "CategoryDetail.CategoryDetailBuilder(id=" + this.id + ", name=" + this.name + ", subCategories=" + this.subCategories + ")";
        }
    }
}
