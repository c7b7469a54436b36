/*
 * Builds security checks and binds each one to a method of four interceptor classes. The recorder
 * first creates two rolesAllowed checks and two each of permitAll, authenticated and denyAll,
 * storing every check in the context under its own key. It then creates a builder and stores it in
 * the context as well. Each of eight addMethod calls reads the builder and one check back from the
 * context by key, and pairs them with an interceptor class, a method name and that method's
 * parameter type names. Finally, create is called on the builder once all eight methods have been
 * added.
 */
package io.quarkus.deployment.steps;

import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks364299317 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Twelve slots cover indices 0 through 11; slot 0 holds the recorder and slots 2 to 11
        // hold parameter arrays.
        deploy_0(context, new Object[12]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] methodContext) {
        methodContext[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Each rolesAllowed call gets its own one-element role array, so the two resulting checks
        // are separate objects under separate keys.
        java.lang.String[] rolesAllowedArgs = new java.lang.String[1];
        rolesAllowedArgs[0] = "";
        methodContext[2] = rolesAllowedArgs;
        java.lang.String[] rolesAllowedArrayArgs = (java.lang.String[]) methodContext[2];
        java.lang.Object rolesAllowedRV = ((SecurityCheckRecorder) methodContext[0]).rolesAllowed(rolesAllowedArrayArgs);
        // The check goes into the context instead of a local variable because the addMethod calls
        // below fetch checks by key.
        context.putValue("proxykey107", rolesAllowedRV);
        java.lang.String[] rolesAllowedInterceptorArgs = new java.lang.String[1];
        rolesAllowedInterceptorArgs[0] = "";
        methodContext[3] = rolesAllowedInterceptorArgs;
        java.lang.String[] rolesAllowedInterceptorArrayArgs = (java.lang.String[]) methodContext[3];
        context.putValue("proxykey108", ((SecurityCheckRecorder) methodContext[0]).rolesAllowed(rolesAllowedInterceptorArrayArgs));
        // permitAll, authenticated and denyAll are each called twice. One result is later bound to
        // an interceptor's constructor and the other to its intercept method, so no check instance
        // is shared between two methods.
        java.lang.Object permitAllRV = ((SecurityCheckRecorder) methodContext[0]).permitAll();
        context.putValue("proxykey109", permitAllRV);
        java.lang.Object permitAllRV2 = ((SecurityCheckRecorder) methodContext[0]).permitAll();
        context.putValue("proxykey110", permitAllRV2);
        java.lang.Object authenticatedRV = ((SecurityCheckRecorder) methodContext[0]).authenticated();
        context.putValue("proxykey111", authenticatedRV);
        java.lang.Object authenticatedRV2 = ((SecurityCheckRecorder) methodContext[0]).authenticated();
        context.putValue("proxykey112", authenticatedRV2);
        java.lang.Object denyAllRV = ((SecurityCheckRecorder) methodContext[0]).denyAll();
        context.putValue("proxykey113", denyAllRV);
        java.lang.Object denyAllRV2 = ((SecurityCheckRecorder) methodContext[0]).denyAll();
        context.putValue("proxykey114", denyAllRV2);
        // The builder is stored under proxykey116, and each addMethod call re-reads it from the
        // context. All eight calls therefore add to the same builder.
        java.lang.Object newBuilder = ((SecurityCheckRecorder) methodContext[0]).newBuilder();
        context.putValue("proxykey116", newBuilder);
        // A zero-length parameter array describes the no-argument constructor named "<init>". The
        // denyAll check stored under proxykey113 is bound to it.
        methodContext[4] = new java.lang.String[0];
        java.lang.Object addMethodSetupRV1 = context.getValue("proxykey116");
        java.lang.String[] addMethodParamArgs2 = (java.lang.String[]) methodContext[4];
        java.lang.Object addMethodParamRV3 = context.getValue("proxykey113");
        ((SecurityCheckRecorder) methodContext[0]).addMethod(((io.quarkus.runtime.RuntimeValue) addMethodSetupRV1), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", addMethodParamArgs2, ((io.quarkus.security.spi.runtime.SecurityCheck) addMethodParamRV3));
        // The intercept method is described by a single parameter type name,
        // javax.interceptor.InvocationContext. It receives the second denyAll check, stored under
        // proxykey114.
        java.lang.String[] denyAllInterceptorArgs = new java.lang.String[1];
        denyAllInterceptorArgs[0] = "javax.interceptor.InvocationContext";
        methodContext[5] = denyAllInterceptorArgs;
        java.lang.Object addMethodSetupRV2 = context.getValue("proxykey116");
        java.lang.String[] addMethodParamArgs3 = (java.lang.String[]) methodContext[5];
        java.lang.Object addMethodParamRV4 = context.getValue("proxykey114");
        ((SecurityCheckRecorder) methodContext[0]).addMethod(((io.quarkus.runtime.RuntimeValue) addMethodSetupRV2), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", addMethodParamArgs3, ((io.quarkus.security.spi.runtime.SecurityCheck) addMethodParamRV4));
        // PermitAllInterceptor follows the same pattern: its constructor is paired with
        // proxykey109 and its intercept method with proxykey110.
        methodContext[6] = new java.lang.String[0];
        java.lang.Object addMethodSetupRV3 = context.getValue("proxykey116");
        java.lang.String[] addMethodParamArgs4 = (java.lang.String[]) methodContext[6];
        java.lang.Object addMethodParamRV5 = context.getValue("proxykey109");
        ((SecurityCheckRecorder) methodContext[0]).addMethod(((io.quarkus.runtime.RuntimeValue) addMethodSetupRV3), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", addMethodParamArgs4, ((io.quarkus.security.spi.runtime.SecurityCheck) addMethodParamRV5));
        java.lang.String[] permitAllInterceptorArgs = new java.lang.String[1];
        permitAllInterceptorArgs[0] = "javax.interceptor.InvocationContext";
        methodContext[7] = permitAllInterceptorArgs;
        java.lang.Object addMethodSetupRV4 = context.getValue("proxykey116");
        java.lang.String[] addMethodParamArgs5 = (java.lang.String[]) methodContext[7];
        java.lang.Object addMethodParamRV6 = context.getValue("proxykey110");
        ((SecurityCheckRecorder) methodContext[0]).addMethod(((io.quarkus.runtime.RuntimeValue) addMethodSetupRV4), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", addMethodParamArgs5, ((io.quarkus.security.spi.runtime.SecurityCheck) addMethodParamRV6));
        // RolesAllowedInterceptor's constructor takes the first rolesAllowed check, stored under
        // proxykey107. Its intercept method takes the second one, stored under proxykey108.
        methodContext[8] = new java.lang.String[0];
        java.lang.Object addMethodSetupRV5 = context.getValue("proxykey116");
        java.lang.String[] addMethodParamArgs6 = (java.lang.String[]) methodContext[8];
        java.lang.Object addMethodParamRV7 = context.getValue("proxykey107");
        ((SecurityCheckRecorder) methodContext[0]).addMethod(((io.quarkus.runtime.RuntimeValue) addMethodSetupRV5), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", addMethodParamArgs6, ((io.quarkus.security.spi.runtime.SecurityCheck) addMethodParamRV7));
        java.lang.String[] rolesAllowedInterceptorArgs2 = new java.lang.String[1];
        rolesAllowedInterceptorArgs2[0] = "javax.interceptor.InvocationContext";
        methodContext[9] = rolesAllowedInterceptorArgs2;
        java.lang.Object addMethodSetupRV6 = context.getValue("proxykey116");
        java.lang.String[] addMethodParamArgs7 = (java.lang.String[]) methodContext[9];
        java.lang.Object addMethodParamRV8 = context.getValue("proxykey108");
        ((SecurityCheckRecorder) methodContext[0]).addMethod(((io.quarkus.runtime.RuntimeValue) addMethodSetupRV6), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", addMethodParamArgs7, ((io.quarkus.security.spi.runtime.SecurityCheck) addMethodParamRV8));
        // AuthenticatedInterceptor's constructor is paired with proxykey111 and its intercept
        // method with proxykey112, completing the eight entries.
        methodContext[10] = new java.lang.String[0];
        java.lang.Object addMethodSetupRV7 = context.getValue("proxykey116");
        java.lang.String[] addMethodParamArgs8 = (java.lang.String[]) methodContext[10];
        java.lang.Object addMethodParamRV9 = context.getValue("proxykey111");
        ((SecurityCheckRecorder) methodContext[0]).addMethod(((io.quarkus.runtime.RuntimeValue) addMethodSetupRV7), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", addMethodParamArgs8, ((io.quarkus.security.spi.runtime.SecurityCheck) addMethodParamRV9));
        java.lang.String[] authenticatedInterceptorArgs = new java.lang.String[1];
        authenticatedInterceptorArgs[0] = "javax.interceptor.InvocationContext";
        methodContext[11] = authenticatedInterceptorArgs;
        java.lang.Object addMethodSetupRV8 = context.getValue("proxykey116");
        java.lang.String[] addMethodParamArgs9 = (java.lang.String[]) methodContext[11];
        java.lang.Object addMethodParamRV10 = context.getValue("proxykey112");
        ((SecurityCheckRecorder) methodContext[0]).addMethod(((io.quarkus.runtime.RuntimeValue) addMethodSetupRV8), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", addMethodParamArgs9, ((io.quarkus.security.spi.runtime.SecurityCheck) addMethodParamRV10));
        io.quarkus.security.runtime.SecurityCheckRecorder recorder = (SecurityCheckRecorder) methodContext[0];
        // The builder is fetched from the context once more, and create runs only after all eight
        // addMethod calls have filled it.
        io.quarkus.runtime.RuntimeValue builder = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey116");
        recorder.create(builder);
    }
}
