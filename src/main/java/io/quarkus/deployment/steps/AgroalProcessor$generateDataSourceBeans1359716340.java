/*
 * Runs among the runtime tasks of doStart, after the authentication task and before the OIDC task.
 * deploy names the step on the context, then deploy_0 fills a scratch array with a fresh
 * AgroalRecorder and the runtime data source config and stores the supplier the recorder builds
 * for the default data source.
 */
package io.quarkus.deployment.steps;

/**
 * Startup task that stores the default data source supplier under "proxykey67" for the runtime
 * synthetic-bean task.
 */
public class AgroalProcessor$generateDataSourceBeans1359716340 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
        results[2] = io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig;
        startupContext.putValue("proxykey67", 	((io.quarkus.agroal.runtime.AgroalRecorder)results[0]).agroalDataSourceSupplier("<default>", ((io.quarkus.datasource.runtime.DataSourcesRuntimeConfig) results[2])));
        return;
    }
}
