/*
 * Publishes messages over Redis pub/sub through StringRedisTemplate. A runtime failure is logged
 * and turned into a false result, so callers branch on the return value instead of catching
 * exceptions.
 */
package net.weltato.common.message.service.impl;

import net.weltato.common.message.service.IMessageSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class MessageSenderImpl implements IMessageSender {
    private static final Logger log = LoggerFactory.getLogger(MessageSenderImpl.class);

    @Autowired
    StringRedisTemplate stringRedisTemplate;

    @Override
    public boolean send(String topic, String message) {
        try {
            // True means only that no exception was raised. It does not show that any subscriber
            // was listening on the channel.
            stringRedisTemplate.convertAndSend(topic, message);
            return true;
        } catch (RuntimeException e) {
            // The exception is passed last, after the placeholder's argument, so SLF4J logs its
            // stack trace.
            log.error("Publishing to {} failed", topic, e);
            return false;
        }
    }

}
