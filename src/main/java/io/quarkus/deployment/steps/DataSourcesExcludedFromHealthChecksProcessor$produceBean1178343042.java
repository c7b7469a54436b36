package io.quarkus.deployment.steps;

/**
 * Static-init task that stores the data source health support under "proxykey38"; the static
 * synthetic-bean task wraps it in a supplier under "proxykey135".
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean1178343042 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder();
        results[2] = io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig;
        startupContext.putValue("proxykey38", 	((io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder)results[0]).configureDataSourcesHealthSupport(((io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig) results[2])));
        return;
    }
}
