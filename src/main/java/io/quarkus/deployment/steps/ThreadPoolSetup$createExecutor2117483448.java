/*
 * Creates the runtime executor from the thread pool configuration, the shutdown context, a thread
 * factory and a context handler, and stores it under proxykey55, where the VertxCoreProcessor
 * build task reads it as an ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        // The recorder takes the configuration in its constructor, so slot 2 is filled before slot
        // 0.
        results[2] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        results[0] = new io.quarkus.runtime.ExecutorRecorder(((io.quarkus.runtime.ThreadPoolConfig) results[2]));
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = startupContext.getValue("proxykey21");
        // proxykey46 is filled by the createVertxContextHandlers task, so that task has to run
        // first.
        Object contextHandler = startupContext.getValue("proxykey46");
        startupContext.putValue("proxykey55", 	((ExecutorRecorder)results[0]).setupRunTime(((ShutdownContext) shutdownContext), mode, ((ThreadFactory) threadFactory), ((ContextHandler) contextHandler)));
        return;
    }
}
