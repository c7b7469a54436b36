/*
 * Starts the test application and checks three runtime pieces. The HTTP server must answer on
 * /executions, the ManagedExecutor must complete a task, and the security check storage must map
 * two interceptor methods to their check types.
 */
package org.kie.kogito.trusty.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.interceptor.InvocationContext;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;

class ApplicationTest {

    @BeforeAll
    static void start() {
        TestApp.start();
    }

    @Test
    void servesOnTheConfiguredPort() throws Exception {
        // Expects 200 even when no decision has been kept, because an empty list is still a valid
        // response.
        assertEquals(200, TestApp.get("/executions").statusCode());
    }

    @Test
    void managedExecutorRunsATask() throws Exception {
        // The test class has no injection, so the executor is taken from Arc's container.
        ManagedExecutor executor = Arc.container().instance(ManagedExecutor.class).get();
        // get blocks until the supplier has run, so an executor that never runs tasks stalls the
        // test here.
        assertEquals("done", executor.supplyAsync(() -> "done").get());
    }

    @Test
    void securityCheckStorageHoldsTheRegisteredChecks() throws Exception {
        // The storage is keyed by Method, so getMethod must name the exact parameter list or
        // NoSuchMethodException fails the test. assertSame on the classes rejects subclasses of
        // the expected check.
        assertSame(DenyAllCheck.class, SecurityCheckRecorder.getStorage()
                .getSecurityCheck(DenyAllInterceptor.class.getMethod("intercept", InvocationContext.class)).getClass());
        assertSame(RolesAllowedCheck.class, SecurityCheckRecorder.getStorage()
                .getSecurityCheck(RolesAllowedInterceptor.class.getMethod("intercept", InvocationContext.class)).getClass());
    }
}
