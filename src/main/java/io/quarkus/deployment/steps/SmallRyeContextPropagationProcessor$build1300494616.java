package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

/**
 * Runtime context-propagation setup over the executor stored under proxykey55.
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] methodContext) {
        methodContext[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.lang.Object callerExecutorObject1 = context.getValue("proxykey55");
        java.lang.Object callerShutdownContextObject1 = context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder callercaller = (SmallRyeContextPropagationRecorder) methodContext[0];
        // The executor is cast to ExecutorService and fails with ClassCastException if it is only
        // an Executor. configureRuntime runs before the managed executor is built over the same
        // executor.
        callercaller.configureRuntime(((java.util.concurrent.ExecutorService) callerExecutorObject1), ((io.quarkus.runtime.ShutdownContext) callerShutdownContextObject1));
        java.lang.Object callerExecutorObject2 = context.getValue("proxykey55");
        java.lang.Object callerManagedExecutorObject1 = callercaller.initializeManagedExecutor(((java.util.concurrent.ExecutorService) callerExecutorObject2));
        // The managed executor is stored under proxykey57 for steps that run after this one.
        context.putValue("proxykey57", callerManagedExecutorObject1);
    }
}
