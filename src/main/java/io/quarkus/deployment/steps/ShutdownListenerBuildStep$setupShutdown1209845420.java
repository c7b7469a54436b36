/*
 * Registers shutdown listeners on a ShutdownRecorder. The recorder is built from the shutdown
 * configuration. A two-element list is then filled, first with a new ShutdownReadinessListener and
 * then with a listener that another task stored in the context under proxykey160, and the list is
 * passed to setListeners in that order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        // Seven slots cover indices 0 through 6; slot 6 holds the configuration and slot 1 is not
        // written.
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] methodContext) {
        methodContext[6] = Config.ShutdownConfig;
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = (io.quarkus.runtime.shutdown.ShutdownConfig) methodContext[6];
        methodContext[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfig);
        // The list is created before its elements with capacity 2, matching the two add calls
        // below.
        methodContext[4] = new java.util.ArrayList(2);
        methodContext[2] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        methodContext[3] = (io.quarkus.smallrye.health.runtime.ShutdownReadinessListener) methodContext[2];
        java.util.List listeners = (java.util.List) methodContext[4];
        java.lang.Object readinessListener = methodContext[3];
        // Order of addition is the order the recorder receives: the readiness listener comes first
        // and the listener taken from the context comes second.
        listeners.add(readinessListener);
        java.lang.Object additionalShutdownListener = context.getValue("proxykey160");
        listeners.add(additionalShutdownListener);
        methodContext[5] = listeners;
        io.quarkus.runtime.shutdown.ShutdownRecorder recorder = (ShutdownRecorder) methodContext[0];
        recorder.setListeners((java.util.List) methodContext[5]);
    }
}
