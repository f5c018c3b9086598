/*
 * Holds the fields of one message, with Lombok generating the accessors, equals, hashCode and
 * toString.
 */
package net.weltato.common.message.dto;

import lombok.Data;

@Data
public class MessageDto {

    private Long id;

    private Long originId;

    private String originService;

    private String type;

    private String content;

    private String timestamp;

}
