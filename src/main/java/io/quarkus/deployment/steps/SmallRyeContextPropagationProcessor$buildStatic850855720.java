/*
 * Prepares context propagation during static initialization by handing the recorder two lists. The
 * first holds thread context providers in a fixed order: Arc, then RESTEasy, then JTA. The second
 * holds one context manager extension for Mutiny. Each element is created into its own pair of
 * array slots before being added to its list, and configureStaticInit receives both lists read
 * back from slots 9 and 13.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Fourteen slots cover indices 0 through 13; slot 1 is not written.
        deploy_0(context, new Object[14]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] methodContext) {
        methodContext[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The provider list is created into slot 8 before its three providers exist. Its capacity
        // of 3 matches the three add calls below.
        methodContext[8] = new java.util.ArrayList(3);
        methodContext[2] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        methodContext[3] = (io.quarkus.arc.runtime.context.ArcContextProvider) methodContext[2];
        methodContext[4] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
        methodContext[5] = (io.quarkus.resteasy.common.runtime.ResteasyContextProvider) methodContext[4];
        methodContext[6] = new io.smallrye.context.jta.context.propagation.JtaContextProvider();
        methodContext[7] = (io.smallrye.context.jta.context.propagation.JtaContextProvider) methodContext[6];
        java.util.List threadContextProviders = (java.util.List) methodContext[8];
        // Providers are added in the order Arc, RESTEasy, JTA, and the list keeps that order when
        // it is passed to configureStaticInit.
        java.lang.Object threadContextProvider1 = ((io.quarkus.arc.runtime.context.ArcContextProvider) methodContext[3]);
        threadContextProviders.add(threadContextProvider1);
        java.lang.Object threadContextProvider2 = ((io.quarkus.resteasy.common.runtime.ResteasyContextProvider) methodContext[5]);
        threadContextProviders.add(threadContextProvider2);
        java.lang.Object threadContextProvider3 = ((io.smallrye.context.jta.context.propagation.JtaContextProvider) methodContext[7]);
        threadContextProviders.add(threadContextProvider3);
        // The filled list is copied to slot 9, which is the slot configureStaticInit reads.
        methodContext[9] = threadContextProviders;
        // This second list has capacity 1 for its single context manager extension. The list ends
        // up in slot 13 once filled.
        methodContext[12] = new java.util.ArrayList(1);
        methodContext[10] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        methodContext[11] = (io.smallrye.mutiny.context.MutinyContextManagerExtension) methodContext[10];
        java.util.List contextManagers = (java.util.List) methodContext[12];
        java.lang.Object contextManager1 = ((io.smallrye.mutiny.context.MutinyContextManagerExtension) methodContext[11]);
        contextManagers.add(contextManager1);
        methodContext[13] = contextManagers;
        ((SmallRyeContextPropagationRecorder) methodContext[0]).configureStaticInit((java.util.List) methodContext[9], (java.util.List) methodContext[13]);
    }
}
