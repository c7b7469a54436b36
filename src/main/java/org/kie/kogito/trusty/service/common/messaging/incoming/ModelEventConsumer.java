package org.kie.kogito.trusty.service.common.messaging.incoming;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Consumes model events from the channel "kogito-tracing-model", kept by model name.
 */
@ApplicationScoped
public class ModelEventConsumer extends BaseEventConsumer {

    @Override
    protected String keyField() {
        return "name";
    }

    @Override
    protected void keep(String name, ObjectNode model) {
        store.addModel(name, model);
    }
}
