package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.List;
import java.util.Optional;

/**
 * First static-init task: sets up the log handlers (console by default) from the log config, so
 * that every later task can log.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1406409245 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        ((LoggingSetupRecorder)results[0]).initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, false, null, List.of(), List.of(), List.of(), new RuntimeValue(Optional.empty()), LaunchMode.valueOf("NORMAL"));
        return;
    }
}
