package org.kie.kogito.trusty.service.common.messaging.incoming;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Consumes explainability results from the channel "trusty-explainability-result", kept by
 * execution id.
 */
@ApplicationScoped
public class ExplainabilityResultConsumer extends BaseEventConsumer {

    @Override
    protected String keyField() {
        return "executionId";
    }

    @Override
    protected void keep(String executionId, ObjectNode result) {
        store.addResult(executionId, result);
    }
}
