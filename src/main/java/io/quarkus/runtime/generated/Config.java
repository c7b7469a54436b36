/*
 * Creates every configuration root once, as public static final fields that Java sets in
 * declaration order when Config is first initialized, so all readers share the same instances.
 * Every root except one is made by handing its constructor reference to
 * ConfigInstantiator.handleObject. The data sources build-time root comes from the private helper
 * at the end instead. The values are read at class initialization, so the configuration has to be
 * in place before anything first touches Config.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourceBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.Map;

/**
 * The configuration roots that the startup tasks and the config beans read, each filled from the
 * configuration that ApplicationImpl installs first (application.properties, environment, system
 * properties), falling back to the roots' own defaults.
 */
public class Config {

    /**
     * Each root is final and static, so it keeps the values it received at initialization; a
     * configuration change made afterwards does not reach these fields.
     */
    public static final HttpConfiguration HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
    public static final ShutdownConfig ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
    public static final ThreadPoolConfig ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
    public static final VertxConfiguration VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = ConfigInstantiator.handleObject(OpenApiRuntimeConfig::new);
    public static final LiveReloadConfig LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
    public static final LogConfig LogConfig = ConfigInstantiator.handleObject(LogConfig::new);
    public static final LogBuildTimeConfig LogBuildTimeConfig = ConfigInstantiator.handleObject(LogBuildTimeConfig::new);
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new);
    public static final TlsConfig TlsConfig = ConfigInstantiator.handleObject(TlsConfig::new);
    public static final OidcConfig OidcConfig = ConfigInstantiator.handleObject(OidcConfig::new);
    /**
     * This root alone skips ConfigInstantiator, so no configuration property reaches it; it holds
     * exactly what the helper sets.
     */
    public static final DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig = dataSourcesBuildTimeConfig();
    public static final DataSourcesRuntimeConfig DataSourcesRuntimeConfig = ConfigInstantiator.handleObject(DataSourcesRuntimeConfig::new);
    public static final DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig = ConfigInstantiator.handleObject(DataSourcesJdbcBuildTimeConfig::new);
    public static final DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig = ConfigInstantiator.handleObject(DataSourcesJdbcRuntimeConfig::new);

    /**
     * ConfigInstantiator cannot fill this root (it has Optional fields that are no config items),
     * so it holds the defaults: the default data source with no database kind, no named ones.
     */
    private static DataSourcesBuildTimeConfig dataSourcesBuildTimeConfig() {
        // The helper builds a new root on each call, but it runs only once, from the static field
        // initializer above.
        DataSourcesBuildTimeConfig config = new DataSourcesBuildTimeConfig();
        config.defaultDataSource = new DataSourceBuildTimeConfig();
        // Map.of() is an immutable empty map, so any later attempt to add a named data source to
        // this root throws UnsupportedOperationException.
        config.namedDataSources = Map.of();
        // Set explicitly because a boolean field otherwise starts as false.
        config.healthEnabled = true;
        return config;
    }
}
