package io.quarkus.deployment.steps;

import java.util.List;

/**
 * Startup task that installs the Vert.x IO-thread detector, so that blocking operations can tell
 * whether they run on an event loop.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        results[1] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector();
        ((io.quarkus.runtime.BlockingOperationRecorder)results[0]).control(List.of((io.quarkus.runtime.IOThreadDetector) results[1]));
        return;
    }
}
