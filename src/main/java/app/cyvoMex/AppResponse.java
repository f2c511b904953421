/*
 * Describes a JSON response envelope carrying a timestamp, HTTP status, message, request path and
 * method, and an optional data map. Code outside the package creates it through builder(), chains
 * calls on AppResponseBuilder, then calls build(), which copies the collected values into a new
 * instance. Setters still allow changes after that. Jackson serializes it through the getters and
 * leaves out fields that are null.
 */
package app.cyvoMex;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

import org.springframework.http.HttpStatus;

/**
 * NON_DEFAULT keeps unset fields out of the output, so a response built without data has no data
 * key at all.
 */
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class AppResponse{

    protected String timeStamp;
    /**
     * Kept apart from statusCode, and nothing here keeps the two consistent, so callers must set
     * both if both should appear.
     */
    protected HttpStatus status;
    protected Integer statusCode;
    protected String message;
    protected String path;
    protected String method;
    /**
     * The wildcard map accepts any key and value types, and it is held and returned as the same
     * reference rather than copied.
     */
    protected Map<?, ?> data;

    /**
     * Package-private, so code outside app.cyvoMex has to build instances through builder().
     */
    AppResponse(final String timeStamp, final HttpStatus status, final Integer statusCode, final String message, final String path, final String method, final Map<?, ?> data) {
        this.timeStamp = timeStamp;
        this.status = status;
        this.statusCode = statusCode;
        this.message = message;
        this.path = path;
        this.method = method;
        this.data = data;
    }

    public static AppResponseBuilder builder() {
        return new AppResponseBuilder();
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public HttpStatus getStatus() {
        return this.status;
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPath() {
        return this.path;
    }

    public String getMethod() {
        return this.method;
    }

    public Map<?, ?> getData() {
        return this.data;
    }

    public void setTimeStamp(final String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setStatus(final HttpStatus status) {
        this.status = status;
    }

    public void setStatusCode(final Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setData(final Map<?, ?> data) {
        this.data = data;
    }

    /**
     * Builder fields that are never set stay null and are then dropped from the JSON. build() can
     * run more than once, each time making a new AppResponse that shares the same data map
     * reference.
     */
    public static class AppResponseBuilder {
        private String timeStamp;
        private HttpStatus status;
        private Integer statusCode;
        private String message;
        private String path;
        private String method;
        private Map<?, ?> data;

        /**
         * Package-private, so other packages can obtain a builder only through
         * AppResponse.builder().
         */
        AppResponseBuilder() {
        }

        public AppResponseBuilder timeStamp(final String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public AppResponseBuilder status(final HttpStatus status) {
            this.status = status;
            return this;
        }

        public AppResponseBuilder statusCode(final Integer statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public AppResponseBuilder message(final String message) {
            this.message = message;
            return this;
        }

        public AppResponseBuilder path(final String path) {
            this.path = path;
            return this;
        }

        public AppResponseBuilder method(final String method) {
            this.method = method;
            return this;
        }

        public AppResponseBuilder data(final Map<?, ?> data) {
            this.data = data;
            return this;
        }

        public AppResponse build() {
            return new AppResponse(this.timeStamp, this.status, this.statusCode, this.message, this.path, this.method, this.data);
        }

        /**
         * Prints the data map through its own toString.
         */
        public String toString() {
            return "AppResponse.AppResponseBuilder(timeStamp=" + this.timeStamp + ", status=" + this.status + ", statusCode=" + this.statusCode + ", message=" + this.message + ", path=" + this.path + ", method=" + this.method + ", data=" + this.data + ")";
        }
    }
}
