package org.kie.kogito.trusty.service.common.messaging.incoming;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Consumes decision events from the channel "kogito-tracing-decision". Each decision kept for the
 * first time is sent on to the explainability service.
 */
@ApplicationScoped
public class TraceEventConsumer extends BaseEventConsumer {

    @Inject
    ExplainabilityRequestProducer explainabilityRequestProducer;

    @Override
    protected String keyField() {
        return "executionId";
    }

    @Override
    protected void keep(String executionId, ObjectNode decision) {
        if (store.addDecision(executionId, decision)) {
            explainabilityRequestProducer.sendEvent(executionId, decision);
        }
    }
}
