/*
 * Assembles a QuarkusResteasyDeployment and passes it to the recorder's staticInit with the root
 * path "/". The recorder is built around an empty RuntimeValue instead of the HTTP configuration.
 * Every collection the deployment needs is created into the methodContext array, and only two of
 * them are filled: three scanned resource class names and thirty-four provider class names. The
 * deployment's setters then receive those collections along with fixed flags and async job
 * settings. The finished deployment is read back from slot 41, so every setter has run before
 * staticInit gets it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // The array has 42 slots because deploy_0 writes indices 0 through 41, with the deployment
        // in slot 40 and again in slot 41.
        deploy_0(context, new Object[42]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] methodContext) {
        // This RuntimeValue is created with no argument, unlike the boot step, which wraps the
        // HTTP configuration; the recorder here gets no HTTP settings.
        io.quarkus.runtime.RuntimeValue emptyHttpConfig = new RuntimeValue();
        methodContext[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(emptyHttpConfig);
        // The deployment is created first into slot 40, but its setters run only after every
        // collection below exists, since each setter reads its collection back from the array.
        methodContext[40] = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        // Each collection is stored twice, at an even slot and the next odd slot, and both hold
        // the same object; the setters read the odd slot. For example, the HashMap in slots 2 and
        // 3 becomes the language extensions.
        methodContext[2] = new java.util.HashMap();
        methodContext[3] = (java.util.HashMap) methodContext[2];
        methodContext[4] = new java.util.HashMap();
        methodContext[5] = (java.util.HashMap) methodContext[4];
        methodContext[6] = new java.util.ArrayList();
        methodContext[7] = (java.util.ArrayList) methodContext[6];
        methodContext[8] = new java.util.HashMap();
        methodContext[9] = (java.util.HashMap) methodContext[8];
        methodContext[10] = new java.util.ArrayList();
        methodContext[11] = (java.util.ArrayList) methodContext[10];
        // Capacity 3 matches the three resource class names added next; this list becomes the
        // scanned resource classes at the setScannedResourceClasses call.
        methodContext[12] = new java.util.ArrayList(3);
        methodContext[13] = (java.util.ArrayList) methodContext[12];
        java.util.ArrayList simpleStringList = (java.util.ArrayList) methodContext[13];
        simpleStringList.add("org.kie.kogito.trusty.service.common.api.ExecutionsApiV1");
        simpleStringList.add("org.kie.kogito.trusty.service.common.api.ExplainabilityApiV1");
        simpleStringList.add("org.kie.kogito.trusty.service.common.api.DecisionsApiV1");
        methodContext[14] = new java.util.ArrayList();
        methodContext[15] = (java.util.ArrayList) methodContext[14];
        methodContext[16] = new java.util.ArrayList();
        methodContext[17] = (java.util.ArrayList) methodContext[16];
        methodContext[18] = new java.util.HashMap();
        methodContext[19] = (java.util.HashMap) methodContext[18];
        // Capacity 34 matches the thirty-four provider class names added below, one per add call,
        // so the list never grows. The deployment receives it as its provider classes.
        methodContext[20] = new java.util.ArrayList(34);
        methodContext[21] = (java.util.ArrayList) methodContext[20];
        java.util.ArrayList simpleStringList1 = (java.util.ArrayList) methodContext[21];
        simpleStringList1.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        simpleStringList1.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        simpleStringList1.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        simpleStringList1.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        simpleStringList1.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        simpleStringList1.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        simpleStringList1.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        simpleStringList1.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        simpleStringList1.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        simpleStringList1.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.FileProvider");
        simpleStringList1.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        simpleStringList1.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        simpleStringList1.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        simpleStringList1.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        simpleStringList1.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        simpleStringList1.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        simpleStringList1.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        simpleStringList1.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        simpleStringList1.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // The remaining collections stay empty. They still need to exist as objects so that each
        // setter receives a collection instead of a missing slot.
        methodContext[22] = new java.util.ArrayList();
        methodContext[23] = (java.util.ArrayList) methodContext[22];
        methodContext[24] = new java.util.HashMap();
        methodContext[25] = (java.util.HashMap) methodContext[24];
        methodContext[26] = new java.util.ArrayList();
        methodContext[27] = (java.util.ArrayList) methodContext[26];
        methodContext[28] = new java.util.ArrayList();
        methodContext[29] = (java.util.ArrayList) methodContext[28];
        methodContext[30] = new java.util.ArrayList();
        methodContext[31] = (java.util.ArrayList) methodContext[30];
        methodContext[32] = new java.util.ArrayList();
        methodContext[33] = (java.util.ArrayList) methodContext[32];
        methodContext[34] = new java.util.ArrayList();
        methodContext[35] = (java.util.ArrayList) methodContext[34];
        // Properties use a TreeMap, so any entries added later iterate in key order. Here the map
        // is handed over empty.
        methodContext[36] = new java.util.TreeMap();
        methodContext[37] = (java.util.TreeMap) methodContext[36];
        methodContext[38] = new java.util.ArrayList();
        methodContext[39] = (java.util.ArrayList) methodContext[38];
        // The setters take the collections from the odd slots. For example, slot 7 becomes the
        // resource classes, slot 13 the scanned resource classes and slot 21 the provider classes.
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment deployment = (io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) methodContext[40];
        deployment.setLanguageExtensions((java.util.HashMap) methodContext[3]);
        deployment.setConstructedDefaultContextObjects((java.util.HashMap) methodContext[5]);
        deployment.setResourceClasses((java.util.ArrayList) methodContext[7]);
        // Wider request matching, the deployment-sensitive factory, built-in registration and
        // container form params are all switched off here.
        deployment.setWiderRequestMatching(false);
        deployment.setDefaultContextObjects((java.util.HashMap) methodContext[9]);
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        deployment.setRegisterBuiltin(false);
        deployment.setResourceFactories((java.util.ArrayList) methodContext[11]);
        deployment.setUseContainerFormParams(false);
        deployment.setScannedResourceClasses((java.util.ArrayList) methodContext[13]);
        deployment.setActualResourceClasses((java.util.ArrayList) methodContext[15]);
        deployment.setJndiResources((java.util.ArrayList) methodContext[17]);
        // The async job pool size, result limit, base path and maximum wait are set even though
        // setAsyncJobServiceEnabled(false) follows a few lines down.
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setScannedResourceClassesWithBuilder((java.util.HashMap) methodContext[19]);
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setAsyncJobServiceEnabled(false);
        deployment.setAddCharset(true);
        deployment.setProviderClasses((java.util.ArrayList) methodContext[21]);
        // The injector factory is named by its class name as a string rather than passed as a
        // class or instance.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources((java.util.ArrayList) methodContext[23]);
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setMediaTypeMappings((java.util.HashMap) methodContext[25]);
        deployment.setJndiComponentResources((java.util.ArrayList) methodContext[27]);
        deployment.setUnwrappedExceptions((java.util.ArrayList) methodContext[29]);
        deployment.setScannedProviderClasses((java.util.ArrayList) methodContext[31]);
        deployment.setActualProviderClasses((java.util.ArrayList) methodContext[33]);
        deployment.setScannedJndiComponentResources((java.util.ArrayList) methodContext[35]);
        // Security is set to false on the deployment; the security checks are built in a separate
        // task.
        deployment.setSecurityEnabled(false);
        deployment.setProperties((java.util.TreeMap) methodContext[37]);
        deployment.setProviders((java.util.ArrayList) methodContext[39]);
        // The configured deployment is copied to slot 41, and staticInit reads it from there
        // together with the root path "/".
        methodContext[41] = deployment;
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = (ResteasyStandaloneRecorder) methodContext[0];
        recorder.staticInit(((io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment) methodContext[41]), "/");
    }
}
