package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;

import java.util.Map;

/**
 * Static-init task that stores the data source support supplier under "proxykey69". It holds the
 * default data source, the one that the AgroalDataSource synthetic bean stands for.
 */
public class AgroalProcessor$generateDataSourceSupportBean1522863614 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.agroal.runtime.AgroalRecorder();
        results[2] = io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig;
        String dbKind = ((DataSourcesBuildTimeConfig) results[2]).defaultDataSource.dbKind.orElse(null);
        results[1] = new DataSourceSupport(false, false, Map.of("<default>", new DataSourceSupport.Entry("<default>", dbKind, null, true)));
        startupContext.putValue("proxykey69", 	((io.quarkus.agroal.runtime.AgroalRecorder)results[0]).dataSourceSupportSupplier(((DataSourceSupport) results[1])));
        return;
    }
}
