/*
 * Sets up Vert.x from its configuration, NORMAL launch mode, the shutdown context, an empty list
 * and the executor stored under proxykey55 by ThreadPoolSetup. It then stores the configureVertx
 * result and the main and boss suppliers under proxykey59, proxykey60 and proxykey61. The
 * SyntheticBeansProcessor initRuntime task reads those three keys as the Vertx bean and the two
 * EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        results[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        results[3] = new java.util.ArrayList();
        results[4] = ((java.util.List) results[3]);
        // Slot 4 is a second reference to the empty list in slot 3, passed as the fourth argument.
        results[1] = 	((io.quarkus.vertx.core.runtime.VertxCoreRecorder)results[0]).configureVertx(((io.quarkus.vertx.core.runtime.config.VertxConfiguration) results[2]), LaunchMode.valueOf("NORMAL"), ((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((java.util.List) results[4]), (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey55"));
        startupContext.putValue("proxykey59", 	results[1]);
        // The supplier overwrites the config reference in slot 2, which configureVertx has
        // already used. The same holds for slot 3 and the list in it.
        results[2] = 	((io.quarkus.vertx.core.runtime.VertxCoreRecorder)results[0]).mainSupplier();
        startupContext.putValue("proxykey60", 	results[2]);
        results[3] = 	((io.quarkus.vertx.core.runtime.VertxCoreRecorder)results[0]).bossSupplier();
        startupContext.putValue("proxykey61", 	results[3]);
        return;
    }
}
