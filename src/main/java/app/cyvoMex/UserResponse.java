/*
 * Holds a user DTO and two token strings grouped together, built through UserResponseBuilder or
 * the constructors. Because the getters keep the underscored names, Jackson emits the properties
 * as access_token and refresh_token.
 */
package app.cyvoMex;

import app.model.dto.UserDto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * With NON_DEFAULT, a token left null is omitted, so a response that carries only userDto
 * serializes without any token keys.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class UserResponse {
    /**
     * Held by reference, with no copy of the DTO taken.
     */
    private UserDto userDto;
    private String access_token;
    private String refresh_token;

    /**
     * Each call returns a new, empty builder.
     */
    public static UserResponseBuilder builder() {
        return new UserResponseBuilder();
    }

    public UserDto getUserDto() {
        return this.userDto;
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public String getRefresh_token() {
        return this.refresh_token;
    }

    public void setUserDto(final UserDto userDto) {
        this.userDto = userDto;
    }

    public void setAccess_token(final String access_token) {
        this.access_token = access_token;
    }

    public void setRefresh_token(final String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public UserResponse() {
    }

    public UserResponse(final UserDto userDto, final String access_token, final String refresh_token) {
        this.userDto = userDto;
        this.access_token = access_token;
        this.refresh_token = refresh_token;
    }

    /**
     * Every field defaults to null, and build() hands the three values to the all-arguments
     * constructor unchanged.
     */
    public static class UserResponseBuilder {
        private UserDto userDto;
        private String access_token;
        private String refresh_token;

        UserResponseBuilder() {
        }

        public UserResponseBuilder userDto(final UserDto userDto) {
            this.userDto = userDto;
            return this;
        }

        public UserResponseBuilder access_token(final String access_token) {
            this.access_token = access_token;
            return this;
        }

        public UserResponseBuilder refresh_token(final String refresh_token) {
            this.refresh_token = refresh_token;
            return this;
        }

        public UserResponse build() {
            return new UserResponse(this.userDto, this.access_token, this.refresh_token);
        }

        /**
         * Writes both token strings into the text exactly as they are held.
         */
        public String toString() {
            return "UserResponse.UserResponseBuilder(userDto=" + this.userDto + ", access_token=" + this.access_token + ", refresh_token=" + this.refresh_token + ")";
        }
    }
}
