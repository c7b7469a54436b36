/*
 * Shared base for the consumers. Each subclass names its key field and the store method that
 * receives the object. This class does the parsing, the checks and the acknowledgement.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.util.concurrent.CompletionStage;

import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.jboss.logging.Logger;
import org.kie.kogito.trusty.service.common.ExecutionStore;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Reads each payload as a JSON object and keeps it under its key field. A payload that is no such
 * object is logged and acknowledged, and nothing is kept.
 */
public abstract class BaseEventConsumer {

    private static final Logger LOG = Logger.getLogger(BaseEventConsumer.class);
    /**
     * One ObjectMapper is shared by every subclass and thread; Jackson allows concurrent readTree
     * calls on a mapper once it is configured.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Inject
    ExecutionStore store;

    public CompletionStage<Void> handleMessage(Message<String> message) {
        JsonNode event = readTree(message.getPayload());
        // All three checks guard the cast below. The null check catches unreadable text, isObject
        // rejects arrays such as [1] and scalars, and hasNonNull rejects a missing or null key.
        // For example, {"modelName":"m"} with key executionId fails the last check.
        if (event != null && event.isObject() && event.hasNonNull(keyField())) {
            // asText turns a numeric key such as 7 into "7", so a number and a string with the
            // same text share one entry.
            keep(event.get(keyField()).asText(), (ObjectNode) event);
        } else {
            LOG.errorf("%s dropped a payload that is no JSON object with \"%s\": %s", getClass().getSimpleName(), keyField(), message.getPayload());
        }
        // The ack stage is returned whether or not anything was kept, so dropped payloads complete
        // the same way as kept ones.
        return message.ack();
    }

    private static JsonNode readTree(String payload) {
        try {
            // A null payload and text that Jackson cannot parse both map to null, which
            // handleMessage treats as a drop.
            return payload == null ? null : MAPPER.readTree(payload);
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    protected abstract String keyField();

    protected abstract void keep(String key, ObjectNode event);
}
