package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;

/**
 * Startup task that fires the StartupEvent, which starts the messaging mediators, and registers
 * the ShutdownEvent for the shutdown of the context.
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new ArcRecorder();
        ((ArcRecorder)results[0]).handleLifecycleEvents(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.valueOf("NORMAL"), false);
        return;
    }
}
