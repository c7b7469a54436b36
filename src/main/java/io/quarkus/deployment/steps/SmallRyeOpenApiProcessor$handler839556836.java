/*
 * Registers two values for the OpenAPI endpoint in the startup context. A recorder is built around
 * the HTTP configuration wrapped in a RuntimeValue. The recorder first produces an automatic
 * security filter supplier, called with null and stored under proxykey91. It then builds a handler
 * from the OpenAPI runtime configuration, stored under proxykey93 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler839556836 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        // Four slots cover indices 0 through 3; slot 3 holds the HTTP configuration and slot 2 the
        // OpenAPI runtime configuration.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] methodContext) {
        methodContext[3] = Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) methodContext[3];
        io.quarkus.runtime.RuntimeValue httpConfig = new RuntimeValue(httpConfiguration);
        methodContext[0] = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(httpConfig);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder = (OpenApiRecorder) methodContext[0];
        // autoSecurityFilterSupplier is called with a null argument, and whatever it returns is
        // published under proxykey91.
        java.lang.Object autoSecurityFilterSupplierRV = recorder.autoSecurityFilterSupplier(null);
        context.putValue("proxykey91", autoSecurityFilterSupplierRV);
        // The OpenAPI runtime configuration is read only after the filter supplier is stored. Only
        // the handler call uses it.
        methodContext[2] = Config.OpenApiRuntimeConfig;
        io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig openapiRuntimeConfig = (io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig) methodContext[2];
        java.lang.Object handlerRV = recorder.handler(openapiRuntimeConfig);
        context.putValue("proxykey93", handlerRV);
    }
}
