/*
 * Turns each decision passed to sendEvent into JSON request text and pushes it into a unicast
 * processor. The messaging layer obtains that same processor through getEventPublisher and drains
 * it.
 */
package org.kie.kogito.trusty.service.common.messaging.outgoing;

import javax.enterprise.context.ApplicationScoped;

import org.reactivestreams.Publisher;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.smallrye.mutiny.operators.multi.processors.UnicastProcessor;

/**
 * Publishes explainability requests on the channel "trusty-explainability-request". Requests wait
 * in the processor until the channel asks for them.
 */
@ApplicationScoped
public class ExplainabilityRequestProducer {

    /**
     * A Mutiny UnicastProcessor accepts a single subscriber, so only one consumer of
     * getEventPublisher can drain it.
     */
    private final UnicastProcessor<String> eventSubject = UnicastProcessor.create();

    public Publisher<String> getEventPublisher() {
        return eventSubject;
    }

    /**
     * Synchronized so that concurrent callers never call onNext at the same time, since Reactive
     * Streams requires signals to be serial.
     */
    public synchronized void sendEvent(String executionId, ObjectNode decision) {
        ObjectNode request = JsonNodeFactory.instance.objectNode().put("executionId", executionId);
        // set embeds the decision node without copying it, and toString serializes it at once. For
        // example, execution p1 gives {"executionId":"p1","decision":{...}}.
        request.set("decision", decision);
        eventSubject.onNext(request.toString());
    }
}
