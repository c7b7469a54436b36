/*
 * Collects a fixed set of static resource paths, for the OpenAPI UI, the health UI and a template
 * folder, into a HashSet and passes it to StaticResourcesRecorder.start, storing the result in the
 * startup context under proxykey154. The set holds files together with their folder paths ending
 * in a slash, such as /health-ui/ alongside /health-ui/index.html.
 */
package io.quarkus.deployment.steps;

public class StaticResourcesProcessor$runtimeInit1493424519 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        // Four slots: slot 0 holds the recorder, slot 2 the set and slot 3 a second reference to
        // that same set.
        deploy_0(startupContext, new Object[4]);
    }

    /**
     * There is no try block here, so any exception leaves deploy_0 exactly as it is thrown.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // A HashSet keeps no order, so the order of the adds below has no effect on what start
        // receives, and adding a path twice would keep one copy; every path starts with a slash.
        results[2] = new java.util.HashSet();
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/swagger-ui-bundle.js");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/theme-monokai.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/swagger-ui-bundle.js.map");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/logo.png");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/style.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/theme-muted.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/theme-material.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/swagger-ui-standalone-preset.js");
        ((java.util.Set<java.lang.String>) results[2]).add("/template/index.html");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/favicon.ico");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/swagger-ui.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/index.html");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/index.html");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/settings.png");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/logo.png");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/theme-feeling-blue.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/swagger-ui.css.map");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/healthui.js");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/bootstrap.min.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/theme-newspaper.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/jquery.min.js");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/theme-outline.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/oauth2-redirect.html");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/favicon.ico");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/style.css");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/refresh.png");
        ((java.util.Set<java.lang.String>) results[2]).add("/health-ui/bootstrap.min.js");
        ((java.util.Set<java.lang.String>) results[2]).add("/template/");
        ((java.util.Set<java.lang.String>) results[2]).add("/openapi-ui/theme-flattop.css");
        // Slot 3 refers to the same set as slot 2, not a copy.
        results[3] = ((java.util.Set<java.lang.String>) results[2]);
        // start is called with the complete set, so every add must come before this line; whatever
        // it returns is kept in the startup context under proxykey154.
        startupContext.putValue("proxykey154", 	((io.quarkus.vertx.http.runtime.StaticResourcesRecorder)results[0]).start(((java.util.Set<java.lang.String>) results[3])));
        return;
    }
}
