/*
 * Adapts a consumer bean to SmallRye's Invoker interface. The constructor casts the bean once, and
 * invoke passes its first argument on to handleMessage as a Message of String.
 */
package org.kie.kogito.trusty.service.common.messaging.incoming;

import org.eclipse.microprofile.reactive.messaging.Message;

import io.smallrye.reactive.messaging.Invoker;

/**
 * Calls handleMessage on the consumer that its mediator was created for.
 */
public abstract class BaseEventConsumerInvoker implements Invoker {

    private final BaseEventConsumer beanInstance;

    protected BaseEventConsumerInvoker(Object beanInstance) {
        // If the bean is not a BaseEventConsumer, the cast fails with ClassCastException at
        // construction rather than on first invoke.
        this.beanInstance = (BaseEventConsumer) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        return beanInstance.handleMessage((Message<String>) args[0]);
    }
}
