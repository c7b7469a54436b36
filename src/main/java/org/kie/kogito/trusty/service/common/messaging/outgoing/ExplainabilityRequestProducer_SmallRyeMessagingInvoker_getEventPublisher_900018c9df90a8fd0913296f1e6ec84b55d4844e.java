/*
 * Lets the messaging mediator obtain the outgoing publisher. The constructor casts the bean to
 * ExplainabilityRequestProducer, and every invoke returns that bean's publisher.
 */
package org.kie.kogito.trusty.service.common.messaging.outgoing;

import io.smallrye.reactive.messaging.Invoker;

/**
 * Calls ExplainabilityRequestProducer.getEventPublisher for its mediator.
 */
public class ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e implements Invoker {

    private final ExplainabilityRequestProducer beanInstance;

    public ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e(Object beanInstance) {
        this.beanInstance = (ExplainabilityRequestProducer) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        // The arguments are ignored; each call returns the same processor, held in a final field
        // of the bean.
        return beanInstance.getEventPublisher();
    }
}
