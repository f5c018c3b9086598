/*
 * Boots the Spring application and registers a Properties bean whose contents are loaded from the
 * config.properties file at the root of the classpath.
 */
package net.weltato;

import org.springframework.beans.factory.config.PropertiesFactoryBean;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ClassPathResource;

@SpringBootApplication
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }

    @Bean
    public PropertiesFactoryBean configProperties() {
        PropertiesFactoryBean bean = new PropertiesFactoryBean();
        // The path is resolved against the classpath root. PropertiesFactoryBean does not ignore a
        // missing resource by default, so bean creation fails if the file is absent.
        bean.setLocation(new ClassPathResource("config.properties"));
        return bean;
    }

}
