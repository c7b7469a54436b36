package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

/**
 * Startup task that stores the token cache supplier under "proxykey73" and the tenant config
 * supplier under "proxykey77", both over the Vertx from "proxykey59".
 */
public class OidcBuildStep$setup1213998386 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new OidcRecorder();
        Object vertx = startupContext.getValue("proxykey59");
        startupContext.putValue("proxykey73", 	((OidcRecorder)results[0]).setupTokenCache(Config.OidcConfig, ((Supplier) vertx)));
        startupContext.putValue("proxykey77", 	((OidcRecorder)results[0]).setup(Config.OidcConfig, ((Supplier) vertx), Config.TlsConfig));
        return;
    }
}
