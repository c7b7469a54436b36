/*
 * Runs among doStart's runtime tasks, between the CORS task and the OpenAPI handler task. deploy
 * names the step and hands a four-slot scratch array to deploy_0, where one HttpSecurityRecorder,
 * built from the build-time and runtime HTTP config, produces all three stored values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Startup task that stores the authentication filter handler under "proxykey39", the
 * authorization filter handler under "proxykey40" and the Basic authentication mechanism supplier
 * under "proxykey47". Authentication is proactive.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1366463180 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[2] = Config.HttpBuildTimeConfig;
        results[3] = Config.HttpConfiguration_2;
        // The runtime HTTP config is wrapped in a RuntimeValue for the recorder, and the
        // build-time config in slot 2 goes both to this constructor and to setupBasicAuth below.
        results[0] = new HttpSecurityRecorder(new RuntimeValue(results[3]), ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[2]));
        startupContext.putValue("proxykey39", 	((HttpSecurityRecorder)results[0]).authenticationMechanismHandler(true));
        startupContext.putValue("proxykey40", 	((HttpSecurityRecorder)results[0]).permissionCheckHandler());
        startupContext.putValue("proxykey47", 	((HttpSecurityRecorder)results[0]).setupBasicAuth(((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[2])));
        return;
    }
}
