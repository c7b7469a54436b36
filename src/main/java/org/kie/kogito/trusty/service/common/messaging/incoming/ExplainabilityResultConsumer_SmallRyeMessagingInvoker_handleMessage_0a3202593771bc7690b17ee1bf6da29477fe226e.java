/*
 * Adds no behaviour of its own; its constructor hands the bean to BaseEventConsumerInvoker, which
 * forwards each call to handleMessage.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

/**
 * The invoker that the messaging task names for ExplainabilityResultConsumer.handleMessage.
 */
public class ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e extends BaseEventConsumerInvoker {

    public ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e(Object beanInstance) {
        super(beanInstance);
    }
}
