/*
 * Spring component holding third-party question settings. Each field is filled when the bean is
 * created, by looking up the same-named key in the configProperties bean, and Lombok generates the
 * accessors.
 */
package net.weltato.common.question;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("questionThirdpartyConfig")
@Data
public class QuestionThirdpartyConfig {

    @Value("#{configProperties['questionThirdpartyType']}")
    public Integer questionThirdpartyType;

    @Value("#{configProperties['moTKServer']}")
    public String moTKServer;

    @Value("#{configProperties['moTKAppKey']}")
    public String moTKAppKey;

    @Value("#{configProperties['moTKSecretKey']}")
    public String moTKSecretKey;

}
