/*
 * Lets a message with a byte-array payload reach a method that takes a String. canConvert accepts
 * only that pair, and convert decodes the bytes.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.reactive.messaging.Message;

import io.smallrye.reactive.messaging.MessageConverter;

/**
 * The MQTT connector delivers payloads as bytes; the consumers take them as UTF-8 text.
 */
@ApplicationScoped
public class PayloadToStringConverter implements MessageConverter {

    @Override
    public boolean canConvert(Message<?> in, Type target) {
        // The identity comparison matches only a target of exactly String.class; a payload that is
        // already a String is refused.
        return target == String.class && in.getPayload() instanceof byte[];
    }

    @Override
    public Message<?> convert(Message<?> in, Type target) {
        // Bytes that are not valid UTF-8 become replacement characters rather than raising an
        // error.
        return in.withPayload(new String((byte[]) in.getPayload(), StandardCharsets.UTF_8));
    }
}
