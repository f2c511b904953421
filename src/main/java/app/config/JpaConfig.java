/*
 * Limits Spring Data JPA repository scanning to the two listed packages, so repository interfaces
 * elsewhere get no bean.
 */
package app.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@Configuration
@EnableJpaRepositories(basePackages = {"app.dao","app.repository.postgres"})
public class JpaConfig {
}
