/*
 * Builds the request handler for the REST layer and then starts that layer. The HTTP configuration
 * is wrapped in a RuntimeValue and used to construct a ResteasyStandaloneRecorder. A
 * ResteasyVertxConfig gets a response buffer size, and the recorder combines it with a supplier
 * and an executor that other startup tasks stored in the context. The resulting handler goes back
 * into the context under its own key. Only after that is the recorder started with the context's
 * ShutdownContext and false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;

public class ResteasyStandaloneBuildStep$boot1866225954 implements io.quarkus.runtime.StartupTask {

    /**
     * deploy names the step on the context and then hands deploy_0 a five-slot array, because
     * index 4 is the highest slot deploy_0 writes.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] methodContext) {
        methodContext[4] = Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) methodContext[4];
        io.quarkus.runtime.RuntimeValue httpConfig = new RuntimeValue(httpConfiguration);
        methodContext[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(httpConfig);
        methodContext[2] = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
        io.quarkus.resteasy.runtime.ResteasyVertxConfig config = (io.quarkus.resteasy.runtime.ResteasyVertxConfig) methodContext[2];
        config.responseBufferSize = 8191;
        methodContext[3] = config;
        // Both objects come from the shared context under keys set by other tasks, so those tasks
        // must run before this one; they are cast to Supplier and Executor for the call below.
        java.lang.Object vertxSupplierObject = context.getValue("proxykey59");
        java.lang.Object executorObject = context.getValue("proxykey55");
        java.lang.Object vertxHandlerObject = ((ResteasyStandaloneRecorder) methodContext[0]).vertxRequestHandler((java.util.function.Supplier) vertxSupplierObject, (java.util.concurrent.Executor) executorObject, ((io.quarkus.resteasy.runtime.ResteasyVertxConfig) methodContext[3]));
        // The handler is published under proxykey156 before start runs, so a later task can read
        // it from the context.
        context.putValue("proxykey156", vertxHandlerObject);
        ((ResteasyStandaloneRecorder) methodContext[0]).start((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }
}
