/*
 * Sets up context propagation at runtime. The executor stored in the context under proxykey55 and
 * the context's ShutdownContext are passed to configureRuntime. The same executor is then given to
 * initializeManagedExecutor, and the managed executor it returns is stored under proxykey57 for
 * later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] methodContext) {
        methodContext[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // Both values are read from the context, so the task that stores proxykey55 must have run
        // before this one.
        java.lang.Object executorObject = context.getValue("proxykey55");
        java.lang.Object shutdownContextObject = context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = (SmallRyeContextPropagationRecorder) methodContext[0];
        recorder.configureRuntime(((java.util.concurrent.ExecutorService) executorObject), ((io.quarkus.runtime.ShutdownContext) shutdownContextObject));
        // The executor is read from proxykey55 a second time rather than reusing executorObject.
        // The call comes after configureRuntime.
        java.lang.Object managedExecutorObject = recorder.initializeManagedExecutor(((java.util.concurrent.ExecutorService) context.getValue("proxykey55")));
        context.putValue("proxykey57", managedExecutorObject);
    }
}
