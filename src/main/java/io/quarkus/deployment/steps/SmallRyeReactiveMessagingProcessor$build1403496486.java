/*
 * Builds four mediator configurations for reactive messaging, three subscribers that each take a
 * Message and one publisher with no parameters, and hands them to
 * SmallRyeReactiveMessagingRecorder.createContext. Each object is built in a numbered slot of a
 * shared results array and then referenced from a second slot, and those second references are
 * collected into one list in a fixed order. The context that createContext returns is stored in
 * the startup context under proxykey133, where the SyntheticBeansProcessor initStatic task reads
 * it, so this task has to run before that one. Any failure inside the body is rethrown unchanged
 * through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build1403496486 implements io.quarkus.runtime.StartupTask {

    /**
     * Records the step name on the startup context before any work, then runs the body with 22
     * slots, which is one more than the highest index, 21, that deploy_0 writes.
     */
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(startupContext, new Object[22]);
    }

    /**
     * The whole body sits in one try block, so any Throwable, checked or not, leaves through
     * rethrow instead of being wrapped in another exception.
     */
    public void deploy_0(StartupContext startupContext, Object[] results) {
        try {
            results[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
            // Capacity 4 matches the four configurations added to this list further down; the list
            // would still grow if more were added.
            results[14] = new java.util.ArrayList(4);
            // First subscriber: one incoming channel, a single Message parameter, String as the
            // ingested payload, consumption of whole messages, a CompletionStage result and MANUAL
            // acknowledgment, so acking is left to the subscriber method itself.
            results[3] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // The parameter types array holds exactly one entry; Class.forName with true
            // initialises the class and uses the thread's context class loader, so a class that
            // loader cannot find throws here and reaches rethrow.
            results[2] = new Class[1];
            ((Class[]) results[2])[0] = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            ((QuarkusMediatorConfiguration) results[3]).getIncoming().add("trusty-explainability-result");
            ((QuarkusMediatorConfiguration) results[3]).setParameterTypes(((Class[]) results[2]));
            ((QuarkusMediatorConfiguration) results[3]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration) results[3]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) results[3]).setIngestedPayloadType(Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) results[3]).setMethodName("handleMessage");
            ((QuarkusMediatorConfiguration) results[3]).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((QuarkusMediatorConfiguration) results[3]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) results[3]).setBlocking(false);
            ((QuarkusMediatorConfiguration) results[3]).setInvokerClass(((Class) Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration) results[3]).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) results[3]).setBeanId("a4356b4f031e426f608aa5ae9ad5baa5db31cc47");
            ((QuarkusMediatorConfiguration) results[3]).setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) results[3]).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Slot 4 becomes a second reference to the same object in slot 3, not a copy; the list
            // below reads slot 4, so any later change through either slot shows up in the list.
            results[4] = ((QuarkusMediatorConfiguration) results[3]);
            // Second configuration is a publisher: it sets one outgoing channel with setOutgoing
            // instead of adding to getIncoming, takes no parameters, produces a stream of
            // payloads, returns a Publisher and uses POST_PROCESSING acknowledgment.
            results[6] = new QuarkusMediatorConfiguration();
            // Length zero because the publisher method takes no arguments, which agrees with the
            // consumption value NONE set below.
            results[5] = new Class[0];
            ((QuarkusMediatorConfiguration) results[6]).setOutgoing("trusty-explainability-request");
            ((QuarkusMediatorConfiguration) results[6]).setParameterTypes(((Class[]) results[5]));
            ((QuarkusMediatorConfiguration) results[6]).setShape(Shape.valueOf("PUBLISHER"));
            ((QuarkusMediatorConfiguration) results[6]).setProduction(MediatorConfiguration.Production.valueOf("STREAM_OF_PAYLOAD"));
            ((QuarkusMediatorConfiguration) results[6]).setMethodName("getEventPublisher");
            ((QuarkusMediatorConfiguration) results[6]).setConsumption(MediatorConfiguration.Consumption.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) results[6]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) results[6]).setBlocking(false);
            ((QuarkusMediatorConfiguration) results[6]).setInvokerClass(((Class) Class.forName("org.kie.kogito.trusty.service.common.messaging.outgoing.ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration) results[6]).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) results[6]).setBeanId("5f7226188a0ab485cf6c7173e969c9ecff5f85f3");
            ((QuarkusMediatorConfiguration) results[6]).setReturnType(Class.forName("org.reactivestreams.Publisher", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) results[6]).setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            results[7] = ((QuarkusMediatorConfiguration) results[6]);
            // Third configuration repeats the settings of the first subscriber with a different
            // incoming channel, invoker class and bean id, and allocates its own one-entry
            // parameter array instead of sharing the one in slot 2.
            results[9] = new QuarkusMediatorConfiguration();
            results[8] = new Class[1];
            ((Class[]) results[8])[0] = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            ((QuarkusMediatorConfiguration) results[9]).getIncoming().add("kogito-tracing-model");
            ((QuarkusMediatorConfiguration) results[9]).setParameterTypes(((Class[]) results[8]));
            ((QuarkusMediatorConfiguration) results[9]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration) results[9]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) results[9]).setIngestedPayloadType(Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) results[9]).setMethodName("handleMessage");
            ((QuarkusMediatorConfiguration) results[9]).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((QuarkusMediatorConfiguration) results[9]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) results[9]).setBlocking(false);
            ((QuarkusMediatorConfiguration) results[9]).setInvokerClass(((Class) Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.ModelEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration) results[9]).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) results[9]).setBeanId("2bcc8f2395559cc6babdd21594fd934d1abfa237");
            ((QuarkusMediatorConfiguration) results[9]).setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) results[9]).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            results[10] = ((QuarkusMediatorConfiguration) results[9]);
            // Fourth configuration is the third subscriber, set up the same way with its own
            // channel, invoker class and bean id.
            results[12] = new QuarkusMediatorConfiguration();
            results[11] = new Class[1];
            ((Class[]) results[11])[0] = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            ((QuarkusMediatorConfiguration) results[12]).getIncoming().add("kogito-tracing-decision");
            ((QuarkusMediatorConfiguration) results[12]).setParameterTypes(((Class[]) results[11]));
            ((QuarkusMediatorConfiguration) results[12]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration) results[12]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) results[12]).setIngestedPayloadType(Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) results[12]).setMethodName("handleMessage");
            ((QuarkusMediatorConfiguration) results[12]).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((QuarkusMediatorConfiguration) results[12]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) results[12]).setBlocking(false);
            ((QuarkusMediatorConfiguration) results[12]).setInvokerClass(((Class) Class.forName("org.kie.kogito.trusty.service.common.messaging.incoming.TraceEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader())));
            ((QuarkusMediatorConfiguration) results[12]).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) results[12]).setBeanId("9aa20fc95e940b6bb627e66f0fac4930b5226871");
            ((QuarkusMediatorConfiguration) results[12]).setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) results[12]).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // The four adds that follow fill the list from the reference slots 4, 7, 10 and 13, so
            // the list order is first subscriber, publisher, second subscriber, third subscriber.
            results[13] = ((QuarkusMediatorConfiguration) results[12]);
            ((List) results[14]).add(((QuarkusMediatorConfiguration) results[4]));
            ((List) results[14]).add(((QuarkusMediatorConfiguration) results[7]));
            ((List) results[14]).add(((QuarkusMediatorConfiguration) results[10]));
            ((List) results[14]).add(((QuarkusMediatorConfiguration) results[13]));
            results[15] = ((List) results[14]);
            // The other three arguments to createContext are each a new empty ArrayList,
            // referenced again from the next slot (16 to 17, 18 to 19, 20 to 21) in the same way
            // as the configurations.
            results[16] = new java.util.ArrayList();
            results[17] = ((List) results[16]);
            results[18] = new java.util.ArrayList();
            results[19] = ((List) results[18]);
            results[20] = new java.util.ArrayList();
            results[21] = ((List) results[20]);
            // createContext receives the configuration list followed by the three empty lists, in
            // that argument order; its result goes under proxykey133, which the initStatic task
            // maps to the SmallRyeReactiveMessagingContext bean name.
            startupContext.putValue("proxykey133", 	((SmallRyeReactiveMessagingRecorder)results[0]).createContext(((List) results[15]), 	((List) results[17]), 	((List) results[19]), 	((List) results[21])));
            return;
        } catch (Throwable t) {
            // rethrow never returns normally; the throw in front of it only marks this path as
            // ending, which the void method needs.
            throw rethrow(t);
        }
    }

    /**
     * Throws the given Throwable as is, without wrapping: the cast to T is erased at runtime so it
     * cannot fail, and because T is inferred as an unchecked type the caller need not declare
     * checked exceptions; the RuntimeException return type exists only so callers can write throw
     * rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
