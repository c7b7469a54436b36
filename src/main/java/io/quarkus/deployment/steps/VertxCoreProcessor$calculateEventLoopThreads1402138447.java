/*
 * Runs in doStart right after the Vert.x build task and before the blocking-operation task. deploy
 * names the step, then deploy_0 creates a VertxCoreRecorder, reads the Vert.x config into slot 2
 * of the scratch array and stores the count the recorder computes from it, so later tasks read it
 * by key.
 */
package io.quarkus.deployment.steps;

/**
 * Startup task that stores the event loop count supplier under "proxykey23", which openSocket
 * passes to startServer.
 */
public class VertxCoreProcessor$calculateEventLoopThreads1402138447 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.calculateEventLoopThreads");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        results[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        startupContext.putValue("proxykey23", 	((io.quarkus.vertx.core.runtime.VertxCoreRecorder)results[0]).calculateEventLoopThreads(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) results[2])));
        return;
    }
}
