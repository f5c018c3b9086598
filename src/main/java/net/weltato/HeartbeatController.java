/*
 * Serves two endpoints under /heartbeat: a liveness check that returns a fixed string, and a send
 * action that publishes a fixed test message to one topic through the injected message sender and
 * returns the sender's result as the response body.
 */
package net.weltato;

import com.we.core.common.util.DateTimeUtil;

import net.weltato.common.message.dto.MessageDto;
import net.weltato.common.message.service.IMessageSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/heartbeat")
public class HeartbeatController  {
    private static final Logger log = LoggerFactory.getLogger(HeartbeatController.class);

    @Autowired
    IMessageSender messageSender;

    @ResponseBody
    @GetMapping("alive")
    public Object alive() {
        return "I'm alive!!! Don't worry ^_^";
    }
    @ResponseBody
    @RequestMapping("send")
    public Object send(){
        String topic = "test-topic";
        String message = "测试一下";
        MessageDto dto = new MessageDto();
        dto.setContent(message);
        dto.setOriginId(123L);
        dto.setOriginService("用户服务");
        dto.setType("add-to-class");
        dto.setId(11111L);
        dto.setTimestamp(DateTimeUtil.nowDateTime().toString());
        // The sender's return value becomes the response body unchanged.
        return messageSender.send(topic, message);
    }
}
