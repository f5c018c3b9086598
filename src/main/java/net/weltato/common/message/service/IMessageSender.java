/*
 * Publishes a text message to a named topic and reports success as a boolean.
 */
package net.weltato.common.message.service;

public interface IMessageSender {

    boolean send(String topic, String message);

}
