package app.model.dto;

/**
 * The user as UserResponse carries it.
 */
public class UserDto {
    /**
     * The only field in its JSON, so id 7 gives {"id":7}.
     */
    private Long id;

    public Long getId() {
        return this.id;
    }

    public void setId(final Long id) {
        this.id = id;
    }
}
