package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Static-init task that stores under "proxykey143" the bean container listener that gives the path
 * matching policy the configured permissions (quarkus.http.auth.permission) over the built-in
 * policies "deny", "permit" and "authenticated". The ArC container task passes it on.
 */
public class HttpSecurityProcessor$initPermissions1591357813 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initPermissions");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[2] = Config.HttpBuildTimeConfig;
        results[0] = new HttpSecurityRecorder(new RuntimeValue(Config.HttpConfiguration_2), ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[2]));
        results[1] = Map.of("deny", (Supplier) () -> DenySecurityPolicy.INSTANCE, "permit", (Supplier) PermitSecurityPolicy::new,
                "authenticated", (Supplier) AuthenticatedHttpSecurityPolicy::new);
        startupContext.putValue("proxykey143", 	((HttpSecurityRecorder)results[0]).initPermissions(((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[2]), ((Map) results[1])));
        return;
    }
}
