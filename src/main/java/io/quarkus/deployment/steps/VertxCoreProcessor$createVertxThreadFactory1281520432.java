/*
 * First runtime task of doStart, so the factory is in the context before the executor task reads
 * it. deploy names the step, then deploy_0 asks a new VertxCoreRecorder for a factory made for the
 * NORMAL launch mode and stores it by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;

/**
 * Startup task that stores the worker thread factory under "proxykey21", where
 * ThreadPoolSetup.createExecutor reads it.
 */
public class VertxCoreProcessor$createVertxThreadFactory1281520432 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey21", 	((io.quarkus.vertx.core.runtime.VertxCoreRecorder)results[0]).createThreadFactory(LaunchMode.valueOf("NORMAL")));
        return;
    }
}
