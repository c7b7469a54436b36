/*
 * Gets the execution context handler from a new VertxCoreRecorder and stores it under proxykey46,
 * which ThreadPoolSetup reads as a ContextHandler when it creates the executor.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey46", 	((io.quarkus.vertx.core.runtime.VertxCoreRecorder)results[0]).executionContextHandler());
        return;
    }
}
