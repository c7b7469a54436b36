package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;

import java.util.ArrayList;

/**
 * Static-init task that starts the bean container and stores its BeanContainer under "proxykey146",
 * where finalizeRouter reads it, after handing it to the listener from "proxykey143". The container
 * is shut down with the context.
 */
public class ArcProcessor$initializeContainer1130539637 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        try {
            results[0] = new ArcRecorder();
            results[1] = ((ArcRecorder)results[0]).getContainer(((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
            results[2] = new ArrayList(1);
            ((ArrayList) results[2]).add(startupContext.getValue("proxykey143"));
            startupContext.putValue("proxykey146", 	((ArcRecorder)results[0]).initBeanContainer(((ArcContainer) results[1]), ((ArrayList) results[2])));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
