package com.telrenor.athena.queue;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.athena.queue.exception.PublishFailedException;

import java.util.AbstractMap.SimpleEntry;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.converter.json.Jackson2ObjectMapperBuilder;
import org.springframework.stereotype.Service;

/**
 * Plain stand-in for the SNS topic service, which can't be had here. It writes each message as
 * JSON and keeps every (topic, JSON) pair it accepted, readable through getPublished. A blank topic
 * name is refused; a message that can't be written throws PublishFailedException.
 */
@Service("snsPublishService")
public class SnsPublishService implements PublishService {

    private final ObjectMapper objectMapper = Jackson2ObjectMapperBuilder.json().failOnEmptyBeans(false).build();
    private final List<Map.Entry<String, String>> published = new CopyOnWriteArrayList<>();

    @Override
    public boolean publish(Supplier<String> topic, BasePubSubDto message) throws PublishFailedException {
        String topicName = topic.get();
        if (StringUtils.isBlank(topicName)) {
            return false;
        }
        try {
            published.add(new SimpleEntry<>(topicName, objectMapper.writeValueAsString(message)));
            return true;
        } catch (JsonProcessingException e) {
            throw new PublishFailedException("Message for " + topicName + " can't be written", e);
        }
    }

    public List<Map.Entry<String, String>> getPublished() {
        return published;
    }
}
