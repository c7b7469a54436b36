/*
 * Keeps one StartupContext for the whole run. The class initializer builds it and runs the
 * static-init tasks in a fixed order, and doStart runs the runtime tasks on that same context, so
 * a value one task stores under a key can be read by any task after it in either phase. Both
 * phases close the context on failure and rethrow the failure wrapped in a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;

/**
 * The application that Quarkus.run loads by name: static init runs the static-init tasks once,
 * doStart the runtime tasks with the command-line arguments, doStop closes the context.
 */
public class ApplicationImpl extends Application {

    /**
     * Set once when the class loads; static init, doStart and doStop all use this one instance.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // The configuration is installed before anything reads it.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build());
        STARTUP_CONTEXT = new StartupContext();
        try {
            new LoggingResourceProcessor$setupLoggingRuntimeInit1406409245().deploy(STARTUP_CONTEXT);
            new SmallRyeContextPropagationProcessor$buildStatic850855720().deploy(STARTUP_CONTEXT);
            new SecurityProcessor$gatherSecurityChecks364299317().deploy(STARTUP_CONTEXT);
            new SmallRyeReactiveMessagingProcessor$build1403496486().deploy(STARTUP_CONTEXT);
            new HibernateValidatorProcessor$resteasyConfigSupport1450367301().deploy(STARTUP_CONTEXT);
            new DataSourcesExcludedFromHealthChecksProcessor$produceBean1178343042().deploy(STARTUP_CONTEXT);
            new AgroalProcessor$generateDataSourceSupportBean1522863614().deploy(STARTUP_CONTEXT);
            new HibernateOrmProcessor$build1741391812().deploy(STARTUP_CONTEXT);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
            // Stores the listener under proxykey143 that the container task right after it reads,
            // so these two must stay in this order.
            new HttpSecurityProcessor$initPermissions1591357813().deploy(STARTUP_CONTEXT);
            // The container starts once every static synthetic bean has its supplier.
            new ArcProcessor$initializeContainer1130539637().deploy(STARTUP_CONTEXT);
            new ResteasyStandaloneBuildStep$staticInit345281060().deploy(STARTUP_CONTEXT);
        } catch (Throwable t) {
            // Closes the partly filled context before the failure leaves the class initializer,
            // which surfaces as an ExceptionInInitializerError to the first user of the class.
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start the application", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext context = STARTUP_CONTEXT;
        // Arguments go on the context before any runtime task runs, so each task can read them.
        context.setCommandLineArguments(args);
        try {
            // The thread factory comes first because the executor task, which follows the
            // context-handler task, reads it.
            new VertxCoreProcessor$createVertxThreadFactory1281520432().deploy(context);
            new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(context);
            new ThreadPoolSetup$createExecutor2117483448().deploy(context);
            new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
            new VertxCoreProcessor$build1776260624().deploy(context);
            new VertxCoreProcessor$calculateEventLoopThreads1402138447().deploy(context);
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
            new VertxProcessor$build609260703().deploy(context);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(context);
            new VertxHttpProcessor$cors1355075351().deploy(context);
            new HttpSecurityProcessor$setupAuthenticationMechanisms1366463180().deploy(context);
            new SmallRyeOpenApiProcessor$handler839556836().deploy(context);
            new AgroalProcessor$generateDataSourceBeans1359716340().deploy(context);
            // Reads the Vertx supplier from proxykey59, so it must stay after the task that stores
            // that key.
            new OidcBuildStep$setup1213998386().deploy(context);
            new ResteasyStandaloneBuildStep$boot1866225954().deploy(context);
            new StaticResourcesProcessor$runtimeInit1493424519().deploy(context);
            new VertxHttpProcessor$initializeRouter1092737031().deploy(context);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            // Router finalization follows the runtime synthetic beans and reads the bean container
            // stored in static init.
            new VertxHttpProcessor$finalizeRouter1136011590().deploy(context);
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(context);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
            // Opening the socket is last, after the startup event, so requests arrive only once
            // every earlier task has run.
            new VertxHttpProcessor$openSocket1866188241().deploy(context);
        } catch (Throwable t) {
            context.close();
            throw new RuntimeException("Failed to start the application", t);
        }
        // Reached only when every runtime task has succeeded; prints the time elapsed since static
        // init began.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.6.Final", "", "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Closes the context that static init created; doStart never replaces it.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "trace-service";
    }
}
